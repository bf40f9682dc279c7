/*
 * Starts enhancement work for the composer's primary media, but only when that media is a photo.
 * Both entry points read the model through a weak reference to the host. Each returns early when
 * there is no primary media or it is not a photo, and otherwise hands work to an ExecutorService
 * taken from the service locator. startEnhancement submits an AutoEnhanceTask and then an
 * AutoEnhanceRunnable. retryEnhancement submits only the runnable, which marks the media as in
 * progress.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class AutoEnhancePresenter implements LifecycleListener {
    public static final Class tag = AutoEnhancePresenter.class;
    public static final Logger3 logger = Logger3.getLogger(AutoEnhancePresenter.class);

    public ScopeSnapshot injector;
    /**
     * Held weakly so the presenter does not keep the host alive. Once the host is collected, each
     * method fails with a NullPointerException from checkNotNull.
     */
    public final WeakReference hostRef;

    public AutoEnhancePresenter(InjectorContext injector, ComposerModelHolder host) {

        // Scope snapshot passed to every ServiceLocator lookup in this class.
        this.injector = new ScopeSnapshot(1, injector);

        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    public final void startEnhancement() {
        Object model = this.hostRef.get();
        Preconditions.checkNotNull(model);

        ConfigurationSupplier config = (ConfigurationSupplier) ((ComposerModelHolder) model).getComposerModel();
        ComposerMedia primaryMedia = ComposerMediaUtils.getPrimaryMedia((ComposerModelAccessor) config);

        if (primaryMedia == null ||
            primaryMedia.mMediaItem.getMediaData().mType != MediaType.Photo) {

            return;
        }

        ((ExecutorService) ServiceLocator.getService(0, 33958, this.injector)).
            execute(new AutoEnhanceTask(this));

        ((ExecutorService) ServiceLocator.getService(0, 33958, this.injector)).
            execute(new AutoEnhanceRunnable(this));
    }

    /**
     * Same guards as startEnhancement, but it skips the AutoEnhanceTask and only resubmits the
     * runnable.
     */
    public final void retryEnhancement() {
        Object model = this.hostRef.get();
        Preconditions.checkNotNull(model);

        ConfigurationSupplier config = (ConfigurationSupplier) ((ComposerModelHolder) model).getComposerModel();
        ComposerMedia primaryMedia = ComposerMediaUtils.getPrimaryMedia((ComposerModelAccessor) config);

        if (primaryMedia == null ||
            primaryMedia.mMediaItem.getMediaData().mType != MediaType.Photo) {

            return;
        }

        ((ExecutorService) ServiceLocator.getService(0, 33958, this.injector)).
            execute(new AutoEnhanceRunnable(this));
    }
}
