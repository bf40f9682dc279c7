/*
 * Copies all fourteen logging fields out of existing FeedbackLoggingParams in from, lets callers
 * overwrite any of them, then makes new params in build. funnelInstanceId and notifSource start at
 * -1. Passing null to from gives a builder that keeps these defaults and leaves every other field
 * null or false.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** Builds FeedbackLoggingParams field by field, fresh or from a copy of given params. */
public final class FeedbackLoggingParamsBuilder {
    public ArrayNode trackingCodes;
    public String feedbackSource;
    public String nectarModule;
    /**
     * Any negative value means there is no funnel id, and build then picks the three-argument
     * constructor.
     */
    public long funnelInstanceId = -1;
    public String feedbackReferrer;
    /**
     * The field is a boxed Integer, so a copy from params can leave it null, not -1.
     */
    public Integer notifSource = -1;
    public ComposerSourceSurface composerSourceSurface;
    public boolean isSponsored;
    public String feedbackTapType;
    public String loggingSurface;
    public boolean fromGroups;
    public FeedbackDisplayMode displayType;
    public CommentOrder commentOrder;
    public String loggingState;

    public static FeedbackLoggingParamsBuilder from(FeedbackLoggingParams params) {
        FeedbackLoggingParamsBuilder builder = new FeedbackLoggingParamsBuilder();
        // With null params, no field is copied and the builder keeps its defaults.
        if (params != null) {
            builder.trackingCodes = params.trackingCodes;
            builder.feedbackSource = params.feedbackSource;
            builder.nectarModule = params.nectarModule;
            builder.funnelInstanceId = params.funnelInstanceId;
            builder.feedbackReferrer = params.feedbackReferrer;
            builder.notifSource = params.notifSource;
            builder.composerSourceSurface = params.composerSourceSurface;
            builder.isSponsored = params.isSponsored;
            builder.feedbackTapType = params.feedbackTapType;
            builder.loggingSurface = params.loggingSurface;
            builder.fromGroups = params.fromGroups;
            builder.displayType = params.displayType;
            builder.commentOrder = params.commentOrder;
            builder.loggingState = params.loggingState;
        }
        return builder;
    }

    /** New params; a builder without a funnel instance id starts a new funnel. */
    public final FeedbackLoggingParams build() {
        // For example, funnelInstanceId -1 uses the three-argument constructor, while 42 passes 42
        // to the four-argument one.
        FeedbackLoggingParams params = this.funnelInstanceId < 0
                ? new FeedbackLoggingParams(this.trackingCodes, this.feedbackSource, this.nectarModule)
                : new FeedbackLoggingParams(this.trackingCodes, this.feedbackSource, this.nectarModule, this.funnelInstanceId);
        params.feedbackReferrer = this.feedbackReferrer;
        params.notifSource = this.notifSource;
        params.composerSourceSurface = this.composerSourceSurface;
        params.isSponsored = this.isSponsored;
        params.feedbackTapType = this.feedbackTapType;
        // A null loggingSurface keeps whatever value the constructor set, while the fields around
        // it are copied over even when they are null.
        if (this.loggingSurface != null) {
            params.loggingSurface = this.loggingSurface;
        }
        params.fromGroups = this.fromGroups;
        params.displayType = this.displayType;
        params.commentOrder = this.commentOrder;
        params.loggingState = this.loggingState;
        return params;
    }
}
