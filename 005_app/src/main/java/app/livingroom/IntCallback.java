/*
 * Single-method callback interface that receives one int value.
 */
package app.livingroom;

public interface IntCallback {
  void onValue(int i);
}
