/*
 * Builds LOAD_SURFACE GraphQL requests. getInstance returns the builder held in the user scope,
 * creating it under a class lock when the scope enter call returns true. buildLoadSurfaceRequest
 * assembles a call input and wraps it in a query with context and session parameters. It then sets
 * the cache policy from an experiment flag and the priority from the caller.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Strings;

@UserScoped
public final class VoyagerRequestBuilder {
    private ScopeSnapshot injector;
    private static final CallerContext callerContext =
            CallerContext.A0A("VoyagerGraphQLRequestBuilder");

    /**
     * Shared across calls and reassigned from UserScopedInjection.obtain on each getInstance, so
     * it is only touched inside the class lock.
     */
    private static UserScopedInjection userScope;

    private VoyagerRequestBuilder(InjectorContext ctx) {
        this.injector = new ScopeSnapshot(2, ctx);
    }

    public static final VoyagerRequestBuilder getInstance(InjectorContext context) {
        VoyagerRequestBuilder result;
        synchronized (VoyagerRequestBuilder.class) {
            userScope = UserScopedInjection.obtain(userScope);
            UserScopedInjection scope = userScope;
            try {
                // When enter returns true, a new builder is made with the scope-aware injector and
                // stored as the scope's value. The value is read afterwards in either case.
                if (scope.enter(context)) {
                    InjectorContext scopeAwareInjector =
                            (InjectorContext) userScope.getScopeAwareInjector();
                    userScope.value = new VoyagerRequestBuilder(scopeAwareInjector);
                }
                scope = userScope;
                result = (VoyagerRequestBuilder) scope.value;
            } catch (Throwable th) {
                // On any throwable the scope is released before rethrowing, so enter is paired
                // with release on both paths.
                userScope.release();
                throw th;
            }
            scope.release();
        }
        return result;
    }

    public final GraphQLRequest buildLoadSurfaceRequest(
            String s, String s2, String s3, RequestPriority requestPriority) {
        // When s is non-null it is nested in a second input. The voyager_session_id param is
        // always set, to an empty string when s is null. s3 goes into the call input only when it
        // is non-null.
        GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S0000000 =
                new GQLCallInputCInputShape0S0000000(354);
        gQLCallInputCInputShape0S0000000.A0G("LOAD_SURFACE", 43);
        if (s != null) {
            GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S00000002 =
                    new GQLCallInputCInputShape0S0000000(355);
            gQLCallInputCInputShape0S00000002.A0G(Strings.nullToEmpty(s), 127);
            gQLCallInputCInputShape0S0000000.A0C(gQLCallInputCInputShape0S00000002, 27);
        }
        if (s3 != null) {
            gQLCallInputCInputShape0S0000000.A0G(s3, 18);
        }
        GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 =
                new GQSQStringShape0S0000000_0(936);
        gQSQStringShape0S0000000_0.A0G(gQLCallInputCInputShape0S0000000, 18);
        gQSQStringShape0S0000000_0.A0G(
                ((NtContextProvider) ServiceLocator.getService(0, 26097, this.injector))
                        .getContextValue(), 8);
        ((GraphQLQuery2) gQSQStringShape0S0000000_0).setParam(StringTable.getConstant(342), "LOAD_SURFACE");
        ((GraphQLQuery2) gQSQStringShape0S0000000_0).setParam("voyager_session_id", Strings.nullToEmpty(s));
        // s2 is added to the query only when it is non-null.
        if (s2 != null) {
            gQSQStringShape0S0000000_0.A0H(s2, 7);
        }
        GraphQLRequest reactionUnit = GraphQLRequest.create(gQSQStringShape0S0000000_0);
        // The experiment flag selects CachePolicy4.EXPERIMENTAL when true and
        // CachePolicy4.STANDARD otherwise.
        CachePolicy4 cachePolicy =
                ((ExperimentConfig3)
                                ((ExperimentHolder)
                                                ServiceLocator.getService(
                                                        1, 33297, this.injector))
                                        .config)
                        .getBooleanParam(290640439552163L, ConfigDefaults.DEFAULT)
                        ? CachePolicy4.EXPERIMENTAL
                        : CachePolicy4.STANDARD;
        reactionUnit.setCachePolicy(cachePolicy);
        reactionUnit.setPriority(requestPriority);
        return reactionUnit;
    }
}
