/*
 * A component part that is a dynamic part holder; it declares nothing more.
 */
package app.livingroom;

public class StoryCommentPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
