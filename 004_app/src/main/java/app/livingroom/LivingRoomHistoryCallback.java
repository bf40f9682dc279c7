/*
 * Handles the result of the history query that LivingRoomHistoryLoader starts. On success it walks
 * the nested response down to a list of history entries and converts each entry to a content item.
 * It keeps only the items whose video model has an id, and gives the immutable list to the
 * loader's listener. Failure and some null levels of the response go to a shared error path:
 * report, post a toast runnable, then tell the listener.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LivingRoomHistoryCallback implements FutureCallback {
    public final LivingRoomHistoryLoader loader;

    public LivingRoomHistoryCallback(LivingRoomHistoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object value = ((ResultBase) (Object) result).value;
            if (value != null) {
                // If field 1341 is null, control falls out of these checks into the error path
                // below, the same as a null result or a null value.
                GraphServiceTreeModel models = ((GraphServiceTreeModel) value).getModelField(1341);
                if (models != null) {
                    GraphServiceTreeModel historyConnection = models.getModelField(1739);
                    // A null history connection, unlike the levels above, ends quietly: no
                    // listener call and no error report.
                    if (historyConnection != null) {
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        Iterator it = historyConnection.getModelList(332).iterator();
                        while (it.hasNext()) {
                            Object item = it.next();
                            if (item != null) {
                                // Each non-null entry is converted with the GraphQL factory
                                // resolved from the loader's injector. A null conversion result is
                                // skipped.
                                LivingRoomContentItemModel from = LivingRoomContentItemModel.from(item, (GraphQLServiceFactory) ServiceLocator.getInstance(2, 34008, this.loader.injectorHolder)).getLivingRoomContentItemModel();
                                if (from != null) {
                                    GSTModelShape2S0000000 shape = from.getVideoModel();
                                    // Only items that carry an id are kept
                                    if (shape != null && shape.getId() != null) {
                                        builder.add(from);
                                    }
                                }
                            }
                        }
                        // If no entry passes the filters, the listener still receives an empty
                        // list.
                        ImmutableList immutableList = builder.build();
                        LivingRoomHistoryListener listener = this.loader.listener;
                        if (listener != null) {
                            listener.onHistoryLoaded(immutableList);
                            return;
                        }
                    }
                    return;
                }
            }
        }
        ((ErrorReporter) ServiceLocator.getInstance(4, 16967, this.loader.injectorHolder)).report("LivingRoomCTAGraphQLManager", "Failed to load history (null)");
        LivingRoomHistoryLoader livingRoomHistoryLoader = this.loader;
        ((EventBus8) ServiceLocator.getInstance(3, 17171, livingRoomHistoryLoader.injectorHolder)).post(new ShowLoadErrorRunnable(livingRoomHistoryLoader));
        LivingRoomHistoryListener listener = this.loader.listener;
        // The listener is read from the loader at this moment, so a listener cleared after the
        // query started gets no callback.
        if (listener != null) {
            listener.onHistoryFailed();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ErrorReporter) ServiceLocator.getInstance(4, 16967, this.loader.injectorHolder)).report("LivingRoomCTAGraphQLManager", "Failed to load history", th);
        LivingRoomHistoryLoader livingRoomHistoryLoader = this.loader;
        ((EventBus8) ServiceLocator.getInstance(3, 17171, livingRoomHistoryLoader.injectorHolder)).post(new ShowLoadErrorRunnable(livingRoomHistoryLoader));
        LivingRoomHistoryListener listener = this.loader.listener;
        if (listener != null) {
            listener.onHistoryFailed();
        }
    }
}
