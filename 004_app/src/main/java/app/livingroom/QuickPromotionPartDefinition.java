/*
 * A component part that is also a DynamicPartHolder and adds no members of its own.
 */
package app.livingroom;

public class QuickPromotionPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
