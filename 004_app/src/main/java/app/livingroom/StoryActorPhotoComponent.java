/*
 * Builds a Fresco image of size by size pixels for the profile picture of the first actor of the
 * story held in inactiveStory. ActorHelper supplies the URL. When there is no story, no actor or
 * no URL, the same sized image is still returned, with a null URI, so the header layout keeps its
 * space.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

/** The round picture of a story's first actor, size pixels square, at the start of a story card's header. */
public final class StoryActorPhotoComponent extends Component {
    /**
     * One caller context is shared by every instance, so all image loads from this component are
     * tagged alike.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(StoryActorPhotoComponent.class);

    @Comparable(type = 13)
    public StoryAttachmentHolder inactiveStory;
    @Comparable(type = 3)
    public int size;
    /** The environment the card is drawn in. */
    @Comparable(type = 13)
    public ActionHandler3 endExclusiveContent;

    public StoryActorPhotoComponent(Context context) {
        super("StoryActorPhotoComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A holder whose value is not a story is handled like a missing story.
        GraphQLStory story = this.inactiveStory == null || !(this.inactiveStory.value instanceof GraphQLStory) ? null : (GraphQLStory) this.inactiveStory.value;
        ImmutableList<GraphQLActor> actors = story == null ? null : story.getActors();
        // Only the first actor's picture is used; an empty actor list gives no URL.
        String url = actors == null || actors.isEmpty() ? null : ActorHelper.getProfilePicUrl(actors.get(0));
        FrescoImageComponent picture = new FrescoImageComponent(c.androidContext);
        picture.imageUri = url == null ? null : Uri.parse(url);
        picture.callerContext = CALLER_CONTEXT;
        picture.imageState = ImageSizeOptions.create();
        // size is in raw pixels, not dips, and is used for both the width and the height.
        Component.getCommonProps(picture).widthPx(this.size);
        Component.getCommonProps(picture).heightPx(this.size);
        return picture;
    }
}
