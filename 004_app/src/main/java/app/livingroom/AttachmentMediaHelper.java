package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The picture of a shared attachment (binding 9290): its media's image. */
public final class AttachmentMediaHelper {
    public AttachmentMediaHelper(InjectorLike injector) {
    }

    /** The media's image, filling the width it is given; null when the attachment has no image. */
    public final Component buildMedia(ComponentContext c, GraphQLStoryAttachment attachment, CallerContext callerContext) {
        GraphQLMedia media = attachment == null ? null : attachment.AHP();
        GraphQLImage image = media == null ? null : media.getImage();
        Uri uri = ImageUriUtil.getUri(image);
        if (uri == null) {
            return null;
        }
        FrescoImageComponent picture = new FrescoImageComponent(c.androidContext);
        picture.imageUri = uri;
        picture.callerContext = callerContext;
        return picture;
    }
}
