package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Wraps a unit's content in an inner layout with a margin below it. */
public class MarginedContainerView extends FrameLayout {
    public final FrameLayout layout;

    public MarginedContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layout = new FrameLayout(context);
        addView(this.layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The space below the inner layout, in dp. */
    public final void setBottomMargin(float dp) {
        LayoutParams params = (LayoutParams) this.layout.getLayoutParams();
        params.bottomMargin = Math.round(dp * getResources().getDisplayMetrics().density);
        this.layout.setLayoutParams(params);
    }
}
