/*
 * Composer tool button for location stickers with a fixed icon and label. It lazily builds one
 * LocationStickerClickAction, which reads hostRef when tapped.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class LocationStickerTool extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.getLogger(LocationStickerTool.class);
    private ClickAction2 clickAction;
    public final WeakReference hostRef;

    public LocationStickerTool(ComposerStateHolder host) {
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    @Override
    public final void bindView(View view) {
        DraweeImageView imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);
        // The same resource is set on every bind; the model is not consulted.
        imageView.setImageResource(2131230906);
    }

    @Override
    public final ClickAction2 getListener() {
        // Built on the first request and reused on later calls.
        if (this.clickAction == null) {
            this.clickAction = new LocationStickerClickAction(this);
        }

        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        // The label is resolved from the given Context each time.
        return context.getResources().getString(2131827612);
    }
}
