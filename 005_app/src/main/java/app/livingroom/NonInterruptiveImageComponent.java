/*
 * A Litho component that mounts a DraweeImageView. On mount it points the view at the profile
 * picture URI of the actor of the story in storyModel. When the size is fixed and the width
 * positive, it first gives the view square layout params. A missing model, actor, picture or URI
 * hands the view a null URI.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The picture of a non-interruptive ad card: the advertiser's picture, square at the given width
 * when the size is fixed.
 */
public final class NonInterruptiveImageComponent extends Component {
    public final Context context;
    public boolean isCompact;
    public FeedProps storyModel;
    public AdBreakController3 breakController;
    public String videoId;
    public boolean isFixedSize;
    public int imageWidth;

    public NonInterruptiveImageComponent(Context context) {
        super("NonInterruptiveImageComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView imageView = (DraweeImageView) content;
        // With isFixedSize set and imageWidth 48, the view gets 48 by 48 params; a width of 0 or
        // less leaves its params as they were.
        if (this.isFixedSize && this.imageWidth > 0) {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(this.imageWidth, this.imageWidth));
        }
        GraphQLActor actor = this.storyModel == null || !(this.storyModel.model instanceof GraphQLStory) ? null
                : StoryActorUtil.getActor((GraphQLStory) this.storyModel.model);
        // Each step is checked for null, so a missing actor or picture yields a null URI string
        // rather than an exception.
        String uri = actor == null || actor.getProfilePicture() == null ? null : actor.getProfilePicture().getUri();
        // Only a non-null string is parsed; with no URI, null is passed to the view.
        imageView.setImageURI(uri == null ? null : Uri.parse(uri));
    }
}
