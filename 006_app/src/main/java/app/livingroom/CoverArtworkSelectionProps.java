package app.livingroom;

import android.content.Context;

import com.facebook.timeline.coverstockpatterns.artwork.surface.CoverArtworkDataFetch;

/**
 * The props of the cover artwork surface. The artwork query takes no variables, so the props hold
 * only the key and the context they are bound to; the surface sends the artwork data fetch.
 */
public final class CoverArtworkSelectionProps extends DataFetchProps {
    public CoverArtworkSelectionProps() {
        super("CoverArtworkProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return CoverArtworkDataFetch.create(context, this);
    }
}
