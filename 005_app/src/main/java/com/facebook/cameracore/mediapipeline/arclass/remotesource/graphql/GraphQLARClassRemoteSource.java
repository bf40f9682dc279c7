/*
 * Keeps the injector context it is built with and nothing else.
 */
package com.facebook.cameracore.mediapipeline.arclass.remotesource.graphql;

import app.livingroom.InjectorContext;

public final class GraphQLARClassRemoteSource {
    public final InjectorContext injector;

    public GraphQLARClassRemoteSource(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Builds a new instance on every call, so two calls never share one.
     */
    public static GraphQLARClassRemoteSource $ul_$xXXcom_facebook_cameracore_mediapipeline_arclass_remotesource_graphql_GraphQLARClassRemoteSource$xXXFACTORY_METHOD(InjectorContext injector) {
        return new GraphQLARClassRemoteSource(injector);
    }
}
