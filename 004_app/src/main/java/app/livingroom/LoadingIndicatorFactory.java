package app.livingroom;

import android.view.View;

/** Makes the indicators that show a view for a given time. */
public final class LoadingIndicatorFactory {
    public final InjectorLike injector;

    public LoadingIndicatorFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public LoadingErrorIndicator create(View view, long durationMs) {
        return new LoadingErrorIndicator(view, durationMs);
    }
}
