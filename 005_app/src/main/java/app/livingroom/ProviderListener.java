package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Once the language's string sources are in, the overridden drawables are read again for it.
 */
public final class ProviderListener implements FutureCallback {
    public final ResourceOverrides overrides;

    public ProviderListener(ResourceOverrides overrides) {
        this.overrides = overrides;
    }

    @Override
    public final void onSuccess(Object result) {
        overrides.clear();
    }

    @Override
    public final void onFailure(Throwable failure) {
        android.util.Log.w("ProviderListener", "Language sources did not load; overrides kept", failure);
    }
}
