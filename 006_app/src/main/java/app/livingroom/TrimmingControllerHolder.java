package app.livingroom;

/**
 * Where the camera puts its video trimming controller once it builds it, for the tools that start
 * and finish trimming; null until then.
 */
public final class TrimmingControllerHolder {
    public Object controller;
}
