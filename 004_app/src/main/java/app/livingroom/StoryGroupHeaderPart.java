/*
 * Declares a component part that has no members of its own and is also a DynamicPartHolder.
 */
package app.livingroom;

public class StoryGroupHeaderPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
