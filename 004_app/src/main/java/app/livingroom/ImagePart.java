package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;

/**
 * The image of a messaging row, shown at its own aspect ratio, with the link preview of the row
 * last built under it.
 */
public final class ImagePart implements ComponentPart {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ImagePart");

    /** The link preview shown under the image; each image row built sets it. */
    public static LinkPart linkPart;

    public final String imageUrl;
    public final String mediaId;
    public final String targetUrl;
    public final int width;
    public final int height;

    public ImagePart(String imageUrl, String mediaId, String targetUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.mediaId = mediaId;
        this.targetUrl = targetUrl;
        this.width = width;
        this.height = height;
    }

    @Override
    public Component buildComponent(ComponentContext c, BuildParams buildParams) {
        ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(c);
        imageBuilder.A1d(Uri.parse(imageUrl));
        imageBuilder.A1e(CALLER_CONTEXT);
        Component image = (Component) imageBuilder.A00;
        // A size that is not known yet shows the image square.
        Component.getCommonProps(image).widthPercent(100.0f).aspectRatio(width > 0 && height > 0 ? (float) width / height : 1.0f);
        LinkPart link = linkPart;
        Component linkComponent = link == null ? null : link.buildComponent(c, buildParams);
        if (linkComponent == null) {
            return image;
        }
        return Column.create(c).child(image).child(linkComponent).build();
    }
}
