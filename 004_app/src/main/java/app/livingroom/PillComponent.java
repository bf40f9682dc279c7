/*
 * Builds the pill view for each mount content as a white, fully rounded horizontal layout holding
 * an icon and a column with a title and a message, then fills it in on each mount. onMount starts
 * the pill hidden. A visible pill posts a show task at the delay and a hide task at the delay plus
 * durationMs. Both tasks are kept in fields so that onUnmount can cancel them before the view is
 * reused.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A rounded pill over the content: an icon, a title and an optional message, taking clicks. A
 * visible pill appears after extraDelayMs (none when null) and goes away again durationMs later;
 * an invisible one shows nothing, unless it is given only a text, which it shows as its title.
 */
public final class PillComponent extends Component {
    public android.graphics.drawable.Drawable icon;
    public String title;
    public String message;
    public String text;
    public View.OnClickListener clickListener;
    public boolean visible;
    public int durationMs;
    public Integer extraDelayMs;

    private Runnable showTask;
    private Runnable hideTask;

    public PillComponent() {
        super("PillComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout pill = new LinearLayout(context);
        pill.setOrientation(LinearLayout.HORIZONTAL);
        pill.setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels: on a density-2 screen that is 24 px left and right and 12 px top and
        // bottom, and the text column gets half of it as its left gap.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        pill.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // A radius far larger than any usual pill height gives fully rounded ends.
        background.setCornerRadius(1000.0f);
        pill.setBackground(background);
        pill.addView(new ImageView(context));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding / 2, 0, 0, 0);
        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        TextView messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        texts.addView(titleView);
        texts.addView(messageView);
        pill.addView(texts);
        return pill;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        final LinearLayout pill = (LinearLayout) content;
        ((ImageView) pill.getChildAt(0)).setImageDrawable(this.icon);
        LinearLayout texts = (LinearLayout) pill.getChildAt(1);
        ((TextView) texts.getChildAt(0)).setText(this.title != null ? this.title : this.text);
        TextView messageView = (TextView) texts.getChildAt(1);
        messageView.setText(this.message);
        // With no message its view is GONE, so it takes no space under the title.
        messageView.setVisibility(this.message == null ? View.GONE : View.VISIBLE);
        pill.setOnClickListener(this.clickListener);
        // Hidden first, so a reused view neither shows before its delay nor stays shown from an
        // earlier mount.
        pill.setVisibility(View.GONE);
        if (!this.visible) {
            // Its owner fades a text pill in and out.
            if (this.text != null) {
                pill.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Example: extraDelayMs 500 and durationMs 3000 show the pill at 500 ms and hide it at
        // 3500 ms; a null delay posts the show with 0 ms, on the next pass of the main loop.
        long delay = this.extraDelayMs == null ? 0L : this.extraDelayMs;
        this.showTask = new Runnable() {
            @Override
            public void run() {
                pill.setVisibility(View.VISIBLE);
            }
        };
        pill.postDelayed(this.showTask, delay);
        this.hideTask = new Runnable() {
            @Override
            public void run() {
                pill.setVisibility(View.GONE);
            }
        };
        pill.postDelayed(this.hideTask, delay + this.durationMs);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        View pill = (View) content;
        // Cancels any pending show and hide, so they cannot toggle the view after it is handed to
        // another component.
        pill.removeCallbacks(this.showTask);
        pill.removeCallbacks(this.hideTask);
        this.showTask = null;
        this.hideTask = null;
        pill.setOnClickListener(null);
    }
}
