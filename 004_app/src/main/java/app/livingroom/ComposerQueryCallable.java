/*
 * When called, builds a GraphQL string query keyed by the composer session id and returns whatever
 * the executor's execute gives back for it. The composer host is read through the target's weak
 * reference and must still be alive, or checkNotNull throws. The executor is looked up from the
 * target's injector on each call.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

public final class ComposerQueryCallable implements Callable {
    public final CallbackTarget owner;

    public ComposerQueryCallable(CallbackTarget target) {
        this.owner = target;
    }

    @Override
    public final Object call() {
        CallbackTarget target = this.owner;
        Object composerHost = target.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        String sessionId = ((ComposerModelImpl) (ComposerModelHolder) ((ComposerHost2) composerHost)
                .getComposerModel()).getSessionId();
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(140);
        query.putStringArgument(sessionId, 79);
        GraphQLExecutor executor = (GraphQLExecutor) ServiceLocator.getService(0, 27315, target.injector);
        return executor.execute(GraphQLRequest.build(query));
    }
}
