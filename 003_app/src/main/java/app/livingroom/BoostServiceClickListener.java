/*
 * On click, binds the host's activity to the BOOST_LIVE service with BIND_AUTO_CREATE, passing a
 * BoostServiceConnection for the same host. That connection later gives the service the host's
 * data and finishes the activity.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;

public final class BoostServiceClickListener implements View.OnClickListener {
    public final BoostLiveComponent host;

    public BoostServiceClickListener(BoostLiveComponent boostLiveComponent) {
        this.host = boostLiveComponent;
    }

    @Override
    public void onClick(View view) {
        FbFragmentActivity activity = host.activity;
        Context context = view.getContext();
        Intent intent = new Intent("com.facebook.adinterfaces.service.BOOST_LIVE");
        // Android rejects implicit intents in bindService, so the intent is limited to this app's
        // own package.
        intent.setPackage(context.getPackageName());
        activity.bindService(intent, new BoostServiceConnection(host), Context.BIND_AUTO_CREATE);
    }
}
