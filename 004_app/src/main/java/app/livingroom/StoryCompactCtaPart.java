/*
 * A compact call-to-action part, a dynamic part holder adding no members.
 */
package app.livingroom;

public class StoryCompactCtaPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
