/*
 * Fetches the supported reactions and fills a shared map from reaction key to display name.
 * requested marks a fetch in flight. A call returns at once while requested is set or once the map
 * holds any name. Both callbacks clear requested, so after a failed or empty fetch the next call
 * asks again.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads, once a process, the reactions the reactors lists name their tabs by: each reaction's key
 * and its display name. Until they load (or when the load fails) the tabs show the keys.
 */
public final class ReactorsListBootstrap {
    private static final int REACTIONS_KEY = "supported_reactions".hashCode();
    private static final int KEY_KEY = "reaction_type".hashCode();
    private static final int NAME_KEY = "localized_name".hashCode();

    /**
     * A concurrent map, because the fetch callback writes it while reactors lists may read it from
     * other threads.
     */
    public static final Map<String, String> reactionNames = new ConcurrentHashMap<>();
    private static volatile boolean requested;

    private ReactorsListBootstrap() {
    }

    public static void ensureLoaded(InjectorLike injector) {
        if (requested || !reactionNames.isEmpty()) {
            return;
        }
        requested = true;
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "FeedbackSupportedReactionsQuery");
        BackgroundTaskManager.getInstance(injector).submit("reactors_list_bootstrap",
                GraphServiceClient.getInstance(injector).fetch(GraphQLRequest.build(query)), new FutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // A null result, or a value of another shape, leaves reactions null and
                        // adds no names.
                        Object value = result == null ? null : ((GraphQLResult) result).value;
                        ImmutableList reactions = value instanceof GSTModelShape1S0000000
                                ? ((GSTModelShape1S0000000) value).getModelList(REACTIONS_KEY) : null;
                        if (reactions != null) {
                            for (Object reaction : reactions) {
                                String key = GSTModelShape1S0000000.A3O(reaction, KEY_KEY);
                                String name = GSTModelShape1S0000000.A3O(reaction, NAME_KEY);
                                // A reaction that lacks its key or its name is skipped, and a
                                // repeated key keeps the last name read.
                                if (key != null && name != null) {
                                    reactionNames.put(key, name);
                                }
                            }
                        }
                        // Cleared once the load ends; when names were stored, later calls stop at
                        // the map check instead.
                        requested = false;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A later list may ask again.
                        requested = false;
                    }
                });
    }
}
