/*
 * Loads stories privacy settings into the composer's stories state when the composer targets a
 * story. Lifecycle events gate the work. ON_START sets started and tries a fetch, while ON_STOP
 * and ON_DESTROY_VIEW clear it. Model updates retry for as long as the stories state has no
 * privacy model. Requests go through StoriesPrivacyFetcher with mCallback, whose listener writes
 * results back and updates fetching and fetchAttempts.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class StoriesPrivacyController implements AttachmentHost {
    public static final int MAX_FETCH_ATTEMPTS = 2;
    /**
     * Counts failures since the last success. The listener adds one on each failure and resets it
     * to 0 on success.
     */
    public int fetchAttempts = 0;
    /**
     * True from the moment a request is issued until the listener records a success or gives up,
     * so overlapping requests are not started.
     */
    public boolean fetching = false;
    public boolean started = false;
    public final WeakReference composerRef;
    public ScopeSnapshot scope;
    public final StoriesPrivacyCallback mCallback = new StoriesPrivacyFetchListener(this);

    public StoriesPrivacyController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.scope = new ScopeSnapshot(3, injectorContext);
        this.composerRef = new WeakReference(Preconditions.checkNotNull(composerStateHolder));
    }

    public final void onModelUpdated(Object previousModel, Object currentModel) {
        // Retries on every model update while privacyModel is still null. The guards in
        // fetchIfNeeded stop these retries from starting duplicate requests.
        if ((((ComposerModelImpl) (ConfigurationSupplier) ((ComposerModelHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get())).getComposerModel()).getStoriesState()).privacyModel == null) {
            fetchIfNeeded();
        }
    }

    public final void onLifecycleEvent(ComposerEvent composerEvent) {
        // ON_RESUME and ON_PAUSE only resume or flush the fetcher's data store and leave started
        // unchanged.
        if (composerEvent == ComposerEvent.ON_RESUME) {
            ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, this.scope)).scope)).resume();
        } else if (composerEvent == ComposerEvent.ON_PAUSE) {
            ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, this.scope)).scope)).flush();
        } else if (composerEvent == ComposerEvent.ON_DESTROY_VIEW) {
            // With started false, a failure that arrives later no longer retries. The pending
            // request under the fetcher key is also cancelled.
            this.started = false;
            ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, this.scope)).scope)).cancel("StoriesPrivacySettingsFetcher");
        } else if (composerEvent == ComposerEvent.ON_START) {
            this.started = true;
            fetchIfNeeded();
        } else if (composerEvent == ComposerEvent.ON_STOP) {
            this.started = false;
            ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, this.scope)).scope)).stop();
        }
    }

    // Fetches the privacy settings only for story targets, once at a time and up to two failed attempts.
    private void fetchIfNeeded() {
        // After two failures fetchAttempts is 2 and no more requests go out. Only a success
        // callback resets the count to 0.
        if (this.started && !this.fetching && this.fetchAttempts != 2) {
            ComposerStateHolder composerStateHolder = Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
            // All three conditions must hold: the tray experiment is on, the target is a STORY,
            // and either the PRIVACY_SYNC capability or the gatekeeper is enabled.
            if (((InspirationQuickExperiments) ServiceLocator.get(1, 18120, this.scope)).isTrayEnabled()
                    && ((ConfigurationSupplier) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getConfiguration().getTargetData().getTargetType() == ComposerTargetType.STORY
                    && (((ComposerExperimentHost) composerStateHolder.getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.PRIVACY_SYNC) || ((GatekeeperStore) ServiceLocator.get(2, 41425, this.scope)).isGatekeeperEnabled(287277477534795L))) {
                // Set before the call, so a callback that arrives synchronously can still clear
                // it.
                this.fetching = true;
                ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, this.scope)).fetchAndSubscribe(this.mCallback);
            }
        }
    }
}
