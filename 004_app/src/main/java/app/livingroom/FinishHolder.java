package app.livingroom;

/** A flow's finish button: opens the screen the flow ends on. */
public final class FinishHolder extends BaseHolder {
    public final FlowStepFragment fragment;
    public final FlowLauncher launcher;

    public FinishHolder(FlowStepFragment fragment, FlowLauncher launcher) {
        this.fragment = fragment;
        this.launcher = launcher;
    }
}
