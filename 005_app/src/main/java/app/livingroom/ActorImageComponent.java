/*
 * Mounts a DraweeImageView and styles it in onMount from the props. The background shape, fill and
 * border are sized in pixels from the display density, sizeDp sets the minimum size, and the
 * picture URI comes from VideoAdPolicy for the ad story.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The profile picture of an ad story's actor, sizeDp square, with a border in borderColorRes,
 * round when circular. colorRes fills the space the picture leaves while it loads.
 */
public final class ActorImageComponent extends Component {
    @Comparable(type = 13)
    public FeedProps adStory;

    @Comparable(type = 13)
    public String adBreakId;

    @Comparable(type = 3)
    public int colorRes;

    @Comparable(type = 3)
    public int borderColorRes;

    @Comparable(type = 3)
    public boolean circular;

    @Comparable(type = 3)
    public int sizeDp;

    public ActorImageComponent(Context context) {
        super("ActorImageComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView imageView = (DraweeImageView) content;
        Context context = imageView.getContext();
        // Pixel sizes are dp times density, truncated: sizeDp 36 at density 2.625 gives 94.5, so
        // 94 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(this.circular ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // A resource id of 0 means none, so no color is looked up and that fill or border is
        // skipped.
        if (this.colorRes != 0) {
            background.setColor(context.getResources().getColor(this.colorRes));
        }
        if (this.borderColorRes != 0) {
            // The border is one dp truncated but at least 1 px: density 1.5 gives 1 px and density
            // 3.0 gives 3 px.
            background.setStroke(Math.max(1, (int) density), context.getResources().getColor(this.borderColorRes));
        }
        imageView.setBackground(background);
        int sizePx = (int) (this.sizeDp * density);
        // These are only lower bounds, so the layout can still make the view bigger than sizeDp.
        imageView.setMinimumWidth(sizePx);
        imageView.setMinimumHeight(sizePx);
        Uri uri = this.adStory != null ? VideoAdPolicy.getActorImageUri(this.adStory) : null;
        imageView.setImageURI(uri);
    }
}
