/*
 * Declares a component part that is also a dynamic part holder and adds no members of its own.
 */
package app.livingroom;

public class FunFactSelectorPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
