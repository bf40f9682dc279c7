/*
 * Bundles the services an avatar data load needs: executor, editor state, GraphQL client, service
 * factory and logger. All are taken from one injector when the object is built and then kept
 * final.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

import java.util.concurrent.ExecutorService;

public final class AvatarDataLoader {
    public final GraphServiceClient graphServiceClient;
    public final ExecutorService executor;
    public final GraphQLServiceFactory serviceFactory;
    public final AvatarEditorState editorState;

    public final AvatarEditorLogger logger;

    /**
     * Each dependency is resolved once from the same injector, so every instance shares whatever
     * scope that injector provides.
     */
    public AvatarDataLoader(final InjectorContext injector) {
        super();
        this.executor = ExecutorProvider.getExecutorService(injector);
        this.editorState = AvatarEditorState.getInstance(injector);
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.serviceFactory = ComposerPrefsInitializer.getServiceFactory(injector);

        this.logger = AvatarEditorLogger.getInstance(injector);
    }
}
