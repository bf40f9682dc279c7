/*
 * A component part and dynamic part holder with no members of its own.
 */
package app.livingroom;

public class StoryChromePart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
