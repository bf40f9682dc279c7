/*
 * A component part with no members of its own beyond its supertypes.
 */
package app.livingroom;

public class StoryLinkPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
