/*
 * A component part with no members of its own beyond its supertypes.
 */
package app.livingroom;

public class StoryLayoutComponentPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
