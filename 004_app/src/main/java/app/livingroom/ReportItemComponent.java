/*
 * Mounts a TextView with the story held in feedProps: the first actor's display name, then the
 * message text on the next line. Parts that are absent are left out.
 */
package app.livingroom;

import android.content.Context;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

/**
 * One report item of a story: the story the report is about, by who posted it and what it says.
 * The item itself hears the report's updates.
 */
public final class ReportItemComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public ReportItem reportItem;

    public ReportItemComponent() {
        super("ReportItemComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        // A null feedProps, or a value that is not a GraphQLStory, leaves the text empty.
        Object story = this.feedProps == null ? null : this.feedProps.value;
        StringBuilder shown = new StringBuilder();
        if (story instanceof GraphQLStory) {
            ImmutableList<GraphQLActor> actors = ((GraphQLStory) story).getActors();
            // Only the first actor is shown. An empty actor list or a null name adds nothing.
            if (!actors.isEmpty() && actors.get(0).getDisplayName() != null) {
                shown.append(actors.get(0).getDisplayName());
            }
            GraphQLTextWithEntities message = ((GraphQLStory) story).getMessage();
            if (message != null && message.getText() != null) {
                // The newline goes in only after a name. Name "A" with message "hi" gives "A\nhi",
                // while a message alone shows with no blank line above it.
                shown.append(shown.length() > 0 ? "\n" : "").append(message.getText());
            }
        }
        ((TextView) content).setText(shown);
    }
}
