/*
 * Another component part marked as a dynamic part holder, otherwise empty.
 */
package app.livingroom;

public class StoryCommentsPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
