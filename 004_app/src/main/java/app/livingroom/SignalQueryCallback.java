package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the answer of a ranking signal's details query in the open dialog: the dialog's view gets
 * the signal again with the details. A failed query leaves the signal alone on screen.
 */
public final class SignalQueryCallback implements FutureCallback {
    private final ComponentContext context;
    private final GQLTypeModelWTreeShape1S0000000 signal;
    private final LithoView lithoView;

    public SignalQueryCallback(ComponentContext context, GQLTypeModelWTreeShape1S0000000 signal, LithoView lithoView) {
        this.context = context;
        this.signal = signal;
        this.lithoView = lithoView;
    }

    @Override
    public final void onSuccess(Object result) {
        Object value = result == null ? null : ((GraphQLResultWrapper) (Object) (GraphQLResult) result).value;
        if (!(value instanceof GQLTypeModelWTreeShape1S0000000)) {
            return;
        }
        SignalDetailsComponent details = new SignalDetailsComponent(this.context.androidContext);
        details.signal = this.signal;
        details.details = (GQLTypeModelWTreeShape1S0000000) value;
        this.lithoView.setComponent(details);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
