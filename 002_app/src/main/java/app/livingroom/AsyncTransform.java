package app.livingroom;

import com.google.common.util.concurrent.AsyncFunction;

/** A step of a future chain: turns the value that came in into the future of the next one. */
public interface AsyncTransform extends AsyncFunction<Object, Object> {
}
