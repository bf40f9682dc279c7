package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** Looks up which mid-confidence flow group a page is in. */
public interface MidFlowGroupLookup {
    /** The page's GraphQLBizDefinitionMidConfidenceFlowQEGroup, or null when it can't be looked up. */
    ListenableFuture lookup(String pageId);
}
