/*
 * Has no fields or methods, so no instance carries any state.
 */
package app.livingroom;

public class ScrollPolicyConfig {
}
