package app.livingroom;

/** Marks the native template promotion unit; no caller reads a member through it. */
public interface ImpressionUnit {
}
