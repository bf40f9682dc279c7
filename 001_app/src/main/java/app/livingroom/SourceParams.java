package app.livingroom;

/** The parameters a media source is built with. */
public final class SourceParams {
}
