package app.livingroom;

import com.facebook.reaction.common.logging.ReactionAnalyticsParams;

/** Supplies the analytics parameters of a reaction surface. */
public interface AnalyticsParamsSource {
    ReactionAnalyticsParams getAnalyticsParams();
}
