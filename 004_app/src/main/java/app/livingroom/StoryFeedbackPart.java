/*
 * A feedback part, declared as a dynamic part holder with no members.
 */
package app.livingroom;

public class StoryFeedbackPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
