package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A composer model read for the media attached to it. */
public interface MediaComposerModel {
    ImmutableList getMedia();
}
