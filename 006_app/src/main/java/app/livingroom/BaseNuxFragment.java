package app.livingroom;

import android.app.Activity;

/**
 * A step of the new-user flow. A step that is done hands its result to the host activity and
 * closes it.
 */
public abstract class BaseNuxFragment extends BaseFragment {
    public final void finishStep(int resultCode, android.content.Intent data) {
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }
}
