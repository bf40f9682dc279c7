/*
 * Picks the photo's uri from the controller when one is set, otherwise from the photo spec's image
 * request. It then builds a Fresco Vito image with the caller context and that uri. A covered
 * photo or a missing uri gives an empty layout. contentDescription stands apart from the layout as
 * a static helper.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The photo of a photo attachment: the image its controller loads, nothing while the photo is
 * covered by a warning.
 */
public final class PhotoAttachmentLayout extends Component {
    @Comparable(type = 13)
    public StoryAttachmentHolder attachment;
    @Comparable(type = 3)
    public boolean isCovered;
    @Comparable(type = 13)
    public GraphQLMedia media;
    @Comparable(type = 13)
    public PhotoSpec photoSpec;
    @Comparable(type = 13)
    public DraweeController controller;
    @Comparable(type = 13)
    public CallerContext callerContext;

    public PhotoAttachmentLayout(Context context) {
        super("PhotoAttachmentLayout");
    }

    /** What the photo reads as to accessibility services: the attachment's own text, when captions are on. */
    public static String contentDescription(Context context, CaptioningGatekeeper captions, GraphQLStoryAttachment attachment) {
        // Gives null when captions are absent or off, or when there is no attachment.
        return captions != null && captions.isEnabled() && attachment != null ? attachment.getAccessibilityText() : null;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A set controller wins even when its uri is null. For example, a controller with no uri
        // gives an empty layout, although photoSpec holds a request with a uri.
        Uri uri = this.controller != null ? this.controller.uri
                : this.photoSpec != null && this.photoSpec.imageRequest != null ? this.photoSpec.imageRequest.uri : null;
        // isCovered wins over any uri, so nothing loads while the warning is up.
        if (this.isCovered || uri == null) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        image.A1e(this.callerContext);
        image.A1d(uri);
        return image.build();
    }
}
