package app.livingroom;

import android.content.Context;

/** The props of the media picker's data surface: the media type it shows, by name, and how far it prefetches. */
public final class MediaPickerSurfaceProps extends ModuleProvider2 {
    public int numHalfPagesToPrefetch;
    public String supportedMediaType;

    public MediaPickerSurfaceProps() {
        super("MediaPickerSurfaceProps");
    }

    public static MediaPickerSurfacePropsBuilder newBuilder(ComponentContext2 context) {
        MediaPickerSurfacePropsBuilder builder = new MediaPickerSurfacePropsBuilder();
        builder.props.context = context;
        return builder;
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return new MediaPickerDataFetch(context, MediaQueryType.valueOf(this.supportedMediaType));
    }
}
