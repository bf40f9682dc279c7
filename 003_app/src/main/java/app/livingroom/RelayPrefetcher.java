package app.livingroom;

import android.os.Bundle;

import com.google.common.base.Charsets;
import com.google.common.io.Files;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Prefetches the Relay queries a React Native route declares, so their data is cached before the
 * route's screen asks for it. The tasks it queues take their executor, Relay environment and clock
 * from its injector.
 */
public final class RelayPrefetcher {
    public final ScopeSnapshot injector;

    public RelayPrefetcher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * Prefetches the queries of a route's query config file, a JSON object of query names to query
     * ids, each with params as its variables. A query whose last fetch succeeded less than
     * maxAgeMs ago is not fetched again. A config file that isn't on disk prefetches nothing.
     */
    public final void prefetch(String configPath, Map params, RelayPrefetchTracker tracker, long maxAgeMs) {
        File file = new File(configPath);
        if (!file.isFile()) {
            return;
        }
        JSONObject config;
        try {
            config = new JSONObject(Files.toString(file, Charsets.UTF_8));
        } catch (IOException | JSONException e) {
            return;
        }
        Bundle variables = new Bundle();
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                variables.putBoolean((String) entry.getKey(), (Boolean) entry.getValue());
            } else {
                variables.putString((String) entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        String variablesKey = PrefetchVariables.serialize(variables);
        long now = tracker.logger.currentMonotonicTimestamp();
        List queries = new ArrayList();
        for (Iterator<String> names = config.keys(); names.hasNext(); ) {
            String name = names.next();
            String queryId = config.optString(name, null);
            if (queryId == null) {
                continue;
            }
            RequestTiming last = (RequestTiming) tracker.completedRequests.get(queryId);
            if (last != null && last.succeeded && now - last.endTime < maxAgeMs) {
                continue;
            }
            PrefetchVariables.queryIds.add(queryId);
            queries.add(new PrefetchQuery(name, queryId, variablesKey, StringFormatter.concat(queryId, "__PREFETCHER__", variablesKey)));
        }
        if (!queries.isEmpty()) {
            ((ExecutorService) ServiceLocator.get(0, 33932, this.injector)).execute(new RelayPrefetchListTask(this, queries, tracker));
        }
    }
}
