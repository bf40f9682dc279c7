package app.livingroom;

import android.content.Intent;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * What the bug report's media picker works with: the intent that picks an image or video, the
 * background executor that copies picked media into the report, the main-thread executor its
 * results are handled on, the clock that names the copies and the event logger.
 */
public final class BugReportMediaHelper {
    public final AnalyticsLogger logger;
    public final ListeningExecutorService copier;
    public final Executor executor;
    public final Clock clock;

    public BugReportMediaHelper(ServiceLocator serviceLocator) {
        this.logger = AnalyticsLogger.getInstance(serviceLocator);
        this.copier = ExecutorProvider.getBackgroundExecutor(serviceLocator);
        this.executor = (Executor) ServiceLocator.get(17994, serviceLocator);
        this.clock = Clock.SYSTEM;
    }

    public final Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/mp4"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
