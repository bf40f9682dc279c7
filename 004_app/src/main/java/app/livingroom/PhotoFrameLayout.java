package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/** A photo laid out in a frame of the photo's proportions: the image its controller loads. */
public final class PhotoFrameLayout extends Component {
    @Comparable(type = 13)
    public DraweeController controller;
    @Comparable(type = 13)
    public PointF aspectRatio;
    @Comparable(type = 3)
    public int cacheId;

    public PhotoFrameLayout(Context context) {
        super("PhotoFrameLayout");
    }

    /** The merged builder of kind 397 over a new frame; the component in A02, its prop bits in A00. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(397);
        PhotoFrameLayout component = new PhotoFrameLayout(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A00 = new BitSet(3);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Uri uri = this.controller == null ? null : this.controller.uri;
        if (uri == null) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        image.A1d(uri);
        if (this.aspectRatio != null && this.aspectRatio.x > 0 && this.aspectRatio.y > 0) {
            image.aspectRatio(this.aspectRatio.x / this.aspectRatio.y);
        }
        return image.build();
    }
}
