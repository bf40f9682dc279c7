package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Opens the screen a flow ends on, with the flow's params, and closes the flow's activity. */
public final class FlowLauncher {
    public final Intent target;

    public FlowLauncher(Intent target) {
        this.target = target;
    }

    // extras, when given, are added to the params; the screen opens after delayMs.
    public final void launch(long delayMs, final Activity activity, Bundle params, Bundle extras) {
        final Intent intent = new Intent(this.target);
        if (params != null) {
            intent.putExtras(params);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(intent);
                activity.finish();
            }
        }, delayMs);
    }
}
