package app.livingroom;

import android.os.Binder;

/** What BoostLiveService hands to the clients that bind to it: the service itself. */
public final class BoostLiveServiceBinder extends Binder {
    public final BoostLiveService service;

    public BoostLiveServiceBinder(BoostLiveService service) {
        this.service = service;
    }
}
