/*
 * A Litho component that mounts a single-line TextView ellipsized at its end. On mount it fills
 * the view with the name of the actor of the story in storyModel. The name is cut when truncation
 * is asked for, and a colour resource is applied only when one is set.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The header of a non-interruptive ad card: the advertiser's name, cut to its longest length when asked. */
public final class NonInterruptiveHeaderComponent extends Component {
    public final Context context;
    public FeedProps storyModel;
    public String videoId;
    public int textColorRes;
    public int maxLength;
    public boolean truncate;

    public NonInterruptiveHeaderComponent(Context context) {
        super("NonInterruptiveHeaderComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView textView = (TextView) content;
        // The actor is null when there is no model or the model is not a GraphQLStory; that gives
        // an empty name.
        GraphQLActor actor = this.storyModel == null || !(this.storyModel.model instanceof GraphQLStory) ? null
                : StoryActorUtil.getActor((GraphQLStory) this.storyModel.model);
        String name = actor == null ? "" : actor.getName();
        // Three things are needed to cut the name: truncate set, a positive maxLength and a longer
        // name. With maxLength 5, "Advertiser" becomes "Adver" plus one ellipsis character. A name
        // of five or fewer characters is left whole.
        if (this.truncate && this.maxLength > 0 && name != null && name.length() > this.maxLength) {
            name = name.substring(0, this.maxLength) + "\u2026";
        }
        textView.setText(name);
        // A colour resource of 0 means none, so the view keeps the colour it has.
        if (this.textColorRes != 0) {
            textView.setTextColor(textView.getResources().getColor(this.textColorRes));
        }
    }
}
