package app.livingroom;

import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

/**
 * The props of the media picker surface: its session, what it was launched with, the media type it
 * shows by name, and how far it prefetches.
 */
public final class MediaPickerProps extends DataFetchProps {
    public int numHalfPagesToPrefetch;
    public String supportedMediaType;
    public String sessionId;
    public SimplePickerLauncherConfiguration launcherConfiguration;

    public MediaPickerProps() {
        super("MediaPickerProps");
    }

    public static MediaPickerPropsBuilder newBuilder(ComponentContext2 context) {
        MediaPickerPropsBuilder builder = new MediaPickerPropsBuilder();
        builder.props.context = context;
        return builder;
    }
}
