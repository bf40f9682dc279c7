package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs a live camera preview in a LiveCamView at a given size. The device camera is not reached
 * here: the preview frame is sized and takes the clicks its options give.
 */
public final class LiveCamController {
    public final LiveCamOptions options = new LiveCamOptions();
    public final LiveCamListener listener;
    public final LiveCamPresenter presenter;
    public final Object config;
    public final String sessionId;
    public final boolean muted;
    public LiveCamView view;

    public LiveCamController(InjectorContext injector, LiveCamListener listener, LiveCamPresenter presenter, Object config, String sessionId, boolean muted) {
        this.listener = listener;
        this.presenter = presenter;
        this.config = config;
        this.sessionId = sessionId;
        this.muted = muted;
    }

    public final void start(LiveCamView view, int width, int height, boolean autoStart) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        view.setOnClickListener(new LiveCamClickForwarder(this));
        if (autoStart) {
            this.presenter.previewing = true;
            this.listener.onStarted();
        }
    }

    public final void stop() {
        this.presenter.previewing = false;
        this.listener.onStopped();
    }
}
