/*
 * Gathers the services the camera-roll reminder needs from the injector, mostly as lazy providers,
 * and handles a photo tap. onPhotoClicked logs a click event tagged with str. It then asks the
 * page viewer-context fetcher for that context on the handler's executor, passing a
 * PagePhotoReminderTargetCallback that opens the picker or composer. The component, load task and
 * callback read this class's public fields directly.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLActor;

import java.util.concurrent.Executor;

public final class PhotoReminderHandler {
    public final ManagedProvider composerLauncher;
    private final ManagedProvider executor;
    /**
     * Mobile config the state reads for the location tolerance when filtering photos.
     */
    public final GatekeeperStore locationConfig;
    private final ManagedProvider photoFetcher;
    public final PhotoLoader photoLoader;
    /**
     * Notification center where the component registers its hide listener.
     */
    public final CompassContextScopedService notificationCenter;
    public final ManagedProvider analyticsLoggerProvider;
    /**
     * Yields the ComposerIntentLauncher that the callback uses to open the photo picker.
     */
    public final ManagedProvider pickerLauncher;
    public final ManagedProvider taskRunner;

    private PhotoReminderHandler(InjectorContext injectorContext) {
        this.taskRunner = ProviderFactory.getProvider(17994, injectorContext);
        this.photoLoader = PhotoLoader.create(injectorContext);
        this.photoFetcher = ProviderFactory.getProvider(16583, injectorContext);
        this.executor = ProviderFactory.getProvider(33958, injectorContext);
        this.composerLauncher = ProviderFactory.getProvider(25975, injectorContext);
        this.pickerLauncher = ProviderFactory.getProvider(9112, injectorContext);
        this.locationConfig = MobileConfigProvider.getInstance(injectorContext);
        this.analyticsLoggerProvider = ProviderFactory.getProvider(9111, injectorContext);
        this.notificationCenter = CompassContextScopedService.getInstance(injectorContext);
    }

    public static final PhotoReminderHandler create(InjectorContext injectorContext) {
        return new PhotoReminderHandler(injectorContext);
    }

    /**
     * str is both logged and used as the fetch key. str2 becomes the page name, and when it is
     * empty the callback falls back to the actor's name.
     */
    public final void onPhotoClicked(ComposerConfigBuilder composerConfig, FbFragmentActivity activity, GraphQLActor page, String str, String str2, boolean skipPicker) {
        AnalyticsEvent event = ((PhotoReminderAnalyticsLogger) this.analyticsLoggerProvider.get()).analyticsClient.createEvent("pages_photo_reminder_photo_click");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 568);
        if (((StructuredLogEvent) logEvent).isEnabled()) {
            ((StructuredLogEvent) logEvent.A0H("click_photo", 134).A0H(str, 262).A0H("camera_roll", 272)).log();
        }
        ((PageViewerContextFetcher) this.photoFetcher.get()).fetch(str, new PagePhotoReminderTargetCallback(this, composerConfig, activity, page, str2, skipPicker), (Executor) this.executor.get());
    }
}
