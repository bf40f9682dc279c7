/*
 * A component part with no members of its own beyond its supertypes.
 */
package app.livingroom;

public class StoryMediaPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
