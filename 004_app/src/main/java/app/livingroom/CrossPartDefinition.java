/*
 * A component part that also holds dynamic parts, and adds nothing else.
 */
package app.livingroom;

public class CrossPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
