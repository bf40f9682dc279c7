package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the outcome of a PIN settings request once the PIN store has recorded it.
 */
public interface PinRequestCallback extends FutureCallback {
}
