/*
 * Composer tool button that shows a fixed image resource and string label, and hands clicks to an
 * EffectButtonClickAction built on the first request.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class EffectTool extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.getLogger(EffectTool.class);
    private ClickAction2 clickAction;
    /**
     * Held weakly so the tool does not keep the host alive.
     */
    public final WeakReference hostRef;
    public final InspirationLogger2 tracker;

    public EffectTool(ComposerStateHolder host, InspirationLogger2 tracker) {
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.tracker = tracker;
    }

    @Override
    public final void bindView(View view) {
        DraweeImageView imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);
        imageView.setImageResource(2131230907);
    }

    @Override
    public final ClickAction2 getListener() {
        // A EffectButtonClickAction is created on the first request and the same one is reused on
        // later calls.
        if (this.clickAction == null) {
            this.clickAction = new EffectButtonClickAction(this);
        }

        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131821505);
    }
}
