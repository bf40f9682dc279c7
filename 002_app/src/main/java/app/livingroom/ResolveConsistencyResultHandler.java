package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears how publishing a saved story to the consistency store went; a failure only leaves screens
 * showing the story unsaved until they fetch it again, so it is noted and nothing more.
 */
public final class ResolveConsistencyResultHandler implements FutureCallback {
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        Logger2.warn("CollectionSaveService", "The saved story could not be published to the consistency store", t);
    }
}
