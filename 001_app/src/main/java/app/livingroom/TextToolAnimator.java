/*
 * Switches a text tool item view between its normal size and an enlarged, raised state. It does
 * this either by setting the view's scale and translation directly or by driving one spring
 * created in the constructor, whose listener is a ScaleAnimationCallback bound to this holder.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * View holder whose item view can be enlarged and lifted, optionally animated by a spring.
 */
public final class TextToolAnimator extends BaseViewHolder {

    public static final SpringConfig3 SPRING_SPEC =
            SpringConfig3.create(20.0d, 10.0d);
    public Context context;
    public SpringSystem springSystem;
    public float scaleOffset;
    public Spring spring;

    public TextToolAnimator(
            View itemView,
            Context context,
            SpringSystem springSystem) {
        super(itemView);
        this.context = context;
        this.springSystem = springSystem;
        Resources resources = context.getResources();
        float itemSize = resources.getDimensionPixelSize(2132082694);
        // The lift is one dimension plus a quarter of the item size; for an item size of 80 px, 80
        // * 0.5 / 2 adds 20 px.
        this.scaleOffset = resources.getDimensionPixelSize(2132082690) + itemSize * 0.5f / 2.0f;

        Spring spring = this.springSystem.createSpring();
        spring.rememberCurrentValue();
        spring.setSpringConfig(SPRING_SPEC);
        spring.overshootClamped = true;
        spring.addListener(new ScaleAnimationCallback(this));
        this.spring = spring;
    }

    /**
     * When animated, the spring jumps to 0 and heads to 1; otherwise the view snaps to scale 1
     * with no offset.
     */
    public final void setExpanded(boolean animated) {
        if (animated) {
            Spring spring = this.spring;
            spring.setEndValue(1.0d);
            spring.setCurrentValue(0.0d);
            return;
        }
        itemView.setScaleX(1.0f);
        itemView.setScaleY(1.0f);
        itemView.setTranslationY(0.0f);
    }

    public final void setCollapsed(boolean animated) {
        if (animated) {
            Spring spring = this.spring;
            spring.setEndValue(0.0d);
            spring.setCurrentValue(1.0d);
            return;
        }
        // The non-animated state is scale 1.5, raised by scaleOffset, which is the state
        // isCollapsed detects.
        float translationOffset = -scaleOffset;
        itemView.setScaleX(1.5f);
        itemView.setScaleY(1.5f);
        itemView.setTranslationY(translationOffset);
    }

    public final boolean isCollapsed() {
        return (itemView.getScaleX() > 1.0f) &&
               (itemView.getTranslationY() < 0.0f);
    }

}
