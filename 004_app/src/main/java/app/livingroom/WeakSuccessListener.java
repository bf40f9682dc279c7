/*
 * Success callback that refreshes a FriendListDataController. It holds that controller and an
 * Activity through weak references, so the listener keeps neither of them alive.
 */
package app.livingroom;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class WeakSuccessListener implements SuccessListener {
    private final WeakReference activityRef;
    private final WeakReference listenerRef;

    public WeakSuccessListener(Activity activity, FriendListDataController listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onSuccess() {
        Activity activity = (Activity) this.activityRef.get();
        // The refresh is skipped when the activity has been collected or is finishing, and also
        // when the controller has been collected.
        if (activity != null && !activity.isFinishing()) {
            FriendListDataController listener = (FriendListDataController) this.listenerRef.get();
            if (listener != null) {
                listener.refresh();
            }
        }
    }
}
