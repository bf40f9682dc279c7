package app.livingroom;

import com.facebook.graphservice.interfaces.Summary;

/**
 * A fetched value with where it came from, when it was fetched, and the service's summary.
 */
public class ReactionDataResult extends ResultBase {
    public final Object mState;
    public final FetchRequestKind source;
    public final FetchRequestKind freshness;
    public final long timestamp;
    public final Summary summary;

    public ReactionDataResult(Object value, FetchRequestKind source, long timestamp, Summary summary) {
        super(value);
        this.mState = value;
        this.source = source;
        this.freshness = source;
        this.timestamp = timestamp;
        this.summary = summary;
    }
}
