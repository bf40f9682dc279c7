package app.livingroom;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the crash reporter asks of the app: whether reporting is on, which reports to upload,
 * collect and record, and what to do with reports it can't explain. customData goes with every
 * report. By default reporting is on and nothing beyond the crash itself is collected.
 */
public abstract class BaseErrorReporter {
    public final Context context;
    public final MarkerBuilderFactory markerBuilderFactory;
    public final Map<String, String> customData = new ConcurrentHashMap<>();

    public BaseErrorReporter(Context context, MarkerBuilderFactory markerBuilderFactory) {
        this.context = context;
        this.markerBuilderFactory = markerBuilderFactory;
    }

    public Boolean isEnabled() {
        return Boolean.TRUE;
    }

    /** A report whose cause the reporter can't tell; dropped by default. */
    public void reportUnexplained(CrashReport crashReport) {
    }

    public void onDeleteFailed(File file, IOException iOException) {
        Log.w("BaseErrorReporter", "Could not delete " + file, iOException);
    }

    public boolean shouldUploadOnStart() {
        return true;
    }

    public boolean shouldCollectFlagged() {
        return false;
    }

    public boolean shouldCollectExtra() {
        return false;
    }

    public boolean isSplitInstallMismatch(CrashReport crashReport) {
        return false;
    }

    public boolean shouldRecordHandled(CrashReport crashReport) {
        return false;
    }
}
