package app.livingroom;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * One request for app modules. The modules are part of this APK, so the request ends installed as
 * soon as it runs, and its listeners hear the installed status on the executor they chose.
 */
public final class Session {
    /** The status of a session whose modules are all installed. */
    public static final short STATUS_INSTALLED = 2;

    /** Hears the status a session reaches. */
    public interface StatusListener {
        void onSessionStatus(short status);
    }

    public final int type;
    public final String[] moduleNames;
    public final String tag;

    public Session(int type, String[] moduleNames, String tag) {
        this.type = type;
        this.moduleNames = moduleNames;
        this.tag = tag;
    }

    public Session addListener(Executor executor, final StatusListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSessionStatus(STATUS_INSTALLED);
            }
        });
        return this;
    }

    /** Runs the session on the executor; its modules ship in the APK, so the task ends handled. */
    public void execute(ExecutorService executor, final TaskResultCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onTaskResult(new TaskResult(true, new TaskResultValue(true)));
            }
        });
    }
}
