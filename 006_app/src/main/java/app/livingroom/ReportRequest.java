/*
 * Copies the builder's context, mode, workflow id and description into final fields, so later
 * reassignments of the builder's fields leave the request unchanged.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Optional;

/** A bug report ready to file, taken from its builder. */
public final class ReportRequest {
    public final Context context;
    public final Mode mode;
    public final Optional<Long> workflowId;
    public final String description;

    public ReportRequest(BugReportRequestBuilder builder) {
        this.context = builder.context;
        this.mode = builder.mode;
        this.workflowId = builder.workflowId;
        this.description = builder.description;
    }
}
