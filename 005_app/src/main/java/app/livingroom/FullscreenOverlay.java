package app.livingroom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer over the whole screen, dimmed as its config says, that holds the content shown on it.
 * When the config allows, a tap outside the content closes it and tells the dismiss listener.
 */
public class FullscreenOverlay extends FrameLayout {
    public final OverlayConfig config;
    public final Runnable onDismiss;

    public FullscreenOverlay(Context context, OverlayConfig config, Runnable onDismiss) {
        super(context);
        this.config = config;
        this.onDismiss = onDismiss;
        setBackgroundColor(config.dimColor);
    }

    /** Lays the overlay with its content over the parent. */
    public void show(ViewGroup parent, View content) {
        removeAllViews();
        if (content != null) {
            addView(content);
        }
        if (getParent() == null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (this.onDismiss != null) {
                this.onDismiss.run();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.config.dismissOnOutsideTap && event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
