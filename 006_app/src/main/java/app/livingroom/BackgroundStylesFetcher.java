/*
 * Composer attachment that starts the background style fetch. On ON_START it checks that no fetch
 * has started and that the eligibility service says the model's group index needs one; if both
 * hold, it hands a BackgroundStylesFetchTask to the executor. The task and its callback reach back
 * here for the injector, the composer state and the loggers.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class BackgroundStylesFetcher implements AttachmentHost {
    public static final Logger3 LOGGER = Logger3.forClass(BackgroundStylesFetcher.class);
    public boolean fetchStarted;
    public ScopeSnapshot injector;
    /**
     * Held weakly; every reader passes get() through Preconditions, so a collected holder throws
     * NullPointerException.
     */
    public final WeakReference<ComposerStateHolder> composerStateRef;
    public final InspirationLogger2 inspirationLogger;

    public BackgroundStylesFetcher(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, InspirationLogger2 inspirationLogger2) {
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.composerStateRef = new WeakReference(Preconditions.checkNotNull(composerStateHolder));
        this.inspirationLogger = inspirationLogger2;
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        if (composerEvent == ComposerEvent.ON_START && !this.fetchStarted && ((BackgroundStyleEligibility) ServiceLocator.getService(3, 18109, this.injector)).needsFetch(((ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerStateRef.get())).getComposerModel()).getStyleModel().groupIndex)) {
            ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, this.injector)).execute(new BackgroundStylesFetchTask(this));
        }
    }

    @Override
    public final void onModelChanged(Object obj, Object obj2) {
    }
}
