/*
 * Turns the "queries" Bundle inside an extras Bundle into a list of PrefetchQuery, one per child
 * key, in the Bundle's key-set order. For each child it reads the parameters id and name,
 * registers the id in PrefetchVariables.queryIds and serializes the child's variables Bundle. It
 * then builds a key that joins the id, "__PREFETCHER__" and the variables string, or uses the id
 * alone when that string is null or empty.
 */
package app.livingroom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PrefetchQueryParser {
    public static final Map cache = Collections.synchronizedMap(new HashMap(5));

    public static List parseQueries(Bundle extra) {
        // The method expects "queries", each child and its "parameters" Bundle to exist. A missing
        // one reads as null, and the next call on it throws NullPointerException.
        Bundle bundle = extra.getBundle("queries");
        ArrayList arrayList = new ArrayList();
        for (String str : bundle.keySet()) {
            Bundle bundle2 = bundle.getBundle(str);
            Bundle bundle3 = bundle2.getBundle("parameters");
            String string = bundle3.getString("id");
            PrefetchVariables.queryIds.add(string);
            String variablesKey = PrefetchVariables.serialize(bundle2.getBundle("variables"));
            String str2 = string;
            // For example, an id with empty serialized variables keeps the bare id as its key, so
            // queries differing only in absent variables share one key.
            if (!(variablesKey == null || variablesKey.isEmpty() || !PrefetchVariables.queryIds.contains(string))) {
                str2 = StringFormatter.concat(string, "__PREFETCHER__", variablesKey);
            }
            arrayList.add(new PrefetchQuery(bundle3.getString("name"), string, variablesKey, str2));
        }
        return arrayList;
    }
}
