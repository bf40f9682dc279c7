package app.livingroom;

import java.util.BitSet;

/** Builds the props of the media picker's data surface; supportedMediaType (bit 0) is required. */
public final class MediaPickerSurfacePropsBuilder {
    public final MediaPickerSurfaceProps props = new MediaPickerSurfaceProps();
    public final BitSet setProps = new BitSet(1);
    public final String[] propNames = {"supportedMediaType"};
}
