/*
 * Custom view for the request time upsell screen. The constructor inflates a fixed layout and
 * looks up its child views, exposing them as public fields for the owning fragment to fill.
 * styleTile builds a tinted thumbnail for one tile from a layered background, and
 * setLeftButtonVisibility lets callers show or hide the left button.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContextable;

public final class RequestTimeUpsellView extends ComponentContainerView implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.requesttime.widget.RequestTimeUpsellView";
    public ComposerIconView avatar;
    public TextView title;
    public TextView subtitle;
    public View header;
    public ContinueButton leftButton;
    public View divider;
    public ContinueButton rightButton;
    public ContinueButton bottomButton;
    public LinearLayout container;
    public FriendRowSubtitleView tile1;
    public FriendRowSubtitleView tile2;
    public FriendRowSubtitleView tile3;
    /**
     * Cached context that styleTile uses to load drawables and colours.
     */
    public Context context;

    public RequestTimeUpsellView(final Context context) {
        super(context);
        // The content must be set before the lookups below, which search the inflated layout by
        // id.
        this.setContentView(2132215286);
        this.avatar = (ComposerIconView) ViewFinder.find(this, 2131296624);
        this.title = (TextView)ViewFinder.find(this, 2131296627);
        this.subtitle = (TextView)ViewFinder.find(this, 2131296623);
        this.header = ViewFinder.find(this, 2131304860);
        this.leftButton = (ContinueButton)ViewFinder.find(this, 2131296625);
        ViewFinder.find(this, 2131296626);
        this.divider = ViewFinder.find(this, 2131304861);
        this.rightButton = (ContinueButton)ViewFinder.find(this, 2131296628);
        this.bottomButton = (ContinueButton)ViewFinder.find(this, 2131296622);
        this.container = (LinearLayout)ViewFinder.find(this, 2131301711);
        this.tile1 = (FriendRowSubtitleView)ViewFinder.find(this, 2131304836);
        this.tile2 = (FriendRowSubtitleView)ViewFinder.find(this, 2131304834);
        this.tile3 = (FriendRowSubtitleView)ViewFinder.find(this, 2131304837);
        this.context = this.getContext();
    }

    // Puts a tinted icon into one layer of a layered background and shows it as the tile's thumbnail.
    public static void styleTile(final RequestTimeUpsellView view, final int layerDrawableRes, final int layerId, final int iconRes, final FriendRowSubtitleView partViewHolder, final int colorRes) {
        // The cast throws ClassCastException unless the background resource is a LayerDrawable.
        final LayerDrawable layerDrawable = (LayerDrawable)ColorResolver.getDrawable(view.context, layerDrawableRes);
        // mutate gives the icon its own state, so tinting it does not change other uses of the
        // same icon resource.
        Drawable mutate = ColorResolver.getDrawable(view.context, iconRes).mutate();
        layerDrawable.setDrawableByLayerId(layerId, ColorFilterFactory.tint(view.getResources(), mutate, ColorResolver.getColor(view.context, colorRes)));
        partViewHolder.setThumbnailDrawable((Drawable)layerDrawable);
        partViewHolder.setShowThumbnail(true);
        partViewHolder.setThumbnailGravity(16);
    }

    public void setLeftButtonVisibility(int visibility) {
        this.leftButton.setVisibility(visibility);
    }
}
