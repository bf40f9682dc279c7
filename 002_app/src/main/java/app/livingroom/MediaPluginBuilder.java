package app.livingroom;

/** The media config's settings; none beyond the defaults. */
public final class MediaPluginBuilder {
}
