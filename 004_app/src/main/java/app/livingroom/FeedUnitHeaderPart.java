/*
 * Adds no members; all behaviour comes from ComponentPartDefinitionBase and DynamicPartHolder.
 */
package app.livingroom;

public class FeedUnitHeaderPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
