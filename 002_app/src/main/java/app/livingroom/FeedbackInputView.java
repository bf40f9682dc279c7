/*
 * Builds the live video's feedback bar in code as a vertical stack of three rows: a horizontal
 * primary bar holding the composer, a hidden bonus container, a hidden item count and a social
 * frame; a hidden secondary bar holding the reactions container; and a hidden NUX frame. The bonus
 * button and NUX frames get generated ids so that the two ViewStubHolder2 instances can find them
 * inside this view. collapse clears isExpanded and hides the secondary bar together, so anything
 * that expands the bar should set both as well.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The live video's feedback bar: the comment composer with its primary bar (comment, bonus button,
 * item count) and, when expanded, the secondary bar of streaming reactions.
 */
public class FeedbackInputView extends LinearLayout {
    public final BaseLinearLayout primaryBar;
    public final BaseLinearLayout secondaryBar;
    public final CommentComposerView2 commentComposer;
    public final BaseLinearLayout bonusContainer;
    public final BaseLinearLayout reactionsContainer;
    public final TextView itemCountView;
    public final FrameLayout socialView;
    public final ViewStubHolder2 bonusButtonHolder;
    public final ViewStubHolder2 nuxHolder;
    /** What accessibility focuses when the bar is announced. */
    public final View focusTarget;
    /** Where hints about the composer point. */
    public final View anchorView;
    /** The LiveFeedbackPresenter the bar is bound to; it clears this when it lets the bar go. */
    public SnapshotProvider presenter;
    public int availableWidth;
    public boolean isExpanded;

    public FeedbackInputView(Context context) {
        // Passes null attributes, so the view is built with no XML attributes.
        this(context, null);
    }

    public FeedbackInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryBar = new BaseLinearLayout(context);
        primaryBar.setOrientation(HORIZONTAL);
        commentComposer = new CommentComposerView2(context);
        // A width of 0 with weight 1 lets the composer take whatever width the bonus container,
        // item count and social frame leave in the primary bar.
        primaryBar.addView(commentComposer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bonusContainer = new BaseLinearLayout(context);
        bonusContainer.setVisibility(GONE);
        FrameLayout bonusButton = new FrameLayout(context);
        // The id must be set before the holder is made at the end of the constructor, because the
        // holder is given only this id to find the frame.
        bonusButton.setId(View.generateViewId());
        bonusContainer.addView(bonusButton);
        primaryBar.addView(bonusContainer);
        itemCountView = new TextView(context);
        itemCountView.setVisibility(GONE);
        primaryBar.addView(itemCountView);
        socialView = new FrameLayout(context);
        primaryBar.addView(socialView);
        addView(primaryBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        secondaryBar = new BaseLinearLayout(context);
        secondaryBar.setVisibility(GONE);
        reactionsContainer = new BaseLinearLayout(context);
        secondaryBar.addView(reactionsContainer);
        addView(secondaryBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout nux = new FrameLayout(context);
        nux.setId(View.generateViewId());
        // The NUX frame starts hidden, like the bonus container, the item count and the secondary
        // bar, so at first only the composer and the social frame can show.
        nux.setVisibility(GONE);
        addView(nux, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Each holder is made only after its frame has an id and has been added to the tree under
        // this view.
        bonusButtonHolder = new ViewStubHolder2(this, bonusButton.getId());
        nuxHolder = new ViewStubHolder2(this, nux.getId());
        // Accessibility focus and hint anchoring both point at the composer, so a change to the
        // composer view affects both.
        focusTarget = commentComposer;
        anchorView = commentComposer;
    }

    public final void collapse() {
        isExpanded = false;
        secondaryBar.setVisibility(GONE);
    }
}
