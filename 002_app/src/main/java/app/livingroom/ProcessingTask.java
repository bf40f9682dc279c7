package app.livingroom;

/**
 * A UI sound that CountdownPresenter.play started; stop ends it if it still plays.
 */
public final class ProcessingTask {
    private final AssetDescriptor descriptor;

    public ProcessingTask(AssetDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final void stop() {
        this.descriptor.stop();
    }
}
