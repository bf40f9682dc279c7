package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A profile picture at pictureUri, 180dp square, in a circle when isRounded. */
public final class ProfilePictureComponent extends BaseComponent {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(ProfilePictureComponent.class);
    private static final float SIZE_DIP = 180.0f;

    @Comparable(type = 13)
    public Uri pictureUri;
    @Comparable(type = 3)
    public boolean isRounded;

    public ProfilePictureComponent() {
        super("ProfilePictureComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FrescoImageComponent picture = new FrescoImageComponent(c.androidContext);
        picture.imageUri = this.pictureUri;
        picture.callerContext = CALLER_CONTEXT;
        picture.imageState = this.isRounded ? ImageSizeOptions.create() : null;
        int size = c.resourceResolver.dipsToPixels(SIZE_DIP);
        Component.getCommonProps(picture).widthPx(size);
        Component.getCommonProps(picture).heightPx(size);
        return picture;
    }
}
