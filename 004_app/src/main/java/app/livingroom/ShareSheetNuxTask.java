/*
 * If the destinations bottom sheet is showing, checks three independent NUX flags in the composer
 * state and prepares each enabled NUX before asking the NUX manager to act. The my story and
 * privacy NUXes set their anchor view and data on the looked-up controller and fire the
 * sheet-opened trigger. The default stories NUX is shown directly, and a logging event is sent
 * when the manager reports it shown. The holder, model and scope on the section controller supply
 * all shared state.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;

public final class ShareSheetNuxTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.ShareToSectionController$3";
    public final ShareToSectionController sectionController;

    public ShareSheetNuxTask(ShareToSectionController shareToSectionController) {
        this.sectionController = shareToSectionController;
    }

    @Override
    public final void run() {
        Object obj = this.sectionController.holderProvider.get();
        // Guava's checkNotNull throws NullPointerException if the holder provider yields null; the
        // model provider below gets the same check.
        Preconditions.checkNotNull(obj);
        ComposerSheetCallbacks sheetControllerHolder = (ComposerSheetCallbacks) obj;
        if (ComposerDestinationsBottomSheetController.getBottomSheet(sheetControllerHolder.controller).isShowing()) {
            obj = this.sectionController.modelProvider.get();
            Preconditions.checkNotNull(obj);
            ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
            // Looked up once and shared. The my story NUX takes it as its view even if it is null,
            // while the default stories NUX below runs only when it was found.
            View findViewByTag = ViewFinder.findViewWithTag(sheetControllerHolder.controller.sectionsView, "ShareSheetMyStoryOptionNuxTag");
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelHolder;
            if (((ComposerContextState) composerStateHolder.getComposerState()).isMyStoryNuxEnabled()) {
                DestinationsSheetNux6554 myStoryNuxTask = ((ActionRunner) ServiceLocator.getInstance(2, 27380, this.sectionController.scope)).getController("6554", DestinationsSheetNux6554.class);
                if (myStoryNuxTask != null) {
                    boolean supports = ((ComposerContextState) composerStateHolder.getComposerState()).getMediaTypes().contains(VisibilityState2.PHOTO);
                    myStoryNuxTask.view = findViewByTag;
                    myStoryNuxTask.supportsPhoto = supports;
                    // Fires the generic sheet-opened trigger rather than showing a class; the
                    // privacy branch below fires the same trigger.
                    ScopeSnapshot scopeSnapshot = this.sectionController.scope;
                    ((NuxManager) ServiceLocator.getInstance(3, 10485, scopeSnapshot)).fireTrigger(((ComponentContext) ServiceLocator.getInstance(0, 9055, scopeSnapshot)).context, new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED));
                }
            }
            // Checked independently of the my story flag, so both branches can run in one call,
            // each firing the trigger.
            if (((ComposerContextState) composerStateHolder.getComposerState()).isAudiencePrivacyNuxEnabled()) {
                DestinationsSheetNux7102 privacyNuxTask = ((ActionRunner) ServiceLocator.getInstance(2, 27380, this.sectionController.scope)).getController("7102", DestinationsSheetNux7102.class);
                if (privacyNuxTask != null) {
                    // This view uses its own tag and is looked up only when the privacy NUX
                    // controller exists; it is assigned even if no view is found.
                    View findViewByTag2 = ViewFinder.findViewWithTag(sheetControllerHolder.controller.sectionsView, "PageStoryContributionAudiencePrivacyNuxTag");
                    String privacyLabel = ((PrivacyDataSupplier) composerModelHolder.getComposerModel()).getPrivacyData().getAudienceLabel();
                    privacyNuxTask.view = findViewByTag2;
                    privacyNuxTask.privacyLabel = privacyLabel;
                    ScopeSnapshot scopeSnapshot2 = this.sectionController.scope;
                    ((NuxManager) ServiceLocator.getInstance(3, 10485, scopeSnapshot2)).fireTrigger(((ComponentContext) ServiceLocator.getInstance(0, 9055, scopeSnapshot2)).context, new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED));
                }
            }
            // Needs both the flag and the my story tagged view; without the view this NUX is
            // skipped entirely.
            if (((ComposerContextState) composerStateHolder.getComposerState()).isDefaultStoriesNuxEnabled() && findViewByTag != null) {
                DestinationsSheetNux5778 defaultStoriesNuxTask = ((ActionRunner) ServiceLocator.getInstance(2, 27380, this.sectionController.scope)).getController("5778", DestinationsSheetNux5778.class);
                if (defaultStoriesNuxTask != null) {
                    boolean isAudienceRestricted = ComposerAudienceUtils.isAudienceRestricted(ComposerContextState.snapshot((ComposerContextState) composerStateHolder.getComposerState()));
                    defaultStoriesNuxTask.view = findViewByTag;
                    defaultStoriesNuxTask.audienceRestricted = isAudienceRestricted;
                    ScopeSnapshot scopeSnapshot3 = this.sectionController.scope;
                    // show returns a boolean, and the logging below runs only when it is true.
                    if (((NuxManager) ServiceLocator.getInstance(3, 10485, scopeSnapshot3)).show(((ComponentContext) ServiceLocator.getInstance(0, 9055, scopeSnapshot3)).context, new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED), DestinationsSheetNux5778.class, null)) {
                        // The NUX was shown: log it with the composer launch details
                        ComposerLogger2 composerLogger2 = (ComposerLogger2) ServiceLocator.getInstance(1, 9782, this.sectionController.scope);
                        // Session id and configuration are read before the shouldLog check, but
                        // the launch logging params are read only when the event will be logged.
                        String str = ((SessionIdProvider2) composerModelHolder.getComposerModel()).getSessionId();
                        ComposerConfiguration composerConfiguration = ((ConfigurationSupplier) composerModelHolder.getComposerModel()).getConfiguration();
                        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.getInstance(1, 33628, composerLogger2.scope)).newEvent("composer_destinations_stories_default_nux_shown");
                        USLEBaseEvent event = new USLEBaseEvent(newEvent, 143);
                        if (((AnalyticsEventBuilder) event).shouldLog()) {
                            ComposerLaunchLoggingParams launchLoggingParams = composerConfiguration.getLaunchLoggingParams();
                            // Fills four string fields: the source surface's analytics name, the
                            // entry point surface's analytics name, the entry point description
                            // and the session id read above.
                            event.withString(launchLoggingParams.getSourceSurface().mAnalyticsName, 77);
                            event.withString(launchLoggingParams.getEntryPointSurface().mAnalyticsName, 80);
                            event.withString(launchLoggingParams.entryPointDescription, 78);
                            event.withString(str, 279);
                            ((AnalyticsEventBuilder) event).log();
                        }
                    }
                }
            }
        }
    }
}
