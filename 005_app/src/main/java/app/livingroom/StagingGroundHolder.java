package app.livingroom;

/**
 * Holds the staging ground controller its editing callbacks report to.
 */
public final class StagingGroundHolder {
    public final StagingGroundController controller;

    public StagingGroundHolder(StagingGroundController controller) {
        this.controller = controller;
    }
}
