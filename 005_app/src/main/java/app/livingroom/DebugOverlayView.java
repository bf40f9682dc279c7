/*
 * Shows one fading text view per video key in a vertical overlay. setInfoForVideo creates the view
 * and its InfoViewHolder on a key's first update, rewrites the text on every update, and
 * reschedules that holder's removal runnable on a main-looper Handler. RemoveInfoRunnable later
 * drops the view and its map entry. DragTouchListener reads windowManager and layoutParams to move
 * the window.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class DebugOverlayView extends BaseLinearLayout {

    /**
     * Keyed by the string passed to setInfoForVideo; each key maps to at most one holder, so
     * repeated updates reuse the same view.
     */
    public final Map<String, InfoViewHolder> holders;
    private final LayoutInflater inflater;
    private final Handler handler;
    public DebugOverlayListener listener;
    /** The window manager and window parameters the overlay is shown with; dragging moves the window. */
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    private final FadingView titleView;

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public void setListener(DebugOverlayListener listener) {
        this.listener = listener;
    }

    public void setInfoForVideo(CharSequence charSequence, String str) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) this.holders.get(str);
        if (infoViewHolder == null) {
            FadingView fadingView = (FadingView) this.inflater.inflate(2132214406, this, false);
            // mutate stops the alpha change from reaching other views that share the drawable's
            // state; 242 of 255 is about 95% opaque.
            fadingView.getBackground().mutate().setAlpha(242);
            addView(fadingView);
            infoViewHolder = new InfoViewHolder(this, fadingView);
            this.holders.put(str, infoViewHolder);
        }
        // The placeholder key shows the text alone; any other key gets an "id <key>" first line.
        if ("no_video_id".equals(str)) {
            infoViewHolder.infoView.setText(charSequence);
        } else {
            infoViewHolder.infoView.setText(TextUtils.concat(new CharSequence[]{"id ", str, "\n", charSequence}));
        }
        // Each info view removes itself 5 seconds after its last update
        this.handler.removeCallbacks(infoViewHolder.removeRunnable);
        this.handler.postDelayed(infoViewHolder.removeRunnable, 5000);
    }

    public DebugOverlayView(Context context) {
        this(context, null);
    }

    public DebugOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DebugOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ((BaseLinearLayout) this).setContentView(2132214405);
        setOrientation(1);
        this.titleView = (FadingView) ViewFinder.findView(this, 2131298689);
        this.holders = new HashMap();
        this.inflater = LayoutInflater.from(context);
        // A main-looper handler makes the delayed removal run on the UI thread, where view changes
        // must happen.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
