/*
 * Callback pair that each receive the ListProxy, on attach and on idle.
 */
package app.livingroom;

public interface ListScrollCallback {

  void onAttach(ListProxy listProxy);

  void onIdle(ListProxy listProxy);
}
