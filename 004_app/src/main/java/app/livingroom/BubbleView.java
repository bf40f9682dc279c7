package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bubble of text with a nub at its right end that points at its anchor. Its progress runs from
 * 0, hidden, to 1, fully shown; a spring, when set, animates it.
 */
public class BubbleView extends LinearLayout {
    public BubbleDismissListener dismissListener;
    public final TextView bodyView;
    public final View nubView;
    public Integer state = VisibilityState2.VISIBLE;
    public boolean animating;
    public Spring spring;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.bodyView = new TextView(context);
        addView(this.bodyView);
        this.nubView = new View(context);
        int nubSize = DensityUtil.toPx(context, 10.0f);
        LayoutParams nubParams = new LayoutParams(nubSize, nubSize);
        nubParams.gravity = Gravity.END;
        nubParams.rightMargin = DensityUtil.toPx(context, 16.0f);
        addView(this.nubView, nubParams);
    }

    public void setBubbleBody(CharSequence body) {
        this.bodyView.setText(body);
    }

    /** Pixels between the nub and the bubble's right edge. */
    public int getNubRightMargin() {
        return ((LayoutParams) this.nubView.getLayoutParams()).rightMargin;
    }

    /** Shows the bubble as far as progress says: 0 hidden, 1 fully shown. */
    public static void setProgress(BubbleView bubble, float progress) {
        bubble.setAlpha(progress);
        bubble.setScaleX(progress);
        bubble.setScaleY(progress);
    }
}
