/*
 * Tooltip anchored to the squeezeback view and its rectangle that shows a one-line title. The
 * constructor sets the message, then measures the text against the rectangle width: if it fits,
 * padding centers it; otherwise a marquee is turned on and starts two seconds later through
 * SelectTooltipRunnable.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.TextView;

public final class SqueezebackTooltipView extends AnchoredTooltip {
    public final LivingRoomSqueezebackPlugin model;
    /**
     * This initializer runs after the superclass constructor, so contentLayout already exists when
     * the view is looked up.
     */
    public TextView titleView = ((TextView) ((PopoverWindow) this).contentLayout.findViewById(2131299051));

    public SqueezebackTooltipView(LivingRoomSqueezebackPlugin model, Context context) {
        super(context, model.squeezebackView, model.squeezeRect);
        this.model = model;
        model.setClickable(false);
        Spring spring = model.stateProvider.createSpring();
        spring.setCurrentValue(1.0d);
        spring.rememberCurrentValue();
        ((PopoverWindow) this).contentLayout.visibilitySpring = spring;
        // With a title, the message comes from TooltipTitleSupplier's formatted resource;
        // otherwise a fixed string resource is used.
        if (this.model.titleText != null) {
            setMessageSpanned(TextResolver.resolve(new TooltipTitleSupplier(this), new String[0]));
        } else {
            setMessage(super.resources.getString(2131820845));
        }
        setTextGravity(true);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        int round = Math.round(this.titleView.getPaint().measureText(this.titleView.getText().toString()));
        int verticalPadding = (int) super.resources.getDimension(2132082690);
        Rect visibleRect = model.squeezeRect;
        // Without a rectangle the default padding stays and no marquee is set up.
        if (visibleRect == null) {
            return;
        }
        // Center the text if it fits, otherwise scroll it as a marquee.
        if (visibleRect.width() >= (verticalPadding << 1) + round) {
            // Example: width 500, padding 20 and text 300 wide: 340 fits, so each side gets
            // round(200 * 0.5) = 100.
            int horizontalPadding = (int) Math.round(((double) (model.squeezeRect.width() - round)) * 0.5d);
            this.container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            return;
        }
        this.container.setPadding(verticalPadding, verticalPadding, 0, verticalPadding);
        this.titleView.setHorizontalFadingEdgeEnabled(true);
        this.titleView.setHorizontallyScrolling(true);
        this.titleView.setMarqueeRepeatLimit(-1);
        this.titleView.postDelayed(new SelectTooltipRunnable(this), 2000L);
    }
}
