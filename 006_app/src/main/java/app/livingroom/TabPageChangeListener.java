/*
 * Listens to the gallery tray's pager. It remembers the selected page and whether the user is
 * dragging. On a page change it closes and reopens the gallery session, tagged as a swipe or a tab
 * tap. When the pager goes idle it writes the page into the bottom tray's selectedTab. On the
 * private tab it also records the first visit for the precapture interstitial.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class TabPageChangeListener extends DefaultPlaybackEventListener {
    public final InspirationGalleryController2 host;
    /**
     * Set by onScrollStateChanged and committed to the tray when the pager goes idle.
     */
    private int selectedPage;

    /**
     * Only states 1 and 0 change it, so other states keep the last value.
     */
    private boolean isDragging;

    public TabPageChangeListener(InspirationGalleryController2 host2) {
        this.host = host2;
    }

    @Override
    public final void onStateChanged(int state) {
        if (state == 1) {
            this.isDragging = true;
        } else if (state == 0) {
            this.isDragging = false;
        }
        // Only the idle state, 0, commits anything.
        if (state != 0) {
            return;
        }

        // Page 1 is where the precapture preference and interstitial impression are handled.
        if (this.selectedPage == 1) {
            boolean hasViewedPrivateGallery =
                    ((FbSharedPreferences) ServiceLocator.get(8, 25872, this.host.injector))
                            .getBoolean(InspirationPrefKeys.hasOpenedPrivateGalleryTabKey, false);
            // The preference is written and the "6191" impression logged only once. After that the
            // interstitial's shouldShow returns HIDDEN.
            if (!hasViewedPrivateGallery) {
                FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator
                        .get(8, 25872, this.host.injector);
                PrefsEditor editor = prefs.edit();
                editor.putBoolean(InspirationPrefKeys.hasOpenedPrivateGalleryTabKey, true);
                editor.commit();
                ((ActionRunner) ServiceLocator.get(10, 27380, this.host.injector))
                        .getInterstitialLogger().logImpression("6191");
            }
            PrecaptureGalleryUtil.applyPrecaptureState(
                    (ComposerHost2) this.host.hostReference.get(),
                    InspirationGalleryController2.logger,
                    "precapture_gallery",
                    false);
        }
        ComposerModelEditor commit =
                (ComposerModelEditor) ((ControllerSupplier) ((ComposerHost2) this.host.hostReference
                        .get())).getStateFactory().createCommitter(InspirationGalleryController2.logger);
        ComposerModelImpl composerState =
                (ComposerModelImpl) ((ComposerHost2) this.host.hostReference.get())
                        .getComposerModel();
        InspirationBottomTrayState bottomTrayState = composerState.getBottomTrayState();
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.toBuilder(bottomTrayState);
        builder.selectedTab = this.selectedPage;
        commit.setBottomTrayState(builder.build());
        ((DataChangeNotifier) commit).notifyDataChanged();
    }

    @Override
    public final void onScrollStateChanged(int state) {
        if (this.selectedPage == state) {
            return;
        }
        this.selectedPage = state;
        // A change that arrives while the drag flag is still set counts as a swipe; one that
        // arrives with no drag counts as a tab tap.
        CaptureAction captureAction = this.isDragging ?
                CaptureAction.SWIPE_VIEW_PAGER : CaptureAction.TAP_VIEW_PAGER_TAB;
        this.host.impressionLogger.endGallerySession(ComposerActionSource.NOT_IMPORTANT,
                captureAction);
        ComposerLogger impressionLogger = this.host.impressionLogger;
        ComposerActionSource notImportant = ComposerActionSource.NOT_IMPORTANT;
        int sourceIndex = this.selectedPage;
        String sourceName = "UNKNOWN_TAB";
        // Only indexes 0 and 1 map to source names. Page 2 or a negative index logs "UNKNOWN_TAB".
        if (sourceIndex >= 0 && sourceIndex < 2) {
            sourceName = ThumbnailConfig.sThumbnailSourceNames[sourceIndex];
        }
        impressionLogger.startGallerySession(notImportant, captureAction, sourceName);
    }
}
