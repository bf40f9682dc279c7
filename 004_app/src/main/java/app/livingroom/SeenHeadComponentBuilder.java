package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A profile picture: mounts a drawee view of width x height px that loads imageUrl, rounded by
 * cornerRadius (half the size makes a circle) and ringed by a border when borderWidth is set. The
 * merged builder sets the size (22), the corner radius (6) and the border width (1) in dips, the
 * caller context (0) and the url (3).
 */
public final class SeenHeadComponentBuilder extends Component {
    public static final int BUILDER_KIND = 133;

    public final Context context;
    public CallerContext callerContext;
    public String imageUrl;
    public int width;
    public int height;
    public float cornerRadius;
    public int borderColor;
    public float borderWidth;

    public SeenHeadComponentBuilder(Context context) {
        super("ProfilePictureComponent");
        this.context = context;
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        SeenHeadComponentBuilder component = new SeenHeadComponentBuilder(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        view.setMinimumWidth(this.width);
        view.setMinimumHeight(this.height);
        ImageSizeOptions rounding = ImageSizeOptions.withRadius(this.cornerRadius);
        if (this.borderWidth > 0) {
            rounding.setBorder(this.borderColor, this.borderWidth);
        }
        view.getHierarchy().setRoundingParams(rounding);
        view.setImageURI(this.imageUrl == null ? null : Uri.parse(this.imageUrl), this.callerContext);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((DraweeImageView) content).setController(null);
    }
}
