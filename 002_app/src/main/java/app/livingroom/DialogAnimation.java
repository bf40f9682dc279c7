package app.livingroom;

import android.view.View;

/** Rests a bottom sheet at the height its content wants, up to the most room the sheet has. */
public final class DialogAnimation implements AnchorPosition {
    public static final DialogAnimation DEFAULT = new DialogAnimation();
    public static final DialogAnimation OPEN = DEFAULT;
    public static final DialogAnimation WRAPPED_ANCHOR = DEFAULT;

    private DialogAnimation() {
    }

    @Override
    public int calculateHeight(View contentView, int maxHeight) {
        if (contentView == null) {
            return 0;
        }
        // Before its first layout the content takes the screen's width.
        int width = contentView.getWidth() > 0 ? contentView.getWidth() : contentView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        return Math.min(contentView.getMeasuredHeight(), maxHeight);
    }
}
