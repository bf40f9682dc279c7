package app.livingroom;

import android.content.Context;

import com.google.common.base.Optional;

/** The parts of a bug report to file: where it is filed from, what it is about and its text. */
public final class BugReportRequestBuilder {
    public Context context;
    public Mode mode = Mode.DEFAULT;
    public Optional<Long> workflowId = Optional.absent();
    public String description;

    public final BugReportRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public final BugReportRequestBuilder setMode(Mode mode) {
        this.mode = mode;
        return this;
    }
}
