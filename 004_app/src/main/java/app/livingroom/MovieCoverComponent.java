/*
 * Lays out a column of up to two children: a cover image, then the title text. The image is added
 * only when the media has an image with a URI. The title is added only when it is set. When
 * neither is present, the column is built empty.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * A movie permalink's cover: the media's image, coverHeight pixels tall, with the movie's title
 * below it.
 */
public final class MovieCoverComponent extends Component {
    /**
     * Shared by every cover image, this tags each image load with the movies permalink surface.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.of("MovieCoverComponent", "movies_permalink");

    public CoverState eventListener;
    public MovieLoggingParams trackingId;
    public String title;
    public StoryAttachmentHolder storyProps;
    public int coverHeight;
    public GraphQLMedia media;
    public PlayerOrigin playerOrigin;
    public PersistentState videoPlayer;

    public MovieCoverComponent(Context context) {
        super("MoviesPermalinkCoverComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        GraphQLImage image = media == null ? null : media.getImage();
        // A null media, image or URI skips the cover entirely, so no empty box of coverHeight is
        // left.
        if (image != null && image.getUri() != null) {
            ImageComponent cover = new ImageComponent();
            cover.uri = Uri.parse(image.getUri());
            cover.callerContext = CALLER_CONTEXT;
            // The height is fixed in pixels and is not derived from the image's own proportions.
            Component.getCommonProps(cover).heightPx(coverHeight);
            column.child(cover);
        }
        if (title != null) {
            Text titleText = new Text();
            titleText.text = title;
            column.child(titleText);
        }
        return column.build();
    }
}
