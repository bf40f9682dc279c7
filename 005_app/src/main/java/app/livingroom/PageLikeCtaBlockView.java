/*
 * Holds the views of the top banner page-like CTA. It looks up the cover image, title, subtitle,
 * action and divider views once and gives the block a press animation using BANNER_SCALE. It tints
 * the subtitle's leading drawable, placing it in the start slot when RTL is enabled and in the
 * left slot otherwise. PageLikeCtaPresenter fills these views and attaches their listeners.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContextable;

public final class PageLikeCtaBlockView extends BaseBlockView implements StickyHeaderHost, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.view.block.impl.TopBannerPageLikeCtaBlockViewImpl";
    /**
     * Static, so every banner shares the same scale value.
     */
    private static final ScaleValue BANNER_SCALE = new ScaleValue(1.0f, 0.95f, 1.0f);
    public final View actionView;
    public ViewAnimator animator;
    public final DraweeImageView coverImage;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View divider;

    public PageLikeCtaBlockView(View view) {
        super(view);
        Context context = getContext();
        ServiceLocator locator = ServiceLocator.get(context);
        this.animator = new ViewAnimator(locator);
        this.animator.pressedScale = BANNER_SCALE;

        this.coverImage = (DraweeImageView) findViewById(2131304192);
        this.titleView = (TextView) findViewById(2131304193);
        this.subtitleView = (TextView) findViewById(2131304191);
        this.actionView = findViewById(2131304189);
        // The divider is looked up on the given view directly, while the other views use the
        // block's own findViewById.
        this.divider = view.findViewById(2131304188);

        // Index 0 of getCompoundDrawables is the left drawable. It is set again below with null in
        // the other three slots, so any top, right or bottom drawable is removed.
        Drawable drawable = this.subtitleView.getCompoundDrawables()[0];
        Drawable tint = DrawableResolver.tint(getContext().getResources(), drawable, -1);
        // The relative setter puts the drawable in the start slot, which moves to the right in RTL
        // layouts. The plain setter always puts it on the left.
        if (RichDocumentFlags.isRtlEnabled()) {
            this.subtitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(tint, null, null, null);
        } else {
            this.subtitleView.setCompoundDrawablesWithIntrinsicBounds(tint, null, null, null);
        }
    }
}
