package app.livingroom;

/**
 * The slot signal of one snapshot stage, listed under the stage's label; its stage index is the
 * slot it reads.
 */
public final class SnapshotStageSignal extends SignalBase {
  public final int stageIndex;

  public SnapshotStageSignal(final String name, final int stageIndex) {
    super(name);
    this.stageIndex = stageIndex;
  }
}
