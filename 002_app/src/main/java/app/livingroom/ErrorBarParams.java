package app.livingroom;

/** The error bar's settings; none beyond the defaults. */
public final class ErrorBarParams {
}
