/*
 * Shows a text label above a horizontal progress bar as a mounted Android view. createMountContent
 * builds the view with the text at child 0 and the bar at child 1, and onMount fills them from the
 * fields, so both methods must keep that child order.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * An upload in progress: the text over a horizontal bar filled to progress out of maxProgress.
 */
public final class UploadProgressComponent extends Component {
    @Comparable(type = 3)
    public int progress;
    @Comparable(type = 3)
    public int maxProgress = 100;
    @Comparable(type = 13)
    public CharSequence text;

    public UploadProgressComponent() {
        super("UploadProgressComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(new TextView(context));
        layout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout layout = (LinearLayout) content;
        ((TextView) layout.getChildAt(0)).setText(this.text);
        ProgressBar bar = (ProgressBar) layout.getChildAt(1);
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // progress 150 and maxProgress 200, setting progress first against the default 100 would
        // leave the bar at 100.
        bar.setMax(this.maxProgress);
        bar.setProgress(this.progress);
    }
}
