package app.livingroom;

import android.content.Context;

/**
 * Shows the state of a live camera preview: whether its camera is running.
 */
public final class LiveCamPresenter {
    public final ServiceLocator injector;
    public final Context context;
    public boolean previewing;

    public LiveCamPresenter(ServiceLocator injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
