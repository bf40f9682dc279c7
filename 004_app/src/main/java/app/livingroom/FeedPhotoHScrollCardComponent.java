/*
 * Turns one photo-scroller page into a card. onCreateLayout copies each of its props onto a new
 * FeedPhotoHScrollPageComponent. It then gives that page a rounded background and side margins,
 * and returns the page itself as the layout, with no wrapper. The Comparable fields are the props
 * the layout reads.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** A page of a story's photo scroller drawn as a card: the page, on a rounded card of its own. */
public final class FeedPhotoHScrollCardComponent extends Component {
    /**
     * The radius in dp, turned into pixels by the context's resource resolver on each layout.
     */
    private static final float CORNER_DIP = 8.0F;

    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public FeedProps2 messagingHost;
    /** How the scroller shows its pages (VisibilityState2.HSCROLL for a horizontal scroller). */
    @Comparable(type = 13)
    public Integer displayMode;
    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;
    @Comparable(type = 13)
    public String sourceModule;
    @Comparable(type = 3)
    public int index;
    @Comparable(type = 3)
    public int pageCount;
    @Comparable(type = 3)
    public int totalCount;
    @Comparable(type = 3)
    public boolean useFullSizeImage;
    @Comparable(type = 3)
    public float imageScale;

    public FeedPhotoHScrollCardComponent(Context context) {
        super("FeedPhotoHScrollCardComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FeedPhotoHScrollPageComponent page = new FeedPhotoHScrollPageComponent(c.androidContext);
        // messagingHost is held as FeedProps2 but the page takes a FeedMessagingHost, so this cast
        // throws at layout if the host set here is not one.
        page.feedContext = (FeedMessagingHost) this.messagingHost;
        page.attachmentList = this.feedProps;
        // feedProps must be set, since withChild is called on it. The page gets the list props as
        // attachmentList and, as mediaAttachment, those same props with this attachment as their
        // child, so the attachment keeps its parent chain.
        page.mediaAttachment = this.feedProps.withChild(this.attachment);
        page.sourceModule = this.sourceModule;
        page.index = this.index;
        page.pageCount = this.pageCount;
        page.totalCount = this.totalCount;
        page.useFullSizeImage = this.useFullSizeImage;
        page.imageScale = this.imageScale;
        GradientDrawable card = new GradientDrawable();
        card.setColor(ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        card.setCornerRadius(c.resourceResolver.dipsToPixels(CORNER_DIP));
        Component.getCommonProps(page).background(card);
        // Each card gets 4 dp on its left and 4 dp on its right, so two neighbouring cards sit 4 +
        // 4 = 8 dp apart.
        Component.getCommonProps(page).marginPx(YogaEdge.HORIZONTAL, c.resourceResolver.dipsToPixels(4.0F));
        return page;
    }
}
