/*
 * A drawee view whose hierarchy is always handed out as an ImageHierarchy. Each setImageURI call
 * installs a new controller for the uri, which detaches the old one.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

/** The app's drawee view: its hierarchy is an ImageHierarchy and it loads an image straight from a uri. */
public class DraweeImageView extends DraweeView {

    public DraweeImageView(Context context) {
        super(context);
    }

    public DraweeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ImageHierarchy getHierarchy() {
        DraweeHierarchy hierarchy = super.getHierarchy();
        // A plain DraweeHierarchy is swapped for an ImageHierarchy that keeps only its
        // placeholder, failure image and scale type.
        if (!(hierarchy instanceof ImageHierarchy)) {
            ImageHierarchy imageHierarchy = new ImageHierarchy();
            imageHierarchy.placeholderImage = hierarchy.placeholderImage;
            imageHierarchy.failureImage = hierarchy.failureImage;
            imageHierarchy.actualImageScaleType = hierarchy.actualImageScaleType;
            setHierarchy(imageHierarchy);
            return imageHierarchy;
        }
        return (ImageHierarchy) hierarchy;
    }

    public void setImageURI(Uri uri, Object callerContext) {
        setController(new DraweeController(uri, callerContext));
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    public void setImageRequest(ImageRequest2 request, Object callerContext) {
        // A null request gives a controller with a null uri, which resets the hierarchy.
        setImageURI(request == null ? null : request.uri, callerContext);
    }
}
