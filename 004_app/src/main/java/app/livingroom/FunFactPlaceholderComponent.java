package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The fun fact prompt of a story that has not been answered yet: the prompt's text, in a padded
 * row.
 */
public final class FunFactPlaceholderComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;

    public FunFactPlaceholderComponent() {
        super("FunFactPlaceholderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GQLTypeModelTree prompt = FunFactStoryHelper.findFunFactStyleInfo(this.story).getFunFactModel();
        StyledTextBuilder textBuilder = StyledText.create(c).setText(prompt.getStringField(342)).setTextStyle(TextStyle.TITLE_LARGE_PRIMARY);
        textBuilder.setPaddingEdge(YogaEdge.ALL, 12.0F);
        return textBuilder.build();
    }
}
