package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The live comment list's view: the comment list (commentRoot inside commentContainer), the panel
 * around it, the pinned comment shown on the left or right, the live controls, the token replay,
 * and the gradients drawn over the list's edges.
 */
public class ListHost extends RelativeLayout {
    public View commentPanel;
    public View commentRoot;
    public ViewGroup commentContainer;
    public ViewStubHolder2 pinnedLeft;
    public ViewStubHolder2 pinnedRight;
    public ViewStubHolder2 controlsHolder;
    public ViewStubHolder2 replayStub;
    public ViewGroup pinnedGroup;
    public PinnedHolder pinnedHolder;
    public View topGradient;
    public View bottomGradient;
    /** Whether the list draws its own gradients, so the edges' gradients stay hidden. */
    public boolean hasGradient;
    public boolean pinnedLayout;
    /** The conversation header: its stub, inflated once, and the spacer it becomes. */
    public android.view.ViewStub headerStub;
    public AccessibleLinearLayout headerSpacer;

    public ListHost(Context context) {
        this(context, null);
    }

    public ListHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTopGradientVisibility(int visibility) {
        if (this.topGradient != null) {
            this.topGradient.setVisibility(visibility);
        }
    }

    public final void setBottomGradientVisibility(int visibility) {
        if (this.bottomGradient != null) {
            this.bottomGradient.setVisibility(visibility);
        }
    }

    /**
     * Lays the list out for a pinned comment or without one; a replay beside the pinned comment
     * keeps the list's top gradient hidden.
     */
    public final void setPinnedLayout(Context context, boolean pinned, boolean replayEnabled) {
        this.pinnedLayout = pinned;
        if (!this.hasGradient) {
            setTopGradientVisibility(pinned && !replayEnabled ? VISIBLE : GONE);
        }
        requestLayout();
    }
}
