/*
 * Process-wide singleton for composer and review analytics events. getInstance creates it lazily
 * from the application injector. buildEvent returns an unlogged event with the module fixed to
 * composer, logEvent sends an event with a caller-chosen module, and logReviewClick maps a numeric
 * click target to a lower-case name before logging. Every event sent here goes through the one
 * analytics logger taken at construction.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class ComposerEventLogger {
    public final AnalyticsLogger4 eventLogger;
    /**
     * Volatile so that the unlocked null check in getInstance sees an instance that another thread
     * has fully published.
     */
    private static volatile ComposerEventLogger instance;

    private ComposerEventLogger(final InjectorContext injector) {
        this.eventLogger = AnalyticsClientModule.get(injector);
    }

    /**
     * Builds the event but does not log it, so sending it is left to the caller.
     */
    public static AnalyticsEvent buildEvent(final String eventName, final String pageId, final String composerSessionId) {
        final AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName);
        analyticsEvent.putString("pigeon_reserved_keyword_module", "composer");
        analyticsEvent.putString("page_id", pageId);
        analyticsEvent.putString("composer_session_id", composerSessionId);
        return analyticsEvent;
    }

    public static final ComposerEventLogger getInstance(final InjectorContext injector) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // guard taken inside the lock decides whether this call may create it.
        if (ComposerEventLogger.instance == null) {
            synchronized (ComposerEventLogger.class) {
                final ScopeGuard enter = ScopeGuard.enter(ComposerEventLogger.instance, injector);
                // When the guard returns null, no instance is created on this call and the current
                // value, possibly still null, is returned.
                if (enter != null) {
                    try {
                        // Built from the application injector rather than the injector passed in.
                        ComposerEventLogger.instance = new ComposerEventLogger(injector.getApplicationInjector());
                    } finally {
                        enter.exit();
                    }
                }
            }
        }
        return ComposerEventLogger.instance;
    }

    /**
     * Static and takes the logger instance as an argument; unlike buildEvent it sends at once and
     * records no composer session id.
     */
    public static void logEvent(final ComposerEventLogger composerEventLogger, final String eventName, final String module, final String pageId) {
        final AnalyticsLogger4 eventLogger = composerEventLogger.eventLogger;
        final AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName);
        analyticsEvent.putString("pigeon_reserved_keyword_module", module);
        analyticsEvent.putString("page_id", pageId);
        eventLogger.log(analyticsEvent);
    }

    public final void logReviewClick(final String module, final String pageId, final String reviewCreatorId, final Integer clickTarget) {
        final AnalyticsLogger4 eventLogger = this.eventLogger;
        final AnalyticsEvent analyticsEvent = new AnalyticsEvent("reviews_click");
        analyticsEvent.putString("pigeon_reserved_keyword_module", module);
        analyticsEvent.putString("page_id", pageId);
        analyticsEvent.putString("review_creator_id", reviewCreatorId);
        final String deleteDialogConfirmationButton = "DELETE_DIALOG_CONFIRMATION_BUTTON";
        final String reviewPageName = "REVIEW_PAGE_NAME";
        final String reviewDeleteMenuOption = "REVIEW_DELETE_MENU_OPTION";
        final String reviewEditMenuOption = "REVIEW_EDIT_MENU_OPTION";
        final String reviewChevron = "REVIEW_CHEVRON";
        final String criticReview = "CRITIC_REVIEW";
        final String criticReviewPublisherContainer = "CRITIC_REVIEW_PUBLISHER_CONTAINER";
        final String reviewCreatorProfilePicture = "REVIEW_CREATOR_PROFILE_PICTURE";
        final String reviewCreatorName = "REVIEW_CREATOR_NAME";
        final String reviewReportMenuOption = "REVIEW_REPORT_MENU_OPTION";
        final String userReviewsAttachmentSave = "USER_REVIEWS_ATTACHMENT_SAVE";
        final String reviewTextCollapse = "REVIEW_TEXT_COLLAPSE";
        final String reviewTextExpand = "REVIEW_TEXT_EXPAND";
        String target;
        // Unboxing here throws NullPointerException when clickTarget is null.
        final int intValue = clickTarget;
        // Values 1 to 14 each pick one target; any other value, such as 0 or 15, falls to the
        // default delete dialog confirmation button.
        switch (intValue) {
            default: {
                target = deleteDialogConfirmationButton;
                break;
            }
            case 14: {
                target = userReviewsAttachmentSave;
                break;
            }
            case 13: {
                target = "PLACE_REVIEW_ATTACHMENT";
                break;
            }
            case 12: {
                target = reviewTextCollapse;
                break;
            }
            case 11: {
                target = reviewTextExpand;
                break;
            }
            case 10: {
                target = reviewPageName;
                break;
            }
            case 9: {
                target = "REVIEW_ROW_VIEW";
                break;
            }
            case 8: {
                target = reviewReportMenuOption;
                break;
            }
            case 7: {
                target = reviewEditMenuOption;
                break;
            }
            case 6: {
                target = reviewDeleteMenuOption;
                break;
            }
            case 5: {
                target = reviewCreatorProfilePicture;
                break;
            }
            case 4: {
                target = reviewCreatorName;
                break;
            }
            case 3: {
                target = reviewChevron;
                break;
            }
            case 2: {
                target = criticReview;
                break;
            }
            case 1: {
                target = criticReviewPublisherContainer;
                break;
            }
        }

        // Locale.ROOT keeps the lower-casing independent of the device language; for example 3
        // becomes review_chevron and 10 becomes review_page_name.
        final String lowerTarget = target.toLowerCase(java.util.Locale.ROOT);
        analyticsEvent.putString("target", lowerTarget);
        eventLogger.log(analyticsEvent);
    }
}
