/*
 * A component part definition implementing DynamicPartHolder, with no members of its own.
 */
package app.livingroom;

public class SocialContextHeaderPart extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
