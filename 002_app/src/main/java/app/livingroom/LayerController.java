package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;

/**
 * The pages call-to-action tray over the inspiration camera: its pager of the page's items, and the
 * services it opens a call-to-action's link with.
 */
public final class LayerController implements AttachmentHost {
    public final Context context;
    public final ScopeSnapshot serviceScope;
    public View viewPager;
    public ArViewController inputController;
    public ComposerStateHolder composer;
    public InspirationLogger2 inspirationLogger;
    /** The stub the tray is inflated from, and the providers of its items and of its call-to-action views. */
    public ViewStub trayStub;
    public APAProviderShapeMerged itemProvider;
    public APAProviderShapeMerged ctaProvider;

    public LayerController(Context context, InjectorContext injectorContext) {
        this.context = context;
        this.serviceScope = new ScopeSnapshot(8, injectorContext);
    }

    /** The tray the camera's post-capture setup builds over a composer that posts to a page. */
    public LayerController(APAProviderShapeMerged provider, ArViewController inputController, ComposerStateHolder composer, InspirationLogger2 inspirationLogger, ViewStub trayStub, APAProviderShapeMerged itemProvider, APAProviderShapeMerged ctaProvider) {
        this(ContextProvider.getContext(provider), provider);
        this.inputController = inputController;
        this.composer = composer;
        this.inspirationLogger = inspirationLogger;
        this.trayStub = trayStub;
        this.itemProvider = itemProvider;
        this.ctaProvider = ctaProvider;
    }

    /** Opens the call-to-action's link; a call-to-action without one opens nothing. */
    public static void handleLinkCta(LayerController controller, InspirationPagesCtaParams params) {
        if (params.link != null) {
            UriLauncher.create(null).launch(Uri.parse(params.link), controller.context);
        }
    }
}
