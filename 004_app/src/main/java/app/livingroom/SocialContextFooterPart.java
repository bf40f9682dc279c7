/*
 * A component part definition that also implements DynamicPartHolder, adding no members.
 */
package app.livingroom;

public class SocialContextFooterPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
