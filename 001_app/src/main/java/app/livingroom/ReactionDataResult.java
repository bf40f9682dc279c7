package app.livingroom;

import com.facebook.graphservice.interfaces.Summary;

/**
 * A fetched value with where it came from, when it was fetched, and the service's summary, as
 * GraphQLResultWrapper holds them; mState is the value under another name.
 */
public class ReactionDataResult extends GraphQLResultWrapper {
    public final Object mState;
    public final FetchRequestKind freshness;

    public ReactionDataResult(Object value, FetchRequestKind source, long timestamp, Summary summary) {
        super(value, source, timestamp, summary);
        this.mState = value;
        this.freshness = source;
    }
}
