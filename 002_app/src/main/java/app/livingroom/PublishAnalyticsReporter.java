/*
 * Logs composer publish analytics for a post. logPostStart sends the post start event.
 * logPostSuccess sends the post success event, then a second default event that adds the media
 * kind and the new story id. Both methods resolve a ComposerAnalyticsLogger from the scope
 * snapshot on each call and read privacy, destinations and the composer session id from the
 * publish parameters.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryDestinationParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PublishAnalyticsReporter {
    private ScopeSnapshot serviceHolder;

    private PublishAnalyticsReporter(InjectorContext injectorContext) {
        // Snapshot of the injector, used to look up the analytics logger on every call.
        this.serviceHolder = new ScopeSnapshot(1, injectorContext);
    }

    public final void logPostStart(PublishPostParams publishPostParams) {
        ComposerAnalyticsLogger composerAnalyticsLogger = (ComposerAnalyticsLogger) ServiceLocator.get(0, 25980, this.serviceHolder);
        StoryDestinationParams storyDestinationParams = publishPostParams.storyDestinationParams;
        // A post without destination params fails here with NullPointerException before anything
        // is logged.
        Preconditions.checkNotNull(storyDestinationParams);
        boolean z = !storyDestinationParams.isPublic;
        ImmutableList immutableList = EmptyListHolder.EMPTY;
        ImmutableList destinationIds = storyDestinationParams.destinationIds;
        String str = publishPostParams.composerSessionId;
        // Private is the inverse of isPublic, no attachments and an empty media list are reported,
        // and the composer session id fills both the session and composer id.
        ComposerAnalyticsLogger.logEvent(composerAnalyticsLogger, VisibilityState2.POST_START_EVENT, ComposerAnalyticsLogger.createPostBundle(z, false, immutableList, destinationIds, str, str));
    }

    public final void logPostSuccess(PublishPostParams publishPostParams, ImmutableList<String> immutableList) {
        ComposerAnalyticsLogger composerAnalyticsLogger = (ComposerAnalyticsLogger) ServiceLocator.get(0, 25980, this.serviceHolder);
        StoryDestinationParams storyDestinationParams = publishPostParams.storyDestinationParams;
        Preconditions.checkNotNull(storyDestinationParams);
        boolean z = storyDestinationParams.isPublic;
        boolean z2 = !z;
        ImmutableList immutableList2 = EmptyListHolder.EMPTY;
        ImmutableList destinationIds = storyDestinationParams.destinationIds;
        String str = publishPostParams.composerSessionId;
        ComposerAnalyticsLogger.logEvent(composerAnalyticsLogger, VisibilityState2.POST_SUCCESS_EVENT, ComposerAnalyticsLogger.createPostBundle(z2, false, immutableList2, destinationIds, str, str));
        ComposerAnalyticsLogger composerAnalyticsLogger2 = (ComposerAnalyticsLogger) ServiceLocator.get(0, 25980, this.serviceHolder);
        Preconditions.checkNotNull(storyDestinationParams);
        boolean z3 = !z;
        ImmutableList<MediaPostParam> immutableList3 = publishPostParams.mediaPostParams;
        // The kind of the first media item decides the type; with no media it is PHOTO.
        MediaType mediaType = immutableList3.isEmpty() ? MediaType.PHOTO : ((MediaPostParam) immutableList3.get(0)).getMediaType();
        String str2 = null;
        boolean z4 = false;
        // Only the first returned id is used; it is parsed as a long and printed back, so "0042"
        // becomes "42" and a non-numeric id throws NumberFormatException.
        if (immutableList != null && immutableList.size() > 0) {
            str2 = String.valueOf(Long.parseLong((String) immutableList.get(0)));
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(DraftKeyNames.getKeyName(VisibilityState2.IS_PRIVATE), z3);
        String keyName = DraftKeyNames.getKeyName(VisibilityState2.HAS_ATTACHMENTS);
        // immutableList2 is the empty list, so HAS_ATTACHMENTS is written as false and MEDIA_COUNT
        // as 0.
        if (!immutableList2.isEmpty()) {
            z4 = true;
        }
        bundle.putBoolean(keyName, z4);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.SESSION_ID), str);
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.COMPOSER_ID), str);
        // The media kind is stored under the PAGE_ID key as "video" or "photo".
        bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.PAGE_ID), mediaType == MediaType.VIDEO ? "video" : "photo");
        // STORY_ID is present only when an id was returned.
        if (str2 != null) {
            bundle.putString(DraftKeyNames.getKeyName(VisibilityState2.STORY_ID), str2);
        }
        bundle.putInt(DraftKeyNames.getKeyName(VisibilityState2.MEDIA_COUNT), immutableList2.size());
        bundle.putStringArrayList(DraftKeyNames.getKeyName(VisibilityState2.MEDIA_IDS), new ArrayList(immutableList2));
        bundle.putStringArrayList(DraftKeyNames.getKeyName(VisibilityState2.DESTINATION_IDS), new ArrayList(destinationIds));
        // Bundle entries are copied into an ImmutableMap, which rejects null values, so a null
        // composer session id makes this copy throw.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (String str4 : bundle.keySet()) {
            builder.put(str4, bundle.get(str4));
        }
        Integer num = VisibilityState2.DEFAULT_EVENT;
        Map map = builder.build();
        if (composerAnalyticsLogger2.eventFormatter.logger.isEnabled(619, false) && map != null) {
            for (String str4 : (Set<String>) map.keySet()) {
                if (!StringTable.getString(43).equals(str4)) {
                    map.get(str4);
                }
            }
        }
        AnalyticsLogger4 analyticsLogger4 = composerAnalyticsLogger2.analyticsLogger;
        // Sent in the same shape as ComposerAnalyticsLogger.logEvent: event name and module from
        // EventNames, a null uuid, then one parameter per map entry.
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2(EventNames.getEventName(num));
        analyticsEvent2.putStringParam("pigeon_reserved_keyword_module", EventNames.getModuleName(num));
        analyticsEvent2.putStringParam("pigeon_reserved_keyword_uuid", null);
        if (map != null) {
            for (String str4 : (Set<String>) map.keySet()) {
                analyticsEvent2.putParam(str4, map.get(str4));
            }
        }
        analyticsLogger4.log(analyticsEvent2);
    }

    public static final PublishAnalyticsReporter create(InjectorContext injectorContext) {
        return new PublishAnalyticsReporter(injectorContext);
    }
}
