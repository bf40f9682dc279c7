/*
 * Turns raw sensor degrees into a quarter of a turn, and shows a dimming overlay whenever that
 * quarter changes while the broadcast runs. onStart clears the last quarter and enables the
 * listener. Each reading goes through onSensorOrientationChanged, which calls showOverlay on a
 * change. onStop disables the listener, drops any pending delayedRunnable and hides the overlay.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * Broadcast plugin that watches the device's sensor orientation while the broadcast runs. When the
 * phone is turned to another quarter, an overlay shows over the broadcast for a few seconds; a tap
 * hides it sooner.
 */
public final class SensorOrientationPlugin extends BroadcastPlugin {
    private static final long OVERLAY_DURATION_MS = 3000L;

    public final View overlayView;
    public final Runnable delayedRunnable = new SensorOrientationHideRunnable(this);
    private final OrientationEventListener orientationListener;
    /** The quarter (0 to 3) the device was last held in, or -1 before the first reading. */
    public int sensorRotation = -1;

    public SensorOrientationPlugin(Context context) {
        this(context, null, 0);
    }

    public SensorOrientationPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.overlayView = new View(context);
        // Black at alpha 160 of 255 dims the broadcast without hiding it.
        this.overlayView.setBackgroundColor(Color.argb(160, 0, 0, 0));
        this.overlayView.setVisibility(View.GONE);
        this.overlayView.setOnClickListener(new ViewHideOnClickListener(this));
        addView(this.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                onSensorOrientationChanged(degrees);
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting here means the first reading after a restart only sets the baseline, so an old
        // quarter never triggers the overlay.
        this.sensorRotation = -1;
        // Enabled only when a sensor can report; disable in onStop is called either way.
        if (this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.orientationListener.disable();
        this.overlayView.removeCallbacks(this.delayedRunnable);
        this.overlayView.setVisibility(View.GONE);
    }

    public final void onSensorOrientationChanged(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Rounds to the nearest quarter, with boundaries at 45, 135, 225 and 315 degrees: 44 gives
        // 89/90 = 0, 45 gives 1, 350 gives 395/90 = 4 and wraps to 0.
        int rotation = ((degrees + 45) / 90) % 4;
        int previous = this.sensorRotation;
        this.sensorRotation = rotation;
        // A change is counted only after a first reading has set the baseline.
        if (previous != -1 && previous != rotation) {
            showOverlay();
        }
    }

    public final void showOverlay() {
        this.overlayView.setVisibility(View.VISIBLE);
        // Dropping the pending runnable first restarts the three-second timer, so repeated turns
        // extend the overlay.
        this.overlayView.removeCallbacks(this.delayedRunnable);
        this.overlayView.postDelayed(this.delayedRunnable, OVERLAY_DURATION_MS);
    }
}
