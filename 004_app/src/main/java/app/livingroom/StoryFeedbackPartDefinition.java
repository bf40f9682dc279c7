/*
 * Feedback part definition; a dynamic part holder that adds nothing.
 */
package app.livingroom;

public class StoryFeedbackPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
