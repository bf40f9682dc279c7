/*
 * A mount-spec component. createMountContent makes a circular DraweeImageView and onMeasure fixes
 * its size. onMount points the view at the small picture of the story's actor, and onUnmount
 * clears it so a reused view shows no stale image. A missing link anywhere between the props and
 * the URI leaves the view with a null image.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The advertiser's face at the start of an ad break's supporting-message footer: the small
 * profile picture of the story's actor, 20dp round.
 */
public final class AdBreakFooterIconComponent extends Component {
    private static final float SIZE_DP = 20.0f;

    @Comparable(type = 13)
    public FeedProps storyProps;

    public AdBreakFooterIconComponent(Context context) {
        super("AdBreakFooterIconComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        DraweeImageView view = new DraweeImageView(context);
        ImageSizeOptions rounding = ImageSizeOptions.create();
        rounding.roundAsCircle = true;
        // Rounding is set once here on the reusable view, not on each mount.
        view.getHierarchy().setRoundingParams(rounding);
        return view;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    public void onMeasure(ComponentContext c, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
        // The size ignores the width and height specs: at density 3, 20dp gives 60px in both
        // directions.
        int px = c.resourceResolver.dipsToPixels(SIZE_DP);
        size.width = px;
        size.height = px;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Object node = this.storyProps == null ? null : this.storyProps.node;
        // Only a GraphQLStory node is read, and its actor comes from AudienceValidator.
        GraphQLActor actor = node instanceof GraphQLStory ? AudienceValidator.getActor((GraphQLStory) node) : null;
        GraphQLImage picture = actor == null ? null : actor.getSmallPicture();
        String uri = picture == null ? null : picture.getUri();
        ((DraweeImageView) content).setImageURI(uri == null ? null : Uri.parse(uri));
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((DraweeImageView) content).setImageURI(null);
    }
}
