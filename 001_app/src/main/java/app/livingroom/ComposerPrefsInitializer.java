package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;

/**
 * The GraphQL service module: hands out the application's service factory, which builds and reads
 * model trees, and the reader that turns a JSON response into such a tree.
 */
public final class ComposerPrefsInitializer {
    private static volatile TreeJsonSerializer sTreeJsonSerializer;

    private ComposerPrefsInitializer() {
    }

    public static GraphQLServiceFactory initialize(InjectorLike injector) {
        return getServiceFactory(injector);
    }

    public static GraphQLServiceFactory getServiceFactory(InjectorLike injector) {
        return GraphQLServiceHolder.getServiceFactory();
    }

    public static GraphQLServiceFactory getFactory(InjectorLike injector) {
        return getServiceFactory(injector);
    }

    public static TreeJsonSerializer getTreeJsonSerializer(InjectorLike injector) {
        if (sTreeJsonSerializer == null) {
            synchronized (ComposerPrefsInitializer.class) {
                if (sTreeJsonSerializer == null) {
                    sTreeJsonSerializer = new TreeJsonSerializer();
                }
            }
        }
        return sTreeJsonSerializer;
    }
}
