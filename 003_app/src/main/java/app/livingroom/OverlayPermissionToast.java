/*
 * Shows a long toast saying overlay permission is needed for dev mode. ReactInstanceHolder posts
 * it to the UI thread after requesting that permission, and the context comes from the holder's
 * injector.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

public final class OverlayPermissionToast implements Runnable
{
    @Override
    public final void run() {
        Toast.makeText((Context)ServiceLocator.getInstance(0, 41360, this.holder.injector), (CharSequence)"Overlay permissions needs to be granted in order for react native apps to run in dev mode.", Toast.LENGTH_LONG).show();
    }

    public static final String __redex_internal_original_name = "com.facebook.fbreact.instance.FbReactInstanceHolder$4";
    public final ReactInstanceHolder holder;

    public OverlayPermissionToast(final ReactInstanceHolder holder) {
        this.holder = holder;
    }
}
