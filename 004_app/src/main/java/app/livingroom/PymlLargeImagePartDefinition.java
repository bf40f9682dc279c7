/*
 * Part definition holding dynamic parts; it adds no members.
 */
package app.livingroom;

public class PymlLargeImagePartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
