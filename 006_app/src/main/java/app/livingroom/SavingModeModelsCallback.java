/*
 * Wraps a raw GraphQL result into a one-element list of rebuilt models for its delegate. On
 * success with a value, it gets a model builder from the graph service factory located through the
 * owner's injector. It copies the value in, builds the model and passes it on as an immutable
 * single-item list. A null result or value gives the delegate null, and errors go straight to the
 * delegate's onFailure.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SavingModeModelsCallback implements ResultCallback<GraphQLResult<GSTModelShape1S0000000>> {
    public final ModelBuilderHost owner;
    public final ResultCallback<List<GSTModelShape1S0000000>> delegate;

    public SavingModeModelsCallback(ModelBuilderHost modelBuilderHost, ResultCallback<List<GSTModelShape1S0000000>> callback) {
        this.owner = modelBuilderHost;
        this.delegate = callback;
    }

    @Override
    public final void onSuccess(GraphQLResult<GSTModelShape1S0000000> result) {
        GSTModelShape1S0000000 data;
        if (!(result == null
                || (data = (GSTModelShape1S0000000) result.value) == null)) {
            ResultCallback<List<GSTModelShape1S0000000>> callback = this.delegate;
            GSMBuilderShape0S0000000 modelBuilder =
                    GSTModelShape1S0000000.A16((GraphQLServiceFactory) ServiceLocator.getService(2, 34008,
                            this.owner.injector), 25);
            modelBuilder.A0E(data, 29);
            callback.onSuccess(ImmutableList.of(modelBuilder.A08(42)));
            return;
        }
        // The delegate gets null, not an empty list, when there is nothing to wrap.
        this.delegate.onSuccess(null);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.delegate.onFailure(error);
    }
}
