package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** Hears a tap on a story text's "see more": the text is expanded and the story's rows drawn again. */
public final class SeeMoreClickHandler implements View.OnClickListener {
    public final ExpandState expandState;
    public final StoryRenderState environment;
    public final TextPartProps props;
    public final GraphQLStory story;

    public SeeMoreClickHandler(ExpandState expandState, StoryRenderState environment, TextPartProps props, GraphQLStory story) {
        this.expandState = expandState;
        this.environment = environment;
        this.props = props;
        this.story = story;
    }

    @Override
    public void onClick(View view) {
        this.expandState.expanded = true;
        if (this.environment instanceof InvalidatableEnvironment) {
            ((InvalidatableEnvironment) this.environment).invalidateProps(new FeedProps[] {this.props.story});
        }
    }
}
