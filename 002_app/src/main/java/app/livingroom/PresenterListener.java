package app.livingroom;

/**
 * What the live feedback presenter tells of its composer and takes its snapshots from: one
 * listener serves both. A reset drops the snapshot taken as well as the composer's state.
 */
public interface PresenterListener extends SnapshotProvider, ComposerStateListener4 {
    @Override
    void onReset();
}
