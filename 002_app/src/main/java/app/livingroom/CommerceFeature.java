/*
 * Lists the commerce feature switches as seven enum constants, in alphabetical order.
 */
package app.livingroom;

public enum CommerceFeature {
   COMMERCE_FAQ_ENABLED,
   COMMERCE_NUX_ENABLED,
   COMPOSER_INPUT_DISABLED,
   IN_MESSENGER_SHOPPING_ENABLED,
   NULL_STATE_CTA_BUTTON_ALWAYS_ENABLED,
   STRUCTURED_MENU_ENABLED,
   USER_CONTROL_TOPIC_MANAGE_ENABLED;
}
