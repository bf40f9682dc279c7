/*
 * Wraps a tooltip around an anchor view and a rectangle. It gives the tooltip a solid rounded
 * body, no timeout, no nubs and centred white text, and shows and hides it by fading the body.
 * toggleAnimated chooses a fade-out or a fade-in from isShowing. The fade listeners then call
 * dismiss at the end of a fade-out or refreshPosition at the start of a fade-in, and those two
 * overrides are what set isShowing here.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class AnchoredTooltip extends Tooltip {
    /**
     * Read by toggleAnimated to choose the direction of the fade. It stays TRUE for the whole of a
     * fade-out, because dismiss only runs when that animation ends.
     */
    public Boolean isShowing = Boolean.FALSE;
    public View anchorView;
    public Rect anchorRect;
    public CustomFrameLayout contentBody;
    public Resources resources;

    /**
     * If either the view or the rect is null, only the base tooltip is built and every field here
     * stays null, so toggleAnimated returns at once because contentBody is null.
     */
    public AnchoredTooltip(Context context, View view, Rect rect) {
        super(context, 1);
        if (view != null && rect != null) {
            this.anchorView = view;
            this.anchorRect = rect;
            Resources resources = context.getResources();
            this.resources = resources;
            this.contentBody = (CustomFrameLayout) this.contentLayout.findViewById(R.id.fbui_tooltip_body);
            View anchorView = this.anchorView;
            if (anchorView != null && this.anchorRect != null) {
                // Only the rect's width and height are used; the bounds start at offset 0,0 of the
                // anchor view, so the rect's position plays no part.
                this.setAnchorBounds(anchorView, 0, 0, this.anchorRect.width(), this.anchorRect.height());
            }
            // A timeout of -1 is not positive, so Tooltip.refreshPosition never schedules an
            // auto-dismiss; this tooltip goes away only through toggleAnimated or an explicit
            // dismiss.
            this.setTimeout(-1);
            this.setPosition(TooltipPosition.BELOW);
            this.outsideTouchable = false;
            this.messageView.setTextColor(-1);
            float textSize = this.resources.getDimension(R.dimen.chat_heads_hint_text_size);
            // getDimension returns pixels, so dividing by the display density undoes the density
            // scaling before setTextSize applies unit 2.
            this.messageView.setTextSize(2, textSize / this.resources.getDisplayMetrics().density);
            this.setTextGravity(true);
            GradientDrawable background = new GradientDrawable();
            background.setColor(-7829368);
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadius((float)resources.getDimensionPixelSize(R.dimen.chat_heads_hint_background_corner));
            // The tint and the new drawable use the same colour value, so the body keeps one
            // colour whichever of the two ends up drawn.
            ViewTintHelper.setBackgroundTint(this.contentBody, -7829368);
            this.contentBody.setBackground(background);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.isShowing = Boolean.FALSE;
    }

    @Override
    public void refreshPosition() {
        super.refreshPosition();
        this.isShowing = Boolean.TRUE;
    }

    @Override
    public final void measureAndPosition(View view, boolean useDefaultLayout, WindowManager.LayoutParams layoutParams) {
        // The base call shows one of the two nubs; both are then hidden, so this tooltip never
        // shows a pointer. Each lookup is checked for null first.
        super.measureAndPosition(view, useDefaultLayout, layoutParams);
        View topNub = this.contentLayout.findViewById(R.id.fbui_tooltip_nub_top);
        View bottomNub = this.contentLayout.findViewById(R.id.fbui_tooltip_nub_bottom);
        if (topNub != null) {
            topNub.setVisibility(View.GONE);
        }

        if (bottomNub != null) {
            bottomNub.setVisibility(View.GONE);
        }

    }

    /**
     * widthFraction scales the anchor view's current width. For example, an anchor 1000 px wide
     * with a fraction of 0.5 gives a max width of 500 and a body width of 500 minus 12 dp in
     * pixels; when narrow, a quarter of the rect width is also taken off, so a 400 px rect removes
     * another 100.
     */
    public void toggleAnimated(double widthFraction, Boolean narrow) {
        if (this.contentBody == null) {
            return;
        }
        if (this.isShowing) {
            this.contentBody.setAlpha(1f);
            // Alpha is reset to 1 so the fade always runs over its full range; the listener
            // dismisses the tooltip when the animation ends.
            this.contentBody.animate().alpha(0f).setDuration(AdBreakViewAnimator.slowDuration).setListener(new TooltipFadeOutListener(this)).start();
        } else {
            if (this.anchorView != null && this.anchorRect != null) {
                // The cast requires the body's parent to give it FrameLayout params.
                FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams)this.contentBody.getLayoutParams();
                int maxWidth = (int)(this.anchorView.getWidth() * widthFraction);
                this.setMaxWidth(maxWidth);
                bodyParams.width = maxWidth - DensityUtil2.dpToPx(12f);
                if (narrow) {
                    bodyParams.width -= this.anchorRect.width() >> 2;
                }

                bodyParams.topMargin = (int)this.resources.getDimension(R.dimen.tooltip_top_overlap);
                bodyParams.bottomMargin = (int)this.resources.getDimension(R.dimen.chat_heads_hint_background_corner);
                this.contentBody.setLayoutParams(bodyParams);
            }

            // The body starts fully transparent; the listener calls refreshPosition as the
            // animation starts, which runs the base positioning and marks the tooltip as showing.
            this.contentBody.setAlpha(0f);
            this.contentBody.animate().alpha(1f).setDuration(AdBreakViewAnimator.fastDuration).setListener(new TooltipFadeInListener(this)).start();
        }

    }
}
