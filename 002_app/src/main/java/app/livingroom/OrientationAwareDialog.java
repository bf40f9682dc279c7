/*
 * A dialog that fits its window to the device. When built with sizeToOrientation, the constructor
 * sizes the window from screen metrics: full width with a fixed height in portrait, and a fixed
 * width with full height otherwise. onCreate goes fullscreen with a progress overlay below API 21
 * and sets a transparent status bar from 21 on. onStart pins the window to the bottom with a
 * height from the anchor, once an anchor has been set. The overlay made in onCreate is detached
 * and dropped in onDetachedFromWindow.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class OrientationAwareDialog extends BaseDialog2 {
    private ProgressOverlay progressOverlay;
    public final boolean sizeToOrientation;
    public ScopeSnapshot screenProvider;
    /** Whether a tap outside the sheet closes it. */
    public boolean dismissOnTap = true;
    private AnchorPosition anchor;

    @Override
    public final void onCreate() {
        requestWindowFeature(1);
        super.onCreate();
        Window window = getWindow();
        // dismissOnTap is read only here, so changing it after creation has no effect.
        setCanceledOnTouchOutside(this.dismissOnTap);
        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the fullscreen flag 1024 is set and an overlay is attached to the
            // content view. The method then returns, so the status and navigation bar setup below
            // is skipped.
            getWindow().setFlags(1024, 1024);
            (progressOverlay = new ProgressOverlay()).attach((ViewGroup) findViewById(android.R.id.content));
            return;
        }
        InsetsHolder.setTransparentStatusBar(window);
        InsetsHolder.setNavigationBarColor(window, 0);
        // Mode 16 resizes the window when the soft keyboard appears.
        window.setSoftInputMode(16);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ProgressOverlay overlay = progressOverlay;
        // Null when no overlay was made, which is the case from API 21 on, and after a previous
        // detach.
        if (overlay != null) {
            overlay.detach();
            progressOverlay = null;
        }
    }

    /** Where the sheet rests: the anchor picks its height from its content, at the bottom of the screen. */
    public void setAnimation(AnchorPosition anchor) {
        this.anchor = anchor;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        View content = findViewById(android.R.id.content);
        // Without an anchor, a window or a content view, the layout is left alone. Otherwise, on a
        // screen 2000 pixels tall, the anchor gets 2000 as the height limit.
        if (this.anchor != null && window != null && content != null) {
            window.setGravity(Gravity.BOTTOM);
            int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this.anchor.calculateHeight(content, maxHeight));
        }
    }

    public OrientationAwareDialog(Context context) {
        super(context);
        sizeToOrientation = false;
    }

    public OrientationAwareDialog(Context context, boolean sizeToOrientation) {
        super(context);
        this.sizeToOrientation = sizeToOrientation;
        // screenProvider is assigned only on this path and stays null for the one-argument
        // constructor.
        if (sizeToOrientation) {
            ServiceLocator locator = ServiceLocator.get(getContext());
            ScreenMetrics3 metrics = (ScreenMetrics2) ServiceLocator.getScoped(10249, screenProvider = new ScopeSnapshot(0, locator));
            Configuration configuration = getContext().getResources().getConfiguration();
            int size;
            if (configuration.orientation == 1) {
                size = metrics.getPortraitSize();
            } else {
                size = metrics.getLandscapeSize();
            }
            Window window = getWindow();
            if (this.sizeToOrientation) {
                // Orientation 1 is portrait, which gets width -1 (match parent) and the portrait
                // size as height. Any other value gets the landscape size as width and a matching
                // height.
                if (configuration.orientation != 1) {
                    window.setLayout(size, -1);
                    return;
                }
                window.setLayout(-1, size);
            }
        }
    }
}
