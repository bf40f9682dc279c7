package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Composer tool-entry-button provider for the Draw tool. Wraps a
 * {@link ComposerStateHolder} reference and supplies the tooltip text
 * and click action.
 */
public final class DrawTooltipProvider implements ComposerTool {

    /**
     * Shared with DrawTooltipClickHandler, which passes it when creating the capture session.
     */
    public static final Logger3 logger = Logger3.forClass(DrawTooltipProvider.class);

    /**
     * Weak, so this provider does not keep the composer alive.
     */
    public final WeakReference composerRef;
    private ClickAction2 tooltipAction;

    public DrawTooltipProvider(ComposerStateHolder composerStateHolder) {
        Preconditions.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
    }

    @Override
    public void onViewCreated(View view) {
    }

    /**
     * Memoizing getter. Creates a {@link DrawTooltipClickHandler} on
     * first access and caches it.
     */
    @Override
    public ClickAction2 getTooltipAction() {
        // Created on first request and reused for later calls.
        if (this.tooltipAction == null) {
            this.tooltipAction = new DrawTooltipClickHandler(this);
        }
        return this.tooltipAction;
    }

    /**
     * Returns the user-facing tooltip text.
     */
    @Override
    public String getTooltipText(Context context) {
        // The text resolves from the given context's resources.
        return context.getResources().getString(2131823656);
    }
}
