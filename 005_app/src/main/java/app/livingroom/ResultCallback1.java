package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Told how a feed fetch ended: its result, or what made it fail. */
public interface ResultCallback1 extends FutureCallback<Object> {
}
