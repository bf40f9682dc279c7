/*
 * Holds four bubble margins in pixels, and each setter converts a dp value using the display
 * density. The far margins start out as dimension resource sizes, and the near margins start at 0
 * until a setter is called.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

public final class MessageSpacingBuilder {
    public int incomingNearMargin;
    public int outgoingNearMargin;
    public Resources resources;
    public int incomingFarMargin;
    public int outgoingFarMargin;

    /**
     * The value is dp multiplied by density and then rounded, so 120 dp at density 2.0 gives 240
     * px. This replaces the resource default set in the constructor.
     */
    public final void setIncomingFarMarginDp(int i) {
        this.incomingFarMargin = MathUtil.round(this.resources.getDisplayMetrics().density * i);
    }

    public final void setIncomingNearMarginDp(int i) {
        this.incomingNearMargin = MathUtil.round(this.resources.getDisplayMetrics().density * i);
    }

    public final void setOutgoingNearMarginDp(int i) {
        this.outgoingNearMargin = MathUtil.round(this.resources.getDisplayMetrics().density * i);
    }

    public final void setOutgoingFarMarginDp(int i) {
        this.outgoingFarMargin = MathUtil.round(this.resources.getDisplayMetrics().density * i);
    }

    public MessageSpacingBuilder(Context context) {
        Resources resources = context.getResources();
        this.resources = resources;
        // These resource sizes last only until the matching setters run. MessageRenderingSetup
        // calls every setter on each builder.
        this.incomingFarMargin = resources.getDimensionPixelSize(2132082791);
        this.outgoingFarMargin = this.resources.getDimensionPixelSize(2132082776);
    }
}
