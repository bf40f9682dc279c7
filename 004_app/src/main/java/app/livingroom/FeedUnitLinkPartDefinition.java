/*
 * Adds no members; all behaviour comes from ComponentPartDefinitionBase and DynamicPartHolder.
 */
package app.livingroom;

public class FeedUnitLinkPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
