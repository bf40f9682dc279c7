package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears how a fetch ended: its result on success, the error otherwise.
 */
public interface ResultCallback<T> extends FutureCallback<T> {
}
