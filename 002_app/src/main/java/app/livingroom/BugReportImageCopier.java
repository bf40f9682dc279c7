/*
 * Callable that copies the content behind a Uri into a new attachment file in the bug report's log
 * directory and returns that file's Uri. The file name joins the prefix bug_report_image_, the
 * helper clock's current time and the given suffix.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Callable;

public final class BugReportImageCopier implements Callable {
    public final BugReportMediaHelper request;
    public final String fileSuffix;
    public final Context context;
    public final Uri uri;

    public BugReportImageCopier(BugReportMediaHelper imageRequest, String fileSuffix, Context context, Uri uri) {
        this.request = imageRequest;
        this.fileSuffix = fileSuffix;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object call() throws Exception {
        UriStreamPair pair = null;
        Uri uri;
        try {
            BugReportState state = BugReportState.getInstance();
            BugReportMediaHelper req = this.request;
            pair = FileUtils.createAttachment(state.logDir, StringUtil2.join("bug_report_image_", req.clock.now(), this.fileSuffix));
            StreamUtils.copy(this.context.getContentResolver().openInputStream(this.uri), pair.outputStream);
            uri = pair.uri;
        } catch (Throwable th) {
            if (pair != null) {
                pair.outputStream.close();
            }
            throw th;
        }
        pair.outputStream.close();
        return uri;
    }
}
