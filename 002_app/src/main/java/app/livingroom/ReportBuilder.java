package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * What the bug report's attachment writers share: the context, where their failures are
 * reported (under LOG_TAG), the mobile config that picks among attachments, and save, which turns
 * a written attachment file into the uri the report lists.
 */
public final class ReportBuilder {
    public static final String LOG_TAG = "BugReportAttachments.";

    public final Context context;
    public final ErrorReporter7 errorReporter;
    public final GatekeeperStore mQeAccessor;

    public ReportBuilder(Context context, ErrorReporter7 errorReporter, GatekeeperStore qeAccessor) {
        this.context = context;
        this.errorReporter = errorReporter;
        this.mQeAccessor = qeAccessor;
    }

    /** The uri of the attachment file, or null when it was not written or is empty. */
    public static Uri save(ReportBuilder builder, File file) {
        if (file == null || !file.isFile() || file.length() == 0) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
