/*
 * Carries a fetched value, through ResultBase, together with the FetchRequestKind it came from, a
 * long timestamp and a Summary, and offers toCollection to turn any result into a Collection.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.Summary;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Map;

/**
 * Wraps a fetched value with its source, timestamp and summary.
 */
public class GraphQLResultWrapper extends ResultBase {
    public final FetchRequestKind source;
    public final long timestamp;
    public final Summary summary;

    public GraphQLResultWrapper(Object value, FetchRequestKind source, long timestamp, Summary summary) {
        super(value);
        this.source = source;
        this.timestamp = timestamp;
        this.summary = summary;
    }

    /**
     * Convert results to collection, handles null and map values.
     */
    public static Collection toCollection(Object obj) {
        if (obj == null) {
            return ImmutableSet.of();
        }
        if (obj instanceof Map) {
            // A Map yields its values() view, so later changes to the map show through.
            return ((Map) obj).values();
        }
        if (obj instanceof Collection) {
            // Collections are returned as they are, not copied; any other non-null object becomes
            // a one-element set.
            return (Collection) obj;
        }
        return ImmutableSet.of(obj);
    }
}
