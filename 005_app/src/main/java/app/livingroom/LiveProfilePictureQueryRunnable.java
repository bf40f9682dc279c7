package app.livingroom;

import com.facebook.timeline.profilemedia.sync.LiveProfilePictureAppJob;

/**
 * Starts the job's profile picture live query, off the thread that ran the job.
 */
public final class LiveProfilePictureQueryRunnable implements Runnable {
    public final LiveProfilePictureAppJob job;

    public LiveProfilePictureQueryRunnable(LiveProfilePictureAppJob job) {
        this.job = job;
    }

    @Override
    public final void run() {
        this.job.queryManager.start();
    }
}
