/*
 * Receives the story-cards outcome of a publish and folds it into the shared publish state,
 * reporting to the callback once nothing is pending. It shares one PublishState with the
 * story-side controller. Both lock that object, both stop as soon as done is set, and whichever
 * update leaves nothing pending sends the final result. Callbacks run after the lock is released.
 */
package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CreateMutationListener implements PublishListener {
    public final PublishState state;

    public CreateMutationListener(PublishState publishState) {
        this.state = publishState;
    }

    /**
     * A null list means no new cards were returned. In that case each existing card gets its media
     * status set to PUBLISHED and is rebuilt, so hasPendingStoryCards no longer counts those
     * cards.
     */
    public final void onStoryCardsResult(String str, ImmutableList immutableList) {
        CreateMutationResult createMutationResult;
        boolean finished;
        synchronized (this.state) {
            if (this.state.done) {
                return;
            }
            if (immutableList == null) {
                // Without new cards the current ones are marked as published.
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it = this.state.result.A01.iterator();
                while (it.hasNext()) {
                    Object storyCard = it.next();
                    GSMBuilderShape0S0000000 storyBuilder = StoryModel.builderFromTree(storyCard, GraphQLServiceHolder.getServiceFactory());
                    Preconditions.checkNotNull(storyBuilder);
                    GSMBuilderShape0S0000000 mediaBuilder = GSTModelShape1S0000000.A17(StoryModel.getMediaAt((TreeModel) storyCard, 1483), GraphQLServiceHolder.getServiceFactory(), 12);
                    Preconditions.checkNotNull(mediaBuilder);
                    GraphQLDirectMessageThreadStatusEnum status = GraphQLDirectMessageThreadStatusEnum.PUBLISHED;
                    mediaBuilder.setEnumField(ConstStrings.get(37), status);
                    storyBuilder.A0E(mediaBuilder.A08(111), 57);
                    builder.add(storyBuilder.getStoryModel());
                }
                immutableList = builder.build();
            }
            PublishResultBuilder publishResultBuilder = new PublishResultBuilder(this.state.result);
            publishResultBuilder.storyCards = immutableList;
            NullChecks.checkNotNullArgument(immutableList, "storyCards");
            createMutationResult = this.state.result = new CreateMutationResult(publishResultBuilder);
            // done is set only when neither the story nor any card is pending, so a later call can
            // still finish the publish. For example, cards arriving while the story is still
            // pending leave done false and send nothing.
            finished = !PublishResultUtil.isPending(this.state.result);
            this.state.done = finished;
        }
        // Called outside the lock; because done was already set, no second onResult can follow
        // from either side.
        if (finished) {
            this.state.callback.onResult(createMutationResult);
        }
    }

    /**
     * A card failure ends the whole publish: done is set so later results are ignored, and
     * onFinished is sent without a result.
     */
    public final void onStoryCardsFailure(String str) {
        synchronized (this.state) {
            if (this.state.done) {
                return;
            }
            this.state.done = true;
        }
        this.state.callback.onFinished();
    }
}
