/*
 * Keeps the composer's inspiration state in step with the stories privacy setting fetched by
 * StoriesPrivacyFetcher. A lifecycle event with ordinal 3 starts the flow at once, or marks it
 * deferred while inspiration is active. onModelUpdated runs the deferred start and subscribes once
 * inspiration has ended. subscribe asks the fetcher for data unless a request under the fetcher
 * key is already pending, then flushes the data store. updateInspirationState copies the fetcher's
 * settingEnabled flag into the inspiration state.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationPrivacyController implements AttachmentHost {
    private final WeakReference composerRef;
    /**
     * Becomes true after the first subscribe, even when that call found a pending request and
     * issued no new fetch.
     */
    private boolean subscribed;
    private boolean deferredStart;
    /**
     * Gates the only path in start that pushes the setting into the inspiration state. Nothing in
     * this class assigns it.
     */
    public boolean settingsFetched;
    public ScopeSnapshot scope;
    private static final Logger3 LOGGER = Logger3.forClass(InspirationPrivacyController.class);

    public final void onModelUpdated(Object previousModel, Object currentModel) {
        // Nothing happens while inspiration is active. After that, each update retries subscribe
        // until subscribed is true.
        if (!ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) this.composerRef.get()).getComposerModel())) {
            if (this.deferredStart) {
                // Cleared before start runs, so each deferral produces exactly one start.
                this.deferredStart = false;
                start();
            }
            // After a deferred start that called subscribe itself, subscribed is already true and
            // this step is skipped.
            if (!this.subscribed) {
                subscribe();
            }
        }
    }

    private void start() {
        // The first start only subscribes. Only a later start, made after subscribing, can push
        // the fetched setting.
        if (!this.subscribed) {
            subscribe();
        } else if (this.settingsFetched) {
            updateInspirationState(this);
            ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, this.scope)).scope)).flush();
            return;
        }
    }

    private void subscribe() {
        // No new request is issued while the data store still has one pending under this key,
        // which avoids a duplicate. The flush below runs in both cases.
        if (!((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, this.scope)).scope)).hasPending("StoriesPrivacySettingsFetcher")) {
            ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, this.scope)).fetchAndSubscribe(new XpostSettingListener(this));
        }
        ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, this.scope)).scope)).flush();
        this.subscribed = true;
    }

    public final void onLifecycleEvent(ComposerEvent composerEvent) {
        switch (composerEvent.ordinal()) {
            case 3:
                if (ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get())).getComposerModel())) {
                    this.deferredStart = true;
                    return;
                } else {
                    start();
                    return;
                }
            // Ordinal 11 resumes the fetcher's data store. Ordinal 12 stops it. Every other event
            // is ignored.
            case 11:
                ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, this.scope)).scope)).resume();
                return;
            case 12:
                ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, this.scope)).scope)).stop();
                return;
            default:
                return;
        }
    }

    public static void updateInspirationState(InspirationPrivacyController inspirationPrivacyController) {
        ComposerStateHolder composerStateHolder = Preconditions.checkNotNull((ComposerStateHolder) inspirationPrivacyController.composerRef.get());
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getController(LOGGER);
        InspirationStateBuilder from = InspirationState.toBuilder(((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getInspirationState());
        // settingEnabled starts false, and StoriesPrivacyResultHandler sets it on each successful
        // or invalid result, so this copies whatever value was last written.
        from.storiesSettingEnabled = ((StoriesPrivacyFetcher) ServiceLocator.get(1, 41272, inspirationPrivacyController.scope)).settingEnabled;
        composerModelEditor.setInspirationState(from.build());
        ((ChangeNotifier) composerModelEditor).notifyDataChanged();
    }

    public InspirationPrivacyController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.scope = new ScopeSnapshot(3, injectorContext);
        this.composerRef = new WeakReference(Preconditions.checkNotNull(composerStateHolder));
    }
}
