/*
 * Declares a component part definition that also serves as a dynamic part holder.
 */
package app.livingroom;

public class ChromeFooterPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
