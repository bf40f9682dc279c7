/*
 * Bundles the injector, fetch source, callbacks, uri, object id, the storeEachFrame flag and a
 * provider factory in final fields, each set once by the constructor; it has no behaviour of its
 * own.
 */
package app.livingroom;

import android.net.Uri;
import com.facebook.inject.APAProviderShape0S0000000;

public class UriLoader {
    public final InjectorLike injector;
    public final StoryFetchSource fetchSource;
    public final UriLoaderCallbacks callbacks;
    public final Uri uri;
    public final String objectId;
    public final boolean storeEachFrame;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public UriLoader(InjectorLike injector, StoryFetchSource fetchSource, UriLoaderCallbacks callbacks, Uri uri, String objectId, boolean storeEachFrame, APAProviderShape0S0000000 providerShapeFactory) {
        this.injector = injector;
        this.fetchSource = fetchSource;
        this.callbacks = callbacks;
        this.uri = uri;
        this.objectId = objectId;
        this.storeEachFrame = storeEachFrame;
        this.providerShapeFactory = providerShapeFactory;
    }
}
