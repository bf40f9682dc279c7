/*
 * Runnable posted after a successful profile video download that tells the staging ground
 * controller to refresh once the handler runs it.
 */
package app.livingroom;

public final class StagingGroundProfileVideoRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.stagingground.StagingGroundProfileVideoController$3$1";
    public final StagingGroundProfileVideoDownloadCallback owner;

    public StagingGroundProfileVideoRefreshTask(StagingGroundProfileVideoDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.notifyChanged();
    }
}
