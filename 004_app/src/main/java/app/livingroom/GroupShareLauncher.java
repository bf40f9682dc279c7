package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.config.ComposerConfiguration;

/**
 * Reshares a feed story to the viewer's story (service 49285): at once, or through the story
 * composer with the story attached.
 */
public final class GroupShareLauncher {
    private final Context context;
    private final InjectorContext injector;

    public GroupShareLauncher(InjectorContext injector) {
        this.injector = injector;
        this.context = ContextProvider.get(injector);
    }

    /** Posts the reshare without showing the composer. */
    public final void reshareNow(GraphQLStory story, Object privacy, String sessionId, String entryPoint) {
        launch(this, story, sessionId, entryPoint, true);
    }

    /**
     * Opens the composer with the story attached; editable says whether the reshare text can be
     * changed, showPreview whether the story is shown in the composer.
     */
    public static void openReshareComposer(GroupShareLauncher launcher, GraphQLStory story, Object privacy, String sessionId, String entryPoint, boolean editable, boolean showPreview) {
        launch(launcher, story, sessionId, entryPoint, !showPreview);
    }

    private static void launch(GroupShareLauncher launcher, GraphQLStory story, String sessionId, String entryPoint, boolean skipPreview) {
        ComposerConfigBuilder builder = ComposerConfiguration.newBuilder();
        builder.isShare = true;
        builder.storyModel = story;
        builder.entryPointName = entryPoint;
        builder.skipPreview = skipPreview;
        ComposerLauncher.getInstance(launcher.injector).startComposer(sessionId, builder.build(), launcher.context);
    }
}
