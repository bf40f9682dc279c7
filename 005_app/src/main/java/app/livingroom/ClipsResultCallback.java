package app.livingroom;

import android.view.View;

import com.facebook.games.clipsdiscovery.ClipsDiscoveryActivity;

/**
 * Takes the clips fetch of the clips list: with clips the list shows, with none or on a failure
 * the empty view does. The views change on the UI thread, whatever thread the result comes on.
 */
public final class ClipsResultCallback extends FailureHandler {
    public final ClipsDiscoveryActivity activity;

    public ClipsResultCallback(ClipsDiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleSuccess(Object result) {
        show(result != null);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        show(false);
    }

    private void show(final boolean hasClips) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.recyclerView.setVisibility(hasClips ? View.VISIBLE : View.GONE);
                activity.emptyView.setVisibility(hasClips ? View.GONE : View.VISIBLE);
            }
        });
    }
}
