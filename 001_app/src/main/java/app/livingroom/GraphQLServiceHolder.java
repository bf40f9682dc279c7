/*
 * Keeps one GraphQLServiceFactory for the app; every getter below returns that same object, so
 * callers share one factory whichever getter they use.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

/**
 * Holds the application's GraphQL service factory.
 */
public final class GraphQLServiceHolder {
    /**
     * Made once when the class initializes, so no locking is needed to share it.
     */
    private static final GraphQLServiceFactory FACTORY = new GraphQLServiceFactory();

    public static GraphQLServiceFactory getFactory() {
        return FACTORY;
    }

    public static GraphQLServiceFactory getServiceFactory() {
        return FACTORY;
    }

    public static GraphQLServiceFactory get() {
        return FACTORY;
    }

    public static GraphQLServiceFactory getService() {
        return FACTORY;
    }

    public static GraphQLServiceFactory getInstance() {
        return FACTORY;
    }
}
