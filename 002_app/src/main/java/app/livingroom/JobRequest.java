/*
 * Pairs a job id with a one-off task, built directly or parsed from a Bundle under the keys
 * "job_id" and "task".
 */
package app.livingroom;

import android.os.Bundle;

public final class JobRequest {
    public final int id;
    public final com.facebook.common.gcmcompat.OneoffTask task;

    public JobRequest(int id, com.facebook.common.gcmcompat.OneoffTask task) {
        this.id = id;
        this.task = task;
    }

    public JobRequest(Bundle bundle) throws JobParseException {
        // -1 doubles as the missing marker, so a stored id of -1 is rejected too, and the message
        // shows the raw value, such as null when the key is absent.
        this.id = bundle.getInt("job_id", -1);
        if (this.id == -1) {
            throw new JobParseException("Invalid job_id: " + bundle.get("job_id"));
        }

        // The cast throws ClassCastException if a different Parcelable type is stored under
        // "task".
        this.task = (com.facebook.common.gcmcompat.OneoffTask) bundle.getParcelable("task");
        if (this.task == null) {
            throw new JobParseException("Missing task");
        }
    }

}
