/*
 * Builds a Litho row by walking attachments in order. Each ComposerMedia that has a media item
 * becomes a Fresco Vito image tagged with the composer caller context; attachments without one are
 * skipped. A null list yields an empty row that still gets its margin.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The multimedia preview card: a row of the composer's attachments as square thumbnails, in
 * attachment order, with the card's side margins.
 */
public final class PreviewComponent extends Component {
    /**
     * Tags every thumbnail's image request with this class and the "composer" surface.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A07(PreviewComponent.class, "composer");
    /**
     * Used for both width and height, so each tile is a square.
     */
    private static final float THUMBNAIL_DP = 64.0f;

    public MediaPreviewController2 controller;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean animate;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int targetPosition;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cardTranslationY;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int screenWidth;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int bottomMargin;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cardHeight;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImmutableList attachments;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLTextWithEntities textWithEntities;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerShareParams shareParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Long sourceId;

    public PreviewComponent(Context context) {
        super("MultimediaPreviewComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        Row.Builder row = Row.create(componentContext);
        // With no attachments the loop is skipped and the row has no children.
        if (this.attachments != null) {
            for (Object attachment : this.attachments) {
                MediaItem mediaItem = ((ComposerMedia) attachment).mMediaItem;
                if (mediaItem == null) {
                    continue;
                }
                ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(componentContext);
                image.A1d(mediaItem.getUri());
                image.A1e(CALLER_CONTEXT);
                image.widthDip(THUMBNAIL_DP);
                image.heightDip(THUMBNAIL_DP);
                // Each tile's margin on edge A04 is a quarter of bottomMargin, using integer
                // division: a bottomMargin of 32 px gives 8 px, and 6 px gives 1 px.
                image.marginPx(YogaEdge.A04, this.bottomMargin / 4);
                row.child(image);
            }
        }
        // The row itself takes the full bottomMargin on edge A09.
        row.marginPx(YogaEdge.A09, this.bottomMargin);
        return row.build();
    }
}
