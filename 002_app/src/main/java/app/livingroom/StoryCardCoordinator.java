/*
 * Bundles what a story card needs into one object whose fields are all final: the frame for the
 * inline composer, the card host, the story and its vertical name, and the network, tagging, gate,
 * config, provider, background task, presenter and share menu helpers. The constructor only stores
 * its eighteen arguments, and other code reads each piece from the public fields.
 */
package app.livingroom;

import android.widget.FrameLayout;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

public class StoryCardCoordinator {
    /**
     * The frame that the story's inline composer is placed in.
     */
    public final FrameLayout storyInlineComposerContainer;
    public final StoryCardHost cardHost;
    public final GraphQLStory graphQLStory;
    public final String verticalName;
    public final StoryPresenterSource presenterSource;
    public final FbNetworkManager networkManager;
    public final ComposerTagHelper tagHelper;
    public final StoryCardHelper cardHelper;
    public final FeatureGate5 featureGate;
    public final AppConfig appConfig;
    public final APAProviderShape0S0000000 shapeFactory1914;
    public final APAProviderShape0S0000000 shapeFactory1913;
    public final ProviderFactory provider17332;
    public final APAProviderShape0S0000000 shapeFactory1915;
    public final BackgroundTaskManager taskManager;
    public final ProviderLookup lookup25708;
    public final StoryCardPresenter cardPresenter;
    public final ShareMenuHelper2 shareMenuHelper;

    /**
     * Arguments follow field order, and the three same-typed provider shapes 1914, 1913 and 1915
     * are told apart only by position, so swapping them still compiles.
     */
    public StoryCardCoordinator(FrameLayout storyInlineComposerContainer, StoryCardHost cardHost, GraphQLStory graphQLStory, String verticalName, StoryPresenterSource presenterSource, FbNetworkManager networkManager, ComposerTagHelper tagHelper, StoryCardHelper cardHelper, FeatureGate5 featureGate, AppConfig appConfig, APAProviderShape0S0000000 shapeFactory1914, APAProviderShape0S0000000 shapeFactory1913, ProviderFactory provider17332, APAProviderShape0S0000000 shapeFactory1915, BackgroundTaskManager taskManager, ProviderLookup lookup25708, StoryCardPresenter cardPresenter, ShareMenuHelper2 shareMenuHelper) {
        this.storyInlineComposerContainer = storyInlineComposerContainer;
        this.cardHost = cardHost;
        this.graphQLStory = graphQLStory;
        this.verticalName = verticalName;
        this.presenterSource = presenterSource;
        this.networkManager = networkManager;
        this.tagHelper = tagHelper;
        this.cardHelper = cardHelper;
        this.featureGate = featureGate;
        this.appConfig = appConfig;
        this.shapeFactory1914 = shapeFactory1914;
        this.shapeFactory1913 = shapeFactory1913;
        this.provider17332 = provider17332;
        this.shapeFactory1915 = shapeFactory1915;
        this.taskManager = taskManager;
        this.lookup25708 = lookup25708;
        this.cardPresenter = cardPresenter;
        this.shareMenuHelper = shareMenuHelper;
    }
}
