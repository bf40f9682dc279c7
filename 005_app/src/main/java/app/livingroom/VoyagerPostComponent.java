/*
 * Builds a column with 12 dip of padding on every edge holding up to two text rows: the first
 * actor's name in bold, then the message text in normal weight. A null story gives just the empty
 * padded column. A row whose text is null or empty is left out, so the column holds zero, one or
 * two children.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/**
 * A post in the Voyager feed: the name of the story's first actor above the story's message. The
 * host's touch handlers tell the action listener of taps on it.
 */
public final class VoyagerPostComponent extends Component {
    @Comparable(type = 13)
    public GraphQLStory story;
    @Comparable(type = 13)
    public StoryHostController actionListener;

    public VoyagerPostComponent(final Context context) {
        super("VoyagerPostComponent");
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column).paddingDip(YogaEdge.ALL, 12.0f);
        final GraphQLStory story = this.story;
        if (story != null) {
            // A null or empty actor list gives no name row instead of an exception, and the
            // message row is still added.
            final GraphQLActor actor = story.getActors() == null || story.getActors().isEmpty() ? null : (GraphQLActor) story.getActors().get(0);
            addText(componentContext, column, actor == null ? null : actor.getName(), Typeface.BOLD);
            final GraphQLTextWithEntities message = story.getMessage();
            addText(componentContext, column, message == null ? null : message.getText(), Typeface.NORMAL);
        }
        return ((LayoutBuilder2) column).build();
    }

    /**
     * Each added row gets 4 dip of margin below it. On the last row, that margin adds to the
     * column's bottom padding.
     */
    private static void addText(final ComponentContext componentContext, final FlexBoxBuilder column, final String text, final int textStyle) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(componentContext);
        builder.A2l(text, 6);
        builder.A29(textStyle, 63);
        ((LayoutBuilder2) builder).marginDip(YogaEdge.BOTTOM, 4.0f);
        column.attachChild(builder);
    }
}
