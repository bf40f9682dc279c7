package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;

/** The image of a group pog. */
public final class PogLayout {
    private PogLayout() {
    }

    /** A pog shows only for a group with an id and a picture. */
    public static boolean isVisible(GSTModelShape1S0000000 group) {
        return group != null && group.A8i(231) != null && !TextUtils.isEmpty(PogHelper.getUrl(group));
    }

    /** The group's picture, width by height pixels. */
    public static Component build(ComponentContext c, Uri uri, int width, int height, CallerContext callerContext) {
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        image.A1d(uri);
        image.A1e(callerContext);
        image.widthPx(width);
        image.heightPx(height);
        return image.build();
    }
}
