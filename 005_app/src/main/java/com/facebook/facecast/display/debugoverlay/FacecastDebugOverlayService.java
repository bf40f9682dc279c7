/*
 * Shows a debug view that floats over other windows for as long as this Android service exists.
 * onCreate builds the view, stores the window manager and its layout params on the view itself,
 * attaches a drag touch listener and adds the view as a window. onDestroy removes that same view
 * and clears the field. Each bind hands the client a new DebugOverlayBinder that wraps this
 * service.
 */
package com.facebook.facecast.display.debugoverlay;

import app.livingroom.DebugOverlayBinder;
import app.livingroom.DebugOverlayView;
import app.livingroom.DragTouchListener;
import app.livingroom.WindowTypeCompat;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

public class FacecastDebugOverlayService extends Service {
    public DebugOverlayView overlayView;

    @Override
    public final IBinder onBind(Intent intent) {
        return new DebugOverlayBinder(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        DebugOverlayView view = new DebugOverlayView(this, null, 0);
        this.overlayView = view;
        view.windowManager = windowManager;
        view.setOnTouchListener(new DragTouchListener(view));
        // The width comes from a dimension resource. A height of -2 is WRAP_CONTENT, flag 8 is
        // FLAG_NOT_FOCUSABLE and format -3 is TRANSLUCENT.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(view.getResources().getDimensionPixelSize(2132082746), -2, WindowTypeCompat.getOverlayType(2005), 8, -3);
        view.layoutParams = layoutParams;
        // Anchor the overlay at the top-left corner of the screen.
        layoutParams.gravity = 51;
        windowManager.addView(view, layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((WindowManager) getSystemService("window")).removeView(this.overlayView);
        this.overlayView = null;
    }
}
