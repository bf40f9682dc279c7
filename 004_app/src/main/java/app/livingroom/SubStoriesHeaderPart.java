/*
 * A component part that is also a DynamicPartHolder and adds no members.
 */
package app.livingroom;

public class SubStoriesHeaderPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
