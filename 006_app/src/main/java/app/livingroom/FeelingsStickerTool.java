/*
 * Composer tool button for feelings stickers. It binds a fixed icon and label and lazily creates
 * one FeelingsStickerClickAction, which reads this tool's hostRef and tracker when tapped.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class FeelingsStickerTool extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.getLogger(FeelingsStickerTool.class);
    private ClickAction2 clickAction;
    /**
     * Public because the click action reads it. It is held weakly, so a collected host makes
     * clicks throw.
     */
    public final WeakReference hostRef;
    public final InspirationLogger2 tracker;

    public FeelingsStickerTool(ComposerStateHolder host, InspirationLogger2 tracker) {
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.tracker = tracker;
    }

    @Override
    public final void bindView(View view) {
        DraweeImageView imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);
        imageView.setImageResource(2131230892);
    }

    @Override
    public final ClickAction2 getListener() {
        // Created on the first request and reused afterwards, so every caller gets the same click
        // action.
        if (this.clickAction == null) {
            this.clickAction = new FeelingsStickerClickAction(this);
        }

        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        // The label string is looked up from the given Context on each call.
        return context.getResources().getString(2131825308);
    }
}
