/*
 * Runnable that starts a background style fetch. It marks the fetcher as started, reads the
 * background styles from the composer's inspiration configuration, and asks the fetcher service
 * for them, passing whether the TIMELY font is excluded and a BackgroundStylesCallback that
 * handles the result.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class BackgroundStylesFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.backgroundselector.controllers.InspirationBackgroundStylesFetcherController$1";
    public final BackgroundStylesFetcher fetcher;

    public BackgroundStylesFetchTask(BackgroundStylesFetcher backgroundStylesFetcher) {
        this.fetcher = backgroundStylesFetcher;
    }

    @Override
    public final void run() {
        BackgroundStylesFetcher backgroundStylesFetcher = this.fetcher;
        // Set before the request goes out, so the fetcher's ON_START check does not schedule a
        // second task.
        backgroundStylesFetcher.fetchStarted = true;
        BackgroundStylesFetcherService backgroundStylesFetcherService = (BackgroundStylesFetcherService) ServiceLocator.getService(1, 49261, backgroundStylesFetcher.injector);
        // Throws NullPointerException if the weakly held composer state is gone.
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull((ComposerStateHolder) backgroundStylesFetcher.composerStateRef.get())).getComposerModel();
        InspirationConfiguration inspirationConfiguration = ((ConfigurationSupplier) composerModelImpl).getConfiguration().inspirationConfiguration;
        // A composer without an inspiration configuration fails here with NullPointerException.
        Preconditions.checkNotNull(inspirationConfiguration);
        ImmutableList backgroundStyles = inspirationConfiguration.getBackgroundStyles();
        boolean timelyFontExcluded = InspirationModelUtil.isTimelyFontExcluded(composerModelImpl);
        backgroundStylesFetcherService.fetchStyles(new BackgroundStylesRequest(false, timelyFontExcluded, backgroundStyles), new BackgroundStylesCallback(backgroundStylesFetcher));
    }
}
