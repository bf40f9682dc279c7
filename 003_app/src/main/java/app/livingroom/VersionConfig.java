package app.livingroom;

/**
 * Which over-the-air build of the resources is in use and which one comes next; 0 while none is.
 */
public class VersionConfig {
    public int activeVersion;
    public int nextVersion;

    public int getActiveVersion() {
        return this.activeVersion;
    }

    public int getNextVersion() {
        return this.nextVersion;
    }
}
