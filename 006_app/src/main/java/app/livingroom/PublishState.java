package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;

/**
 * One publish in flight: the result gathered so far and whether it has ended. Its listeners read
 * and write it under its monitor and tell the callback once the lock is released.
 */
public final class PublishState {
    public final PublishResultCallback3 callback;
    public CreateMutationResult result;
    public boolean done;

    public PublishState(PublishResultCallback3 callback, CreateMutationResult result) {
        this.callback = callback;
        this.result = result;
    }
}
