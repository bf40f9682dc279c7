package app.livingroom;

import com.google.common.base.Function;

/**
 * Turns the bucket settings query result into its list of bucket models. A missing result or value
 * gives null, which the fetch callback drops.
 */
public final class QueryResultFunction implements Function {
    private static final int BUCKET_SETTINGS = "notification_bucket_settings".hashCode();

    @Override
    public final Object apply(Object obj) {
        GraphQLResultWrapper result = (GraphQLResultWrapper) obj;
        if (result == null || result.value == null) {
            return null;
        }
        return ((GraphQLModel) result.value).A8g(BUCKET_SETTINGS);
    }
}
