/*
 * Mutable input for building GroupApprovalInfo; pendingRequests starts as EmptyLists.EMPTY, not
 * null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ApprovalInfoBuilder {
    public ImmutableList pendingRequests = EmptyLists.EMPTY;
    public boolean isEnabled;
    public boolean needsApproval;
}
