package app.livingroom;

import java.util.BitSet;

/** Builds the props of the media picker surface; sessionId (bit 0), launcherConfiguration (1) and supportedMediaType (2) are required. */
public final class MediaPickerPropsBuilder {
    public final MediaPickerProps props = new MediaPickerProps();
    public final BitSet setProps = new BitSet(3);
    public final String[] propNames = {"sessionId", "launcherConfiguration", "supportedMediaType"};
}
