/*
 * Adds no members; it only marks the base part as a DynamicPartHolder.
 */
package app.livingroom;

public class CardUnitPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
