/*
 * Composer tool button for GIF stickers with a fixed icon and label. It lazily builds one
 * GifStickerClickAction, which reads hostRef when tapped.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class GifStickerTool extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.getLogger(GifStickerTool.class);
    public WeakReference hostRef;
    private ClickAction2 clickAction;

    public GifStickerTool(ComposerStateHolder stateHolder) {
        Preconditions.checkNotNull(stateHolder);
        this.hostRef = new WeakReference(stateHolder);
    }

    @Override
    public final void bindView(View view) {
        DraweeImageView imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);
        // The same resource is set on every bind, and no model state is read.
        imageView.setImageResource(2131230897);
    }

    @Override
    public final ClickAction2 getListener() {
        // Built on the first request and returned again on later calls.
        if (this.clickAction == null) {
            this.clickAction = new GifStickerClickAction(this);
        }

        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        // The label is resolved from the given Context each time.
        return context.getResources().getString(2131825964);
    }
}
