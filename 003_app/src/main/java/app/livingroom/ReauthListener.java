/*
 * The reauth fragment's host must implement this to receive the entered text when continue is
 * clicked.
 */
package app.livingroom;

public interface ReauthListener {
  void onContinueClicked(String messageBody);
}
