/*
 * Call-to-action part; a dynamic part holder with no members of its own.
 */
package app.livingroom;

public class StoryCtaPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
