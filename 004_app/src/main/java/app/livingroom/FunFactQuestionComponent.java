/*
 * Reads the asked fun fact style info of the story in the props. It shows the prompt model's field
 * 342 as large title text, padded 12 on every edge.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The fun fact question a story's author asked: the asked prompt's text, in a padded row.
 */
public final class FunFactQuestionComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;

    public FunFactQuestionComponent() {
        super("FunFactQuestionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // The props must be non-null, their feed unit a GraphQLStory (else the cast throws), and
        // the story must carry the asked fun fact style info.
        GQLTypeModelTree prompt = FunFactStoryHelper.findAskedFunFactStyleInfo((GraphQLStory) this.storyProps.feedUnit).getFunFactModel();
        StyledTextBuilder textBuilder = StyledText.create(c).setText(prompt.getStringField(342)).setTextStyle(TextStyle.TITLE_LARGE_PRIMARY);
        textBuilder.setPaddingEdge(YogaEdge.ALL, 12.0F);
        return textBuilder.build();
    }
}
