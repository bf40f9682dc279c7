/*
 * A component part with no members of its own beyond its supertypes.
 */
package app.livingroom;

public class StoryLeadingPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
