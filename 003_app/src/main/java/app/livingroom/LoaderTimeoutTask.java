package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.TimeoutException;

/**
 * Armed by a search results loader before it dispatches a request: when the answer has not come
 * after timeoutSeconds, the load fails with a timeout.
 */
public final class LoaderTimeoutTask {
    public static final int DEFAULT_TIMEOUT_SECONDS = 10;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable;
    public final int timeoutSeconds = DEFAULT_TIMEOUT_SECONDS;

    public LoaderTimeoutTask(final SearchResultsLoader loader) {
        this.timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                loader.onLoadFailed(new TimeoutException("search results load timed out"), LoaderTimeoutTask.this);
            }
        };
    }
}
