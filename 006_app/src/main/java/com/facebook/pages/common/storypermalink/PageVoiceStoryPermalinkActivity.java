/*
 * onActivityCreate checks the intent and its page_id, records the story id for logging and builds
 * the permalink intent factory from the incoming intent. It then shows a layout with a progress
 * view and a back button, and last submits the viewer context fetch to a background task manager
 * with a callback given this activity. The static prepareLaunch and launch take the activity as an
 * argument and rely on injector, pageId and progressView, which are set only once onActivityCreate
 * has run.
 */
package com.facebook.pages.common.storypermalink;

import app.livingroom.ActivityResolver;
import app.livingroom.BackPressClickListener4;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.IntentLauncher;
import app.livingroom.LoggerBinding;
import app.livingroom.PageStoryPermalinkIntentFactory;
import app.livingroom.PageViewerContextFetcher;
import app.livingroom.Preconditions4;
import app.livingroom.ProviderFactory3;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryPermalinkViewerContextCallback;
import app.livingroom.ViewerContextProvider2;
import app.livingroom.VisibilityState2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.HashMap;

/**
 * Opens a story's permalink as the page that posted it: fetches the page's viewer context, then
 * hands the permalink intent, carrying that context, to the fragment host and finishes.
 */
public class PageVoiceStoryPermalinkActivity extends FbFragmentActivity {
    public ScopeSnapshot injector;
    public PageStoryPermalinkIntentFactory intentFactory;
    public ViewerContextProvider2 viewerContextStore;
    public final HashMap loggingParams = new HashMap();
    public String pageId;
    private View progressView;

    /** Logs the open as the page and takes the spinner down, just before the permalink starts. */
    public static void prepareLaunch(PageVoiceStoryPermalinkActivity activity) {
        ((LoggerBinding) ServiceLocator.getService(2, 17173, activity.injector)).logEvent(Long.parseLong(activity.pageId), VisibilityState2.DEFAULT, null, "page_voice_story_permalink", null, activity.loggingParams);
        // Long.parseLong above turns a page_id of "123" into 123 and throws NumberFormatException
        // for a non-numeric id, in which case this line is never reached and the spinner stays up.
        activity.progressView.setVisibility(View.GONE);
    }

    public static void launch(PageVoiceStoryPermalinkActivity activity, Intent intent) {
        IntentLauncher.startActivity(intent, activity);
        // Finishing right after starting the permalink keeps this holding screen out of the back
        // stack, so going back from the permalink skips it.
        activity.finish();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.injector = new ScopeSnapshot(3, serviceLocator);
        this.viewerContextStore = ProviderFactory3.create(serviceLocator);
        Intent intent = getIntent();
        Preconditions4.checkIntent(intent);
        this.pageId = intent.getStringExtra("page_id");
        Preconditions4.checkNotEmpty(this.pageId);
        // If the intent has no story_id, the map holds a null value under that key, which HashMap
        // allows.
        this.loggingParams.put("story_id", intent.getStringExtra("story_id"));
        this.intentFactory = new PageStoryPermalinkIntentFactory(ActivityResolver.resolve(serviceLocator), intent);
        setContentView(R.layout.page_voice_story_permalink_activity);
        this.progressView = findViewById(R.id.page_voice_story_permalink_progress);
        findViewById(R.id.page_voice_story_permalink_back).setOnClickListener(new BackPressClickListener4(this));
        ((BackgroundTaskManager) ServiceLocator.getService(1, 41280, this.injector)).submitWithCallback("page_voice_story_permalink_viewer_context", PageViewerContextFetcher.create(serviceLocator).fetch(this.pageId), new StoryPermalinkViewerContextCallback(this));
    }
}
