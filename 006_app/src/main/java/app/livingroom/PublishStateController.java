/*
 * Reports the story side of a publish into the shared publish state and forwards start and finish
 * events to its callback. Every event is ignored once the state is done.
 */
package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.model.GraphQLStory;

public final class PublishStateController {
    public final PublishState state;

    public PublishStateController(PublishState publishState) {
        this.state = publishState;
    }

    /**
     * Only the done check is locked; onStarted runs after the lock is released.
     */
    public final void notifyStarted() {
        synchronized (this.state) {
            if (this.state.done) {
                return;
            }
        }
        this.state.callback.onStarted();
    }

    /**
     * Sets the story on a copy of the current result. The callback fires only if no card is
     * pending either; otherwise the card listener can finish the publish later.
     */
    public final void onStoryResult(Object obj) {
        GraphQLStory graphQLStory = (GraphQLStory) obj;
        CreateMutationResult createMutationResult;
        boolean finished;
        synchronized (this.state) {
            if (this.state.done) {
                return;
            }
            PublishResultBuilder publishResultBuilder = new PublishResultBuilder(this.state.result);
            publishResultBuilder.story = graphQLStory;
            createMutationResult = this.state.result = new CreateMutationResult(publishResultBuilder);
            finished = !PublishResultUtil.isPending(this.state.result);
            this.state.done = finished;
        }
        if (finished) {
            this.state.callback.onResult(createMutationResult);
        }
    }

    /**
     * Ends the publish without a result. Because done is set under the lock first, onFinished is
     * sent at most once, and any later result is ignored.
     */
    public final void notifyFinished() {
        synchronized (this.state) {
            if (this.state.done) {
                return;
            }
            this.state.done = true;
        }
        this.state.callback.onFinished();
    }
}
