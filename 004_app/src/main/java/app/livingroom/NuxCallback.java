/*
 * Callback that triggers the actual NUX display once display state is set.
 */
package app.livingroom;

public interface NuxCallback {
	void showNux();
}
