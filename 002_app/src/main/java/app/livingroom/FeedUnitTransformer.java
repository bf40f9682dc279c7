package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Turns the log builder of a feed unit's entry into the one that is written.
 */
public interface FeedUnitTransformer {
    JsonLogBuilder transform(JsonLogBuilder logBuilder, FeedUnit feedUnit);
}
