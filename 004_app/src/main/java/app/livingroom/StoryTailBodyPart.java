/*
 * A component part definition that is also a dynamic part holder, with no members of its own.
 */
package app.livingroom;

public class StoryTailBodyPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
