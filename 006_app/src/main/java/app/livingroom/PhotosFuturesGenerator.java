/*
 * Supplies the operation factory and GraphQL client that album actions use to start service work,
 * with one instance per injection context. getInstance builds the instance through a shared static
 * scoped-injection helper under a class lock. The static appendPageField copies a given place or,
 * when none is given, builds a new Page-typed place from a name.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PhotosFuturesGenerator implements CallerContextable {
    public final BlueServiceOperationFactory operationFactory;
    public final GraphServiceClient graphQLExecutor;
    public static final String __redex_internal_original_name = "com.facebook.photos.futures.PhotosFuturesGenerator";
    private static ContextScopedInjection injection;

    private PhotosFuturesGenerator(InjectorContext injectorContext) {
        this.operationFactory = OperationFactoryProvider.get(injectorContext);
        this.graphQLExecutor = GraphServiceClient.getInstance(injectorContext);
    }

    /**
     * A null source and null name give null; a non-null source is copied and pageName is then
     * ignored.
     */
    public static CheckinPlace appendPageField(CheckinPlace source, String pageName) {
        CheckinPlace copy;
        if (source != null) {
            copy = CheckinPlace.copy(source, GraphQLServiceHolder.getInstance());
        } else if (pageName != null) {
            GSMBuilderShape builder = CheckinPlace.createBuilder("Page", GraphQLServiceHolder.getInstance());
            // The name is written into a string field of the new Page builder, and the built place
            // is returned directly.
            builder.setStringField(pageName, 28);
            return builder.buildCheckinPlace();
        } else {
            copy = null;
        }
        return copy;
    }

    // One instance per injection context scope
    public static final PhotosFuturesGenerator getInstance(InjectorContext injectorContext) {
        PhotosFuturesGenerator generator;
        // The lock covers obtain, enter and release, because the injection helper is a single
        // static field shared by all callers.
        synchronized (PhotosFuturesGenerator.class) {
            injection = ContextScopedInjection.obtain(injection);
            try {
                // A new generator is built only when enter returns true; either way the value is
                // read back afterward.
                if (injection.enter(injectorContext)) {
                    injection.value = new PhotosFuturesGenerator(
                        (InjectorContext) injection.getScopeAwareInjector()
                    );
                }
                generator = (PhotosFuturesGenerator) injection.value;
            } catch (Throwable th) {
                // Release runs on both the failure and the normal path, and the throwable is
                // rethrown unchanged.
                injection.release();
                throw th;
            }
            injection.release();
            return generator;
        }
    }
}
