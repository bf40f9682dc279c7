/*
 * Receives a publish's start, its final result, or its end without a result.
 */
package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;

public interface PublishResultCallback3 {
    void onStarted();

    void onResult(CreateMutationResult createMutationResult);

    void onFinished();
}
