package app.livingroom;

import android.app.Activity;

import com.facebook.litho.LithoView;

/** Puts the interested tab's banner view over the profile screen's content. */
public final class ProfileLithoTask implements Runnable {
    private final Activity activity;
    private final LithoView lithoView;

    public ProfileLithoTask(Activity activity, LithoView lithoView) {
        this.activity = activity;
        this.lithoView = lithoView;
    }

    @Override
    public final void run() {
        this.activity.addContentView(this.lithoView, this.lithoView.getLayoutParams());
    }
}
