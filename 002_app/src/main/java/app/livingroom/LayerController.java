package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;

/**
 * The pages call-to-action tray over the inspiration camera: its pager of the page's items, and the
 * services it opens a call-to-action's link with.
 */
public final class LayerController {
    public final Context context;
    public final ScopeSnapshot serviceScope;
    public View viewPager;

    public LayerController(Context context, InjectorContext injectorContext) {
        this.context = context;
        this.serviceScope = new ScopeSnapshot(8, injectorContext);
    }

    /** Opens the call-to-action's link; a call-to-action without one opens nothing. */
    public static void handleLinkCta(LayerController controller, InspirationPagesCtaParams params) {
        if (params.link != null) {
            UriLauncher.create(null).launch(Uri.parse(params.link), controller.context);
        }
    }
}
