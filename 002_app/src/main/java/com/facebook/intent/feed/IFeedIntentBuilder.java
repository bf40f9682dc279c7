package com.facebook.intent.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLFeedback;
import app.livingroom.ComposerConfigBuilder;
import app.livingroom.ComposerEntryPoint;
import app.livingroom.FeedProps;
import app.livingroom.FlyoutLaunchSource;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.livingroom.UriIntentResolver;

import java.util.List;
import java.util.Map;

import X.FeedTabs;

/**
 * Builds and launches the intents that feed surfaces open: app URIs, the tabbed feedback screen
 * and the main tabs. Bound under service 9905.
 */
public interface IFeedIntentBuilder extends UriIntentResolver {
    /**
     * The intent for the tabbed feedback screen showing the given tabs, in order.
     */
    Intent Bdi(List tabs);

    /**
     * Resolves uri and launches it with the extras; the tracking map, when given, goes along as
     * the intent's tracking extra. Returns false when no screen takes the URI.
     */
    boolean handleUri(Context context, String uri, Bundle extras, Map trackingMap);

    /**
     * Resolves and launches uri with no extras. Returns false when no screen takes it.
     */
    boolean launch(Context context, String uri);

    /**
     * Brings the given main tab to the front.
     */
    void openTab(Context context, FeedTabs tab);

    /** The intent that opens the feedback flyout of a story's feedback, from the launch source given. */
    default Intent createFlyoutIntent(GraphQLFeedback feedback, String sourceName, FlyoutLaunchSource launchSource, GraphQLStory story) {
        Intent intent = new Intent("com.facebook.feedback.OPEN_FLYOUT");
        intent.putExtra("feedback_id", feedback == null ? null : feedback.AI0());
        intent.putExtra("story_id", story == null ? null : story.getId());
        intent.putExtra("source", sourceName);
        intent.putExtra("launch_source", launchSource.name());
        return intent;
    }

    /**
     * A composer configuration that shares the story of storyProps, opened from entryPoint by the
     * button sourceTag names.
     */
    default ComposerConfigBuilder createShareComposerBuilder(FeedProps storyProps, ComposerEntryPoint entryPoint, String sourceTag) {
        ComposerConfigBuilder builder = com.facebook.ipc.composer.config.ComposerConfiguration.newBuilder();
        builder.isShare = true;
        builder.storyModel = storyProps == null ? null : storyProps.story;
        builder.entryPointName = entryPoint == null ? null : entryPoint.mAnalyticsName;
        builder.sourceTag = sourceTag;
        return builder;
    }
}
