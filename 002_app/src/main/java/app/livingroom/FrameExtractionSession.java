/*
 * Groups the inputs for extracting frames from one media Uri: a source config, a list, a frame
 * listener and a provider factory, plus the injector. All are final and set by the constructor.
 * Nothing here checks them, so nulls are kept as given.
 */
package app.livingroom;

import android.net.Uri;
import java.util.List;

public class FrameExtractionSession {
    public final InjectorLike injector;
    public final Uri uri;
    public final FrameSourceConfig sourceConfig;
    public final List list;
    public final FrameListener listener;
    public final ProviderFactory2 provider16967;

    public FrameExtractionSession(InjectorLike injector, Uri uri, FrameSourceConfig sourceConfig, List list, FrameListener listener, ProviderFactory2 provider16967) {
        this.injector = injector;
        this.uri = uri;
        this.sourceConfig = sourceConfig;
        this.list = list;
        this.listener = listener;
        this.provider16967 = provider16967;
    }
}
