package app.livingroom;

import com.facebook.graphql.model.GraphQLMisleadingExperienceFeedbackFeedUnit;

/** The state key of a misleading-experience unit; a unit seen the first time starts in initialState. */
public class MisleadingExperienceKey implements ResultCacheKey {
    public final GraphQLMisleadingExperienceFeedbackFeedUnit unit;
    public final MisleadingExperienceState initialState;

    public MisleadingExperienceKey(GraphQLMisleadingExperienceFeedbackFeedUnit unit, MisleadingExperienceState initialState) {
        this.unit = unit;
        this.initialState = initialState;
    }

    @Override
    public Object createValue() {
        return initialState;
    }

    @Override
    public Object key() {
        return unit;
    }
}
