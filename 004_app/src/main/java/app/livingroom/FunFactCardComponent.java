/*
 * Builds a container padded 12 on every edge with two styled texts. The first is the user's name
 * from the story's user attachment style info. The second is the prompt text from its fun fact
 * style info.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The toast card of a fun fact: the name of the user the toast is for over the prompt's text.
 */
public final class FunFactCardComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;

    public FunFactCardComponent(Context context) {
        super("FunFactCardComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // The story must carry a user attachment style info that has a user, because the result is
        // dereferenced at once.
        GraphQLUser user = AttachmentPredicates.findStyleInfo(this.story, "UserAttachmentStyleInfo").getUser();
        // Field 342 of the fun fact model holds the prompt text, the same field the question
        // component shows.
        String promptText = FunFactStoryHelper.findFunFactStyleInfo(this.story).getFunFactModel().getStringField(342);
        FlexBoxBuilder cardBuilder = ContainerFactory.create(c);
        cardBuilder.setPaddingEdge(YogaEdge.ALL, 12.0F);
        cardBuilder.child(StyledText.create(c).setText(user.getName()).setTextStyle(TextStyle.TITLE_MEDIUM_BOLD_PRIMARY).build());
        cardBuilder.child(StyledText.create(c).setText(promptText).setTextStyle(TextStyle.BODY_MEDIUM_PRIMARY).build());
        // Returns the builder's component field directly instead of calling a build method.
        return cardBuilder.component;
    }
}
