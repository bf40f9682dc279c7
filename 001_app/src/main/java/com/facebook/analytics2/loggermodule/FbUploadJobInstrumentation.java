package com.facebook.analytics2.loggermodule;

import android.util.Log;

/**
 * Reports the start and end of each analytics upload job, when the upload config asks for it.
 */
public final class FbUploadJobInstrumentation {
    private static final String TAG = "FbUploadJobInstrumentation";

    public final void onJobStarted(int jobId) {
        Log.d(TAG, "upload job " + jobId + " started");
    }

    public final void onJobFinished(int jobId, int uploaded) {
        Log.d(TAG, "upload job " + jobId + " finished, " + uploaded + " events");
    }
}
