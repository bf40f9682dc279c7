package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

/** Records and uploads voice clips through the operation factory, on the executor. */
public final class AudioSource {
    public final BlueServiceOperationFactory operationFactory;
    public final BackgroundExecutor executor;

    public AudioSource(BlueServiceOperationFactory operationFactory, BackgroundExecutor executor) {
        this.operationFactory = operationFactory;
        this.executor = executor;
    }
}
