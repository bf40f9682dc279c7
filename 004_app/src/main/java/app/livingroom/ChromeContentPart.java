/*
 * Declares a component part definition that also serves as a dynamic part holder.
 */
package app.livingroom;

public class ChromeContentPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
