/*
 * Reports this launch as a critical error, using any exception passed in the launching intent as
 * the cause and message. It then shows a cancelable alert whose dismissal goes to an
 * UnsupportedActivityDismissListener built with this activity.
 */
package com.facebook.facecast.launcher;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.ErrorBuilder;
import app.livingroom.ErrorReporter7;
import app.livingroom.LoggerProvider2;
import app.livingroom.ServiceLocator;
import app.livingroom.UnsupportedActivityDismissListener;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public class FacecastUnsupportedActivity extends FbFragmentActivity {
    public ErrorReporter7 eventLogger;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        // The logger is resolved before anything else because the report below goes through it.
        this.eventLogger = LoggerProvider2.provide(ServiceLocator.get(this));

        // The extra is optional; when it is absent, the report is still sent, with a null message
        // and a null cause.
        Exception exception = (Exception) getIntent().getSerializableExtra("error_exception");
        ErrorBuilder errorBuilder = ErrorBuilder.newBuilder(
                "Launched FacecastUnsupportedActivity",
                exception == null ? null : exception.getMessage());
        // Marked critical with severity 1 so the report is raised at that level, not as a soft
        // report.
        errorBuilder.severity = 1;
        errorBuilder.cause = exception;
        errorBuilder.critical = true;
        this.eventLogger.report(errorBuilder.build());

        AlertDialogBuilder2 builder = new AlertDialogBuilder2(this);
        builder.setCancelable(true);
        builder.setPositiveButton(2131823586, null);
        builder.setTitle(2131824518);
        builder.setMessage(2131824516);
        UnsupportedActivityDismissListener listener;
        listener = new UnsupportedActivityDismissListener(this);

        // Assigned to the builder's params before show(), so the dialog is shown with the listener
        // already set.
        builder.params.onDismissListener = listener;
        builder.show();
    }
}
