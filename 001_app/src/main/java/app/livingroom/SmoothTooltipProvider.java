package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Composer tool-entry-button provider for the Smooth brush. Wraps a
 * {@link ComposerStateHolder} reference and supplies the tooltip text
 * and click action. Sibling of {@link EraserTooltipProvider}.
 */
public final class SmoothTooltipProvider implements ComposerTool {

    public static final Logger3 logger = Logger3.forClass(SmoothTooltipProvider.class);

    /**
     * Weak, so this provider does not keep the composer alive.
     */
    public final WeakReference composerRef;
    private ClickAction2 tooltipAction;

    public SmoothTooltipProvider(ComposerStateHolder composerStateHolder) {
        Preconditions.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
    }

    @Override
    public void onViewCreated(View view) {
    }

    /**
     * Memoizing getter.
     * Allocates a fresh {@link SmoothBrushAction} on first call.
     */
    @Override
    public ClickAction2 getTooltipAction() {
        // Created once on first request, then reused. The action holds this provider to reach the
        // composer holder.
        if (this.tooltipAction == null) {
            this.tooltipAction = new SmoothBrushAction(this);
        }
        return this.tooltipAction;
    }

    /**
     * Returns the user-facing tooltip text.
     */
    @Override
    public String getTooltipText(Context context) {
        // The text resolves from the given context's resources, so it follows that context's
        // configuration.
        return context.getResources().getString(2131828177);
    }
}
