/*
 * Has no fields or methods, so its instances carry no state.
 */
package app.livingroom;

public class ViewTrackerConfig {
}
