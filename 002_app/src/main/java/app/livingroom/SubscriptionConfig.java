/*
 * An empty class: its instances carry no state or behaviour.
 */
package app.livingroom;

public class SubscriptionConfig {
}
