/*
 * Builds analytics bundles for the composer and sends them as events through the injected
 * analytics logger. getInstance returns one instance per user scope, created lazily under a
 * class-wide lock. Callers either build a bundle with createBaseBundle or createPostBundle and
 * pass it to logEvent, or call logAudienceEvent, which fills the base bundle with audience details
 * and logs it as the audience event. The composerId and pageId fields are read when a base bundle
 * is built; if unset they go in as null.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

@UserScoped
public final class ComposerAnalyticsLogger {
    /**
     * Holds the per-user-scope instance; obtain, enter and release bracket each access in
     * getInstance.
     */
    private static UserScopedInjection sInstanceHolder;
    public final AnalyticsLogger4 analyticsLogger;
    public String composerId;
    public final EventBundleFormatter eventFormatter;
    public final Provider loggerFactory;
    public String pageId;
    public String sessionId;
    public String targetId;

    private ComposerAnalyticsLogger(InjectorContext context) {
        this.analyticsLogger = AnalyticsClientModule.provideAnalyticsLogger(context);
        this.eventFormatter = new EventBundleFormatter(context);
        this.loggerFactory = UserIdProviderFactory.create(context);
    }

    /**
     * All four keys are written even when their value is null, so the event always carries these
     * four parameters.
     */
    public static Bundle createBaseBundle(ComposerAnalyticsLogger composerAnalyticsLogger) {
        Bundle bundle = new Bundle();
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.TARGET_ID), null);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.COMPOSER_ID), composerAnalyticsLogger.composerId);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.PAGE_ID), composerAnalyticsLogger.pageId);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.AUDIENCE_EVENT), null);
        return bundle;
    }

    /**
     * Both lists must be non-null because their sizes and contents are read; two media ids and one
     * destination give MEDIA_COUNT 2, a two-element MEDIA_IDS list and a one-element
     * DESTINATION_IDS list.
     */
    public static Bundle createPostBundle(boolean z, boolean z2, ImmutableList<String> immutableList, ImmutableList<String> immutableList2, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DraftKeyNames.getKeyName(VisibilityState2.IS_PRIVATE), z);
        bundle.putBoolean(DraftKeyNames.getKeyName(VisibilityState2.HAS_ATTACHMENTS), z2);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.SESSION_ID), str);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.COMPOSER_ID), str2);
        bundle.putInt(DraftKeyNames.getKeyName(VisibilityState2.MEDIA_COUNT), immutableList.size());
        ArrayList mediaIds = CollectionUtil.newArrayListWithCapacity(immutableList.size());
        BucketFilterUtil.addAll(mediaIds, immutableList);
        bundle.putStringArrayList(DraftKeyNames.getKeyName(VisibilityState2.MEDIA_IDS), mediaIds);
        bundle.putStringArrayList(DraftKeyNames.getKeyName(VisibilityState2.DESTINATION_IDS), new ArrayList(immutableList2));
        return bundle;
    }

    public static final ComposerAnalyticsLogger getInstance(InjectorContext injectorContext) {
        ComposerAnalyticsLogger composerAnalyticsLogger;
        synchronized (ComposerAnalyticsLogger.class) {
            // enter returns true when this scope has no instance yet; the instance is then built
            // with the scope-aware injector that the holder hands back.
            sInstanceHolder = UserScopedInjection.obtain(sInstanceHolder);
            try {
                if (sInstanceHolder.enter(injectorContext)) {
                    injectorContext = (InjectorContext) sInstanceHolder.getScopeAwareInjector();
                    sInstanceHolder.value = new ComposerAnalyticsLogger(injectorContext);
                }
                composerAnalyticsLogger = (ComposerAnalyticsLogger) sInstanceHolder.value;
            } catch (Throwable th) {
                // release runs on both the failure path and the normal path, so the holder is not
                // left entered after an exception.
                sInstanceHolder.release();
                throw th;
            }
            sInstanceHolder.release();
        }
        return composerAnalyticsLogger;
    }

    /**
     * EventNames supplies the event name and module for num. A null bundle logs the event with
     * only the module and uuid parameters; otherwise every bundle key becomes a parameter carrying
     * its value.
     */
    public static void logEvent(ComposerAnalyticsLogger composerAnalyticsLogger, Integer num, Bundle bundle) {
        EventBundleFormatter eventBundleFormatter = composerAnalyticsLogger.eventFormatter;
        String eventName = EventNames.getEventName(num);
        // The debug printout is only built while gatekeeper 619 is on
        if (eventBundleFormatter.logger.isEnabled(619, false)) {
            EventBundleFormatter.formatEventLog(eventName, bundle);
        }
        AnalyticsLogger4 analyticsLogger4 = composerAnalyticsLogger.analyticsLogger;
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2(EventNames.getEventName(num));
        analyticsEvent2.putStringParam("pigeon_reserved_keyword_module", EventNames.getModuleName(num));
        analyticsEvent2.putStringParam("pigeon_reserved_keyword_uuid", null);
        if (bundle != null) {
            for (String str : bundle.keySet()) {
                analyticsEvent2.putParam(str, bundle.get(str));
            }
        }
        analyticsLogger4.log(analyticsEvent2);
    }

    /**
     * str is the entry point, str2 the parent id, str3 the source tag and num the audience type
     * code; num must be non-null because it is unboxed for the switch.
     */
    public static void logAudienceEvent(ComposerAnalyticsLogger composerAnalyticsLogger, String str, String str2, Integer num, String str3) {
        Bundle createBaseBundle = createBaseBundle(composerAnalyticsLogger);
        // The session id key takes the value of the composerId field.
        createBaseBundle.putString(DraftKeyNames.getKeyName(VisibilityState2.SESSION_ID), composerAnalyticsLogger.composerId);
        String keyName = DraftKeyNames.getKeyName(VisibilityState2.AUDIENCE_TYPE);
        // Codes 1 to 4 map to event, group, page and birthday; 0 and any other code stay self.
        String str4 = "self";
        switch (num.intValue()) {
            case 1:
                str4 = "event";
                break;
            case 2:
                str4 = "group";
                break;
            case 3:
                str4 = "page";
                break;
            case 4:
                str4 = "birthday";
                break;
        }
        createBaseBundle.putString(keyName, str4);
        createBaseBundle.putString(DraftKeyNames.getKeyName(VisibilityState2.SOURCE_TAG), str3);
        createBaseBundle.putString(DraftKeyNames.getKeyName(VisibilityState2.ENTRY_POINT), str);
        createBaseBundle.putString(DraftKeyNames.getKeyName(VisibilityState2.PARENT_ID), str2);
        logEvent(composerAnalyticsLogger, VisibilityState2.AUDIENCE_EVENT, createBaseBundle);
    }
}
