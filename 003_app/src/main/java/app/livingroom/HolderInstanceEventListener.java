package app.livingroom;

import android.util.Log;

/**
 * The holder's own listener on the instance it built: logs how many fragments wait on the context
 * once it is up.
 */
public final class HolderInstanceEventListener implements InstanceEventListener {
    public final ReactInstanceHolder holder;

    public HolderInstanceEventListener(ReactInstanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextInitialized(BridgeHolder context) {
        Log.i("ReactNative", "Context ready with " + this.holder.activeFragments.size() + " active fragments");
    }
}
