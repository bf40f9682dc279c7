package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The reactions footer of a feed story: a footer container that holds the row of footer buttons
 * (the content container). The view is its own host until its owner gives it another one.
 */
public class ReactionsFooterView extends FrameLayout implements ReactionsFooterHost {
    public final FrameLayout footerContainer;
    public final LinearLayout contentContainer;
    public ReactionsFooterHost footerHost = this;
    public boolean hasCachedComments;

    public ReactionsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.footerContainer = new FrameLayout(context);
        this.contentContainer = new LinearLayout(context);
        this.contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.footerContainer.addView(this.contentContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.footerContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setButtonContainerBackground(Drawable background) {
        this.contentContainer.setBackground(background);
    }

    /** Moves the footer down by offset pixels, sliding there when animate is set. */
    public void setFooterOffset(int offset, boolean animate) {
        if (animate) {
            this.footerContainer.animate().translationY(offset);
        } else {
            this.footerContainer.setTranslationY(offset);
        }
    }

    @Override
    public View getReactionsDockAnchor() {
        return this.contentContainer;
    }

    @Override
    public void setFooterAlpha(float alpha) {
        this.footerContainer.setAlpha(alpha);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public void setHasCachedComments(boolean hasCachedComments) {
        this.hasCachedComments = hasCachedComments;
    }

    /** Shows the model's buttons in the content container, replacing the ones shown before. */
    public static void bindModel(ReactionsFooterView footerView, FooterModel model) {
        footerView.contentContainer.removeAllViews();
        for (View button : model.buttons) {
            footerView.contentContainer.addView(button);
        }
        footerView.footerHost.setFooterVisibility(model.visible ? VISIBLE : GONE);
    }
}
