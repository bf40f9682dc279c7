// Stand-in for the receiver of the native video player service's events (the service is not
// here): each event it is handed goes out on the app's event bus.
package com.facebook.video.exoserviceclient;

import app.livingroom.EventBus;

public final class FbHeroServiceEventReceiver {
    private final EventBus eventBus;

    public FbHeroServiceEventReceiver(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public final void onEvent(Object event) {
        if (event != null) {
            this.eventBus.post(event);
        }
    }
}
