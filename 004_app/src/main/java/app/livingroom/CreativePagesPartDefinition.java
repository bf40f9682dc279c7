/*
 * A component part that is also a dynamic part holder, with no members of its own.
 */
package app.livingroom;

public class CreativePagesPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
