/*
 * Once the BOOST_LIVE service binds, gives it the component's data model and state holder through
 * the returned binder, then finishes the component's activity. Disconnection is ignored.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoostServiceConnection implements ServiceConnection {
    public final BoostLiveComponent presenter;

    public BoostServiceConnection(BoostLiveComponent boostLiveComponent) {
        presenter = boostLiveComponent;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder must be a BoostLiveServiceBinder; any other type makes this cast throw
        // ClassCastException.
        BoostLiveService service = ((BoostLiveServiceBinder) iBinder).service;
        service.model = presenter.dataModel;
        service.state = presenter.stateHolder;
        // The service fields are set before finish, so the service already holds the model and
        // state when the activity closes.
        presenter.activity.finish();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // no op
    }
}
