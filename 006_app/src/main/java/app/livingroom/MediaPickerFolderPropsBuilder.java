package app.livingroom;

import java.util.BitSet;

/** Builds the props of the media picker's folder surface; supportedMediaTypeOrdinal (bit 0) is required. */
public final class MediaPickerFolderPropsBuilder {
    public final MediaPickerFolderProps props = new MediaPickerFolderProps();
    public final BitSet setProps = new BitSet(1);
    public final String[] propNames = {"supportedMediaTypeOrdinal"};
}
