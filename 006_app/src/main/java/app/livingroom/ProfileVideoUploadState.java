/*
 * Keeps one profile video upload record per user scope and mirrors its string field 370 into
 * preferences under the per-user upload path key. persistState writes that value. The first
 * getState call runs flushPending, which passes any stored value to a ProfileVideoDeleteTask on
 * the executor and removes the key. clearState drops the record and queues a delete for its value;
 * getState and clearUserData call it.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Objects;

import java.util.concurrent.ExecutorService;

@UserScoped
public final class ProfileVideoUploadState implements UserDataClearable {
    public final ExecutorService executor;
    public final Clock clock;
    private final FbSharedPreferences prefs;
    public final ViewerContext viewerContext;
    /**
     * Public and never given a record inside this class; clearState resets it to null.
     */
    public UploadRecord cachedState;
    /**
     * Set after the first flushPending, so the stored path is read and removed at most once per
     * instance.
     */
    private boolean cleared;

    private ProfileVideoUploadState(InjectorContext injectorContext) {
        this.executor = ExecutorProvider.getExecutor(injectorContext);
        this.clock = ClockProvider.get();
        this.prefs = PrefsProvider.get(injectorContext);
        this.viewerContext = ViewerContextProvider2.get(injectorContext).get();
        this.cleared = false;
    }
    private static UserScopedInjection instanceHolder;

    /**
     * Runs under the class lock. A new state is built from the scope-aware injector only when
     * enter returns true; otherwise the instance already in the holder is returned. release runs
     * on both the normal and the failing path.
     */
    public static final ProfileVideoUploadState getInstance(InjectorContext injectorContext) {
        synchronized (ProfileVideoUploadState.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ProfileVideoUploadState profileVideoUploadState;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ProfileVideoUploadState(scopedInjector);
                }
                current = instanceHolder;
                profileVideoUploadState = (ProfileVideoUploadState) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return profileVideoUploadState;
        }
    }

    private void clearStoredPath() {
        PrefsEditor editor = this.prefs.edit();
        editor.remove(ProfileVideoUploadKeys.uploadPathKey.get(this.viewerContext.mUserId));
        editor.apply();
    }

    /**
     * The value is read before the key is removed; in the reverse order the pending path would be
     * lost instead of reaching a delete task.
     */
    public static void flushPending(ProfileVideoUploadState profileVideoUploadState) {
        if (!profileVideoUploadState.cleared) {
            String string2 = profileVideoUploadState.prefs.getString(ProfileVideoUploadKeys.uploadPathKey.get(profileVideoUploadState.viewerContext.mUserId), null);
            if (string2 != null) {
                profileVideoUploadState.executor.execute(new ProfileVideoDeleteTask(string2));
            }
            profileVideoUploadState.clearStoredPath();
            profileVideoUploadState.cleared = true;
        }
    }

    /**
     * The key is removed first. A delete task is queued only when the record, its model and field
     * 370 are all non-null, and the record is dropped in every case.
     */
    public static void clearState(ProfileVideoUploadState profileVideoUploadState) {
        profileVideoUploadState.clearStoredPath();
        if (profileVideoUploadState.cachedState != null && profileVideoUploadState.cachedState.model != null && profileVideoUploadState.cachedState.model.getStringField(370) != null) {
            profileVideoUploadState.executor.execute(new ProfileVideoDeleteTask(profileVideoUploadState.cachedState.model.getStringField(370)));
        }
        profileVideoUploadState.cachedState = null;
    }

    /**
     * Does nothing without a record; a record whose model is null writes a null string under the
     * key.
     */
    public static void persistState(ProfileVideoUploadState profileVideoUploadState) {
        if (profileVideoUploadState.cachedState != null) {
            PrefsEditor editor = profileVideoUploadState.prefs.edit();
            editor.putString(ProfileVideoUploadKeys.uploadPathKey.get(profileVideoUploadState.viewerContext.mUserId), profileVideoUploadState.cachedState.model != null ? profileVideoUploadState.cachedState.model.getStringField(370) : null);
            editor.apply();
        }
    }

    /**
     * A record older than 86400000 ms (24 × 60 × 60 × 1000) is cleared first. The record is
     * returned only when its state equals the argument. Asking for "uploading" while it says
     * "done" keeps it and returns null; asking for "done" while it says "uploading" discards it.
     */
    public final UploadRecord getState(String string2) {
        ProfileVideoUploadState.flushPending(this);
        // records older than one day are discarded
        if (this.cachedState != null && this.clock.now() - this.cachedState.createdAt > 86400000L) {
            ProfileVideoUploadState.clearState(this);
        }
        // A record whose state is null never matches, even for a null argument.
        if (this.cachedState != null && this.cachedState.getState() != null ? Objects.equal(this.cachedState.getState(), string2) : false) {
            return this.cachedState;
        }
        if (!"uploading".equals(string2) && string2 != null && this.cachedState != null) {
            this.cachedState.getState();
            ProfileVideoUploadState.clearState(this);
        }
        return null;
    }

    @Override
    public final void clearUserData() {
        // A record still in the "uploading" state survives a user data clear.
        if (this.cachedState != null && !"uploading".equals(this.cachedState.getState())) {
            ProfileVideoUploadState.clearState(this);
        }
    }
}
