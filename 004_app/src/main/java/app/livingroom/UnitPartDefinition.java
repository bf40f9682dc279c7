/*
 * Declares no members; everything it does comes from what it extends.
 */
package app.livingroom;

public class UnitPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
