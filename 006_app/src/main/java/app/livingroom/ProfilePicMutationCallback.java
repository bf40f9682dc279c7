/*
 * Receives the outcome of the profile picture mutation. On success, it tells each live listener
 * the new picture URL and title and emits a change event through the app event emitter. On
 * failure, it emits only a failure event. Both events are skipped when no emitter is available.
 */
package app.livingroom;

import com.facebook.react.modules.core.RCTNativeAppEventEmitter;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ProfilePicMutationCallback implements ResultCallback {
    public final ProfilePicManager manager;

    public ProfilePicMutationCallback(ProfilePicManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        ProfilePicResult result = (ProfilePicResult) obj;
        this.manager.pruneListeners();
        this.manager.readLock.lock();
        try {
            // The read lock lets several readers iterate together, while add, remove and prune
            // wait.
            for (WeakReference ref : (List<WeakReference>) this.manager.listeners) {
                if (ref.get() != null) {
                    ProfilePicListener profilePicListener = (ProfilePicListener) ref.get();
                    // Each value falls back to null when the mapped result or its model is absent,
                    // so listeners must accept null for both.
                    profilePicListener.onProfilePicChanged(result == null || result.model == null ? null : result.model.getString(538), result == null ? null : result.title);
                }
            }
        } finally {
            this.manager.readLock.unlock();
        }
        RCTNativeAppEventEmitter emitter = EventEmitterHolder.getEmitter((EventEmitterHolder) ServiceLocator.getService(2, 17877, this.manager.injectedServices));
        if (emitter != null) {
            emitter.emit("profileEditProfilePictureDidChange", BaseEventPayload.create());
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        RCTNativeAppEventEmitter emitter = EventEmitterHolder.getEmitter((EventEmitterHolder) ServiceLocator.getService(2, 17877, this.manager.injectedServices));
        if (emitter != null) {
            emitter.emit("profileEditProfilePictureChangeFailed", BaseEventPayload.create());
        }
    }
}
