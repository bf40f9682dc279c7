/*
 * A component part definition implementing DynamicPartHolder, declaring no members.
 */
package app.livingroom;

public class SocialListPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
}
