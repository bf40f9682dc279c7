package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.user.model.UserKey;

/**
 * A profile picture at pictureUri (or url), 180dp square unless a size is given, in a circle when
 * isRounded.
 */
public final class ProfilePictureComponent extends BaseComponent {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(ProfilePictureComponent.class);
    private static final float SIZE_DIP = 180.0f;

    @Comparable(type = 13)
    public Uri pictureUri;
    @Comparable(type = 3)
    public boolean isRounded;
    /** The picture's address, read when pictureUri is not set. */
    @Comparable(type = 13)
    public String url;
    /** The caller context the picture loads for; the component's own when null. */
    @Comparable(type = 13)
    public CallerContext callerContext;
    /** The user the picture is of. */
    @Comparable(type = 13)
    public UserKey userKey;
    /** The side in steps of 6dp (8 gives 48dp); 0 keeps 180dp. */
    @Comparable(type = 3)
    public int size;

    public ProfilePictureComponent() {
        super("ProfilePictureComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FrescoImageComponent picture = new FrescoImageComponent(c.androidContext);
        picture.imageUri = this.pictureUri != null || this.url == null ? this.pictureUri : Uri.parse(this.url);
        picture.callerContext = this.callerContext != null ? this.callerContext : CALLER_CONTEXT;
        picture.imageState = this.isRounded ? ImageSizeOptions.create() : null;
        int size = c.resourceResolver.dipsToPixels(this.size > 0 ? this.size * 6.0f : SIZE_DIP);
        Component.getCommonProps(picture).widthPx(size);
        Component.getCommonProps(picture).heightPx(size);
        return picture;
    }
}
