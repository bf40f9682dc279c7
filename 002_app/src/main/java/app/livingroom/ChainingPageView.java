/*
 * An empty class with no state and no behaviour.
 */
package app.livingroom;

public class ChainingPageView {
}
