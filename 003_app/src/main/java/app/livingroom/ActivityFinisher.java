/*
 * Finishes the hosting activity when the game reports a close or a finish. Both callbacks do the
 * same thing, and they do nothing while the fragment's activity holder is null, because the holder
 * is read at call time.
 */
package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;

public final class ActivityFinisher implements FinishListener {
    public final InstantGameFragment fragment;

    public ActivityFinisher(InstantGameFragment instantGameFragment) {
        this.fragment = instantGameFragment;
    }

    @Override
    public final void onClose() {
        if (this.fragment.activityHolder != null) {
            ((FbFragmentActivity) this.fragment.activityHolder.activity).finish();
        }
    }

    @Override
    public final void onFinish() {
        if (this.fragment.activityHolder != null) {
            ((FbFragmentActivity) this.fragment.activityHolder.activity).finish();
        }
    }
}
