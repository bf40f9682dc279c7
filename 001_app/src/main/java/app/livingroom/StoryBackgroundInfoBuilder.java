package app.livingroom;

import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class StoryBackgroundInfoBuilder {
    public ImmutableList colors;
    public String accentColor;
    public GraphQLPostGradientDirection direction;
    /** The names of the fields set on purpose; a field not named here keeps its default. */
    public final Set<String> setFields = new HashSet<>();
}
