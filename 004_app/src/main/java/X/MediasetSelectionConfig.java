package X;

import android.content.Context;

import app.livingroom.DataFetchProps;
import app.livingroom.FetchQueryBase;

import com.facebook.timeline.newpicker.collage.mediasetselection.MediasetSelectionDataFetch;

/** The props of the media set picker, which lists the viewer's own media sets and so has none of its own. */
public final class MediasetSelectionConfig extends DataFetchProps {
    public MediasetSelectionConfig() {
        super("MediasetSelectionProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return MediasetSelectionDataFetch.create(context, this);
    }
}
