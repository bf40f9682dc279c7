/*
 * Opens a story permalink from the comms hub. The constructor gathers an intent factory, the
 * chrome activity component provider, a viewer context source and the component props.
 * openPermalink then reads a story id from those props, builds a permalink intent, attaches a
 * viewer context chosen by a feature flag and starts the activity in the caller's Android context.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;

public final class CommsHubPermalinkFactory extends OwnedComponent {
    /**
     * Scoped provider used only for the feature flag lookup in openPermalink.
     */
    private ScopedProvider injector;
    private final ProfileIntentFactory intentFactory;
    @FragmentChromeActivity
    private final ProviderFactory componentProvider;
    private final ViewerContextProvider viewerContextProvider;
    private final ComponentProps2 fragment;

    public CommsHubPermalinkFactory(final InjectorContext injector, final ComponentProps2 componentProps, final TemplateContext componentArgs) {
        super(componentProps, componentArgs);
        this.injector = new ScopedProvider(1, injector);
        this.intentFactory = ProfileIntentFactory.get(injector);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injector);
        this.componentProvider = ActivityResolver.provideChromeActivity(injector);
        this.fragment = componentProps;
    }

    public final void openPermalink(final TemplateContext componentArgs) {
        final String string = this.fragment.getString(36);
        final PermalinkStoryIdParamsBuilder permalinkStoryIdParamsBuilder = new PermalinkStoryIdParamsBuilder();
        permalinkStoryIdParamsBuilder.storyId = string;
        final PermalinkStoryIdParams permalinkStoryIdParams = new PermalinkStoryIdParams(permalinkStoryIdParamsBuilder);
        // The target component comes from the chrome activity provider, and the story id travels
        // as extras built from the permalink params.
        final Intent intent = ProfileIntentFactory.createIntent(this.intentFactory, (ComponentName) this.componentProvider.get(), ProfileIntentFactory.extrasFor(permalinkStoryIdParams), true, false);
        intent.putExtra("comms_hub_story_permalink", true);
        ViewerContext viewerContext;
        // With the flag on, the viewer context is derived from the current one plus the config
        // node for the present config version; with it off, the current context is passed
        // unchanged.
        if (((BizAppFeatureFlags) ServiceLocator.getService(0, 34035, this.injector)).isEnabled()) {
            final long configVersion = BizAppConfigSource.getConfigVersion();
            final BizAppConfigNode node = BizAppConfigProvider.get().getNode(configVersion);
            viewerContext = ViewerContextFactory.create((ViewerContext) this.viewerContextProvider.get(), node);
        } else {
            viewerContext = (ViewerContext) this.viewerContextProvider.get();
        }
        // Uses the same extra key as StoryPermalinkViewerContextCallback to override the viewer context.
        intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", viewerContext);
        // The launch uses the context passed into this call, so each call can start the activity
        // from a different screen.
        IntentLauncher.startActivity(intent, componentArgs.androidContext);
    }
}
