/*
 * Holds what a chooser needs, all fixed at construction: its name, the URI it acts on, the
 * listener for its events, the NUX session logger and a provider factory.
 */
package app.livingroom;

import android.net.Uri;
import com.facebook.inject.APAProviderShape0S0000000;

public class ChooserAdapter {
    public final InjectorLike injector;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final String chooserName;
    public final Uri uri;
    public final ChooserEventListener eventListener;
    public final NuxSessionLogger sessionLogger;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public ChooserAdapter(InjectorLike injector, APAProviderShape0S0000000 providerShapeFactory, String chooserName, Uri uri, ChooserEventListener eventListener, NuxSessionLogger sessionLogger) {
        this.injector = injector;
        this.providerShapeFactory = providerShapeFactory;
        this.chooserName = chooserName;
        this.uri = uri;
        this.eventListener = eventListener;
        this.sessionLogger = sessionLogger;
    }
}
