/*
 * A component part with no members of its own, also a dynamic part holder.
 */
package app.livingroom;

public class StoryTimestampPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
