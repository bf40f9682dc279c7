package app.livingroom;

import android.content.Context;

/** The media picker's data fetch: the device's media of one type. */
public final class MediaPickerDataFetch extends FetchQueryBase {
    public final Context context;
    public final MediaQueryType mediaType;

    public MediaPickerDataFetch(Context context, MediaQueryType mediaType) {
        this.context = context;
        this.mediaType = mediaType;
    }

    @Override
    public ConfigFetchTask buildRequest() {
        return new MediaStoreQueryTask(this.context, this.mediaType);
    }
}
