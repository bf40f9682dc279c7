/*
 * Builds a search screen's suggestions from two queries that differ only in suggestion_type, both
 * started at once by load. Each response is turned into SuggestedEntry items on whichever thread
 * completes it. successfulAsList waits for both and yields a two-item list, which
 * SearchThreadsCallback receives on the main executor.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.Name;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Loads what a search screen suggests before anything is typed: the suggested threads, then the
 * suggested users, each fetch giving one sublist of SuggestedEntry (none when it fails). The
 * sublists go to SearchThreadsCallback on the main thread.
 */
public final class SuggestionsLoader {
    /**
     * Fields are looked up by the hash of their name, computed once here and shared by every
     * conversion.
     */
    private static final int NODES = "nodes".hashCode();
    private static final int THREAD_FBID = "thread_fbid".hashCode();
    public final SuggestionsListener listener;
    private final GraphServiceClient graphServiceClient;
    private final MainThreadExecutor2 mainExecutor;

    public SuggestionsLoader(InjectorLike injector, SuggestionsListener listener) {
        this.listener = listener;
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.mainExecutor = MainThreadExecutor2.getInstance(injector);
    }

    public final void load() {
        ListenableFuture threads = fetch("threads");
        ListenableFuture users = fetch("users");
        // Argument order fixes the result order: index 0 holds the thread entries, index 1 the
        // user entries. A fetch that fails leaves null at its index instead of failing the
        // combined future.
        Futures.addCallback(Futures.successfulAsList(threads, users), new SearchThreadsCallback(this), mainExecutor);
    }

    private ListenableFuture fetch(String suggestionType) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("suggestion_type", suggestionType);
        // With directExecutor, the conversion runs on the thread that finishes the query, with no
        // hop to another executor.
        return Futures.transform(graphServiceClient.query(GraphQLRequest.create(input)), SuggestionsLoader::toEntries, MoreExecutors.directExecutor());
    }

    /** Users and threads by their type name; any other node is a payload entry. */
    private static ImmutableList toEntries(Object result) {
        // Walks the nodes list in order and adds at most one entry per node, skipping null nodes.
        // A User or MessageThread node that is not a GSTModelShape1S0000000 does not get a user or
        // thread entry; it is kept as a payload entry instead.
        ImmutableList.Builder entries = ImmutableList.builder();
        for (Object node : GSTModelShape1S0000000.A20(result, NODES)) {
            // A node that is not a TreeJNI has no type name, so it can only become a payload
            // entry.
            String typeName = node instanceof TreeJNI ? ((TreeJNI) node).getTypeName() : null;
            GSTModelShape1S0000000 model = node instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) node : null;
            if (model != null && "User".equals(typeName)) {
                UserBuilder userBuilder = new UserBuilder();
                userBuilder.type = 0;
                userBuilder.id = model.getIndexedString(231);
                userBuilder.name = new Name(model.getIndexedString(310));
                entries.add(SuggestedEntry.forUser(userBuilder.build()));
            } else if (model != null && "MessageThread".equals(typeName)) {
                // thread_fbid is read as a string and parsed to a long to form the group thread
                // key; the thread's name comes from the same indexed field the user branch uses
                // for names.
                long threadFbid = StringUtil.parseLong(GSTModelShape1S0000000.A3O(model, THREAD_FBID));
                entries.add(SuggestedEntry.forThread(new ThreadSummary(ThreadKey.forGroup(threadFbid), model.getIndexedString(310), null, null, null)));
            } else if (node != null) {
                entries.add(SuggestedEntry.forPayload(node));
            }
        }
        return entries.build();
    }
}
