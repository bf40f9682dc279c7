/*
 * Draws a video's preview image with a Fresco image component, or nothing when the video has no
 * preview uri.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A video, shown by its preview image. */
public final class VideoComponent extends Component {
    @Comparable(type = 13)
    public GraphQLVideo video;

    public VideoComponent(Context context) {
        super("VideoComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // With no video, no preview image or no uri, the layout is null and nothing is drawn.
        if (video == null || video.getPreviewImage() == null || video.getPreviewImage().getUri() == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 builder = FrescoImageComponent.create(c);
        // The preview uri is stored as a string and is parsed before it goes to the builder.
        builder.A2F(Uri.parse(video.getPreviewImage().getUri()));
        return builder.A09();
    }
}
