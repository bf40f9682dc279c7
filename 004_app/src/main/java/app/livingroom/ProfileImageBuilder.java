package app.livingroom;

import android.net.Uri;

import com.facebook.litho.ComponentContext;

/**
 * The picture of a profile or group in a list cell: the image at uri in the shape of the actor
 * kind (a circle for actors, rounded corners otherwise) at the given size.
 */
public class ProfileImageBuilder extends ComponentBuilder3 {
    public Uri uri;
    public boolean uriSet;
    public ActorShape shape = ActorShape.ACTOR;
    public ImageSize size = ImageSize.SIZE_60;

    public ProfileImageBuilder(ComponentContext context) {
        super(context);
    }

    public void markUriSet() {
        this.uriSet = true;
    }

    /** The picture at url; a null or empty url leaves no picture. */
    public ProfileImageBuilder setImageUrl(String url) {
        this.uri = StringUtil.isNullOrEmpty(url) ? null : Uri.parse(url);
        markUriSet();
        return this;
    }

    public ProfileImageBuilder setShape(ActorShape shape) {
        this.shape = shape;
        return this;
    }

    public ProfileImageBuilder setSize(ImageSize size) {
        this.size = size;
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        ImageComponent image = new ImageComponent();
        image.callerContext = theme.getCallerContext();
        image.uri = this.uri;
        if (this.shape == ActorShape.ACTOR) {
            image.shape = 0;
        } else {
            int radius = this.resourceResolver.dipsToPixels(this.shape.mGlimmerBorderRadius);
            image.cornerRadii = new int[]{radius, radius, radius, radius};
        }
        ColumnBuilder column = ColumnLayout.create(this.componentContext);
        column.setWidth(this.size.getWidth());
        column.setHeight(this.size.getHeight());
        column.child(image);
        return column;
    }
}
