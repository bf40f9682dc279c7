package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Composer tool-entry-button provider for the Eraser brush. Wraps a
 * {@link ComposerStateHolder} reference and supplies the tooltip text
 * and click action.
 */
public final class EraserTooltipProvider implements ComposerTool {

    public static final Logger3 logger = Logger3.forClass(EraserTooltipProvider.class);

    /**
     * Weak, so this provider does not keep the composer alive.
     */
    public final WeakReference composerRef;
    private ClickAction2 tooltipAction;

    public EraserTooltipProvider(ComposerStateHolder composerStateHolder) {
        Preconditions.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
    }

    @Override
    public void onViewCreated(View view) {
    }

    /**
     * Memoizing getter.
     * Allocates a fresh {@link EraserBrushAction} on first call.
     */
    @Override
    public ClickAction2 getTooltipAction() {
        // Created on first request and reused afterwards. The action receives this provider so it
        // can reach the composer holder.
        if (this.tooltipAction == null) {
            this.tooltipAction = new EraserBrushAction(this);
        }
        return this.tooltipAction;
    }

    /**
     * Returns the user-facing tooltip text.
     */
    @Override
    public String getTooltipText(Context context) {
        // The text comes from the string resources of the given context.
        return context.getResources().getString(2131828176);
    }
}
