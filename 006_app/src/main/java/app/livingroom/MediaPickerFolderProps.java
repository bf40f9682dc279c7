package app.livingroom;

import android.content.Context;

/** The props of the media picker's folder surface: the media type it shows, by its ordinal. */
public final class MediaPickerFolderProps extends ModuleProvider2 {
    public int supportedMediaTypeOrdinal;

    public MediaPickerFolderProps() {
        super("MediaPickerFolderProps");
    }

    public static MediaPickerFolderPropsBuilder newBuilder(ComponentContext2 context) {
        MediaPickerFolderPropsBuilder builder = new MediaPickerFolderPropsBuilder();
        builder.props.context = context;
        return builder;
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return new MediaPickerDataFetch(context, MediaQueryType.values()[this.supportedMediaTypeOrdinal]);
    }
}
