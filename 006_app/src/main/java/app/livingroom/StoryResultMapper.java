package app.livingroom;

import com.google.common.base.Function;

/** Takes the story out of a story query's result. */
public final class StoryResultMapper implements Function {
    public final Integer feedbackState;

    public StoryResultMapper(Integer feedbackState) {
        this.feedbackState = feedbackState;
    }

    @Override
    public Object apply(Object result) {
        return result instanceof ReactionDataResult ? ((ReactionDataResult) result).mState : result;
    }
}
