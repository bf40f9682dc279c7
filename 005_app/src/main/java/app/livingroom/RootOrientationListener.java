package app.livingroom;

import android.content.Context;
import android.view.OrientationEventListener;

/** Tells the fullscreen controller when the device is turned while the channel feed shows. */
public final class RootOrientationListener extends OrientationEventListener {
    public final ChannelFeedRootView rootView;

    public RootOrientationListener(ChannelFeedRootView rootView, Context context) {
        super(context);
        this.rootView = rootView;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN || !rootView.isVisible()) {
            return;
        }
        // Near 90 or 270 degrees the device is held sideways.
        boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
        boolean portrait = degrees < 30 || degrees > 330 || (degrees > 150 && degrees < 210);
        if (landscape || portrait) {
            ((ChannelFeedController) Injector.getInstance(13, 32794, rootView.injectionContext)).onOrientationChanged(landscape ? 2 : 1);
        }
    }
}
