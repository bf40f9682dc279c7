/*
 * A component part marked as a dynamic part holder, adding nothing else.
 */
package app.livingroom;

public class StoryBylinePart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
