/*
 * Mounts a DraweeImageView clipped to an oval of its own size, at least 24dp on each side. Each
 * mount loads uri with callerContext into it.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Outline;
import android.net.Uri;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The viewer's round picture beside a reply call to action, 24dp across; empty without a uri. */
public final class ReplyAvatarComponent extends Component {
    private static final float SIZE_DIP = 24.0f;

    @Comparable(type = 13)
    public Uri uri;
    @Comparable(type = 13)
    public CallerContext callerContext;

    public ReplyAvatarComponent(Context context) {
        super("ReplyAvatarComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        DraweeImageView view = new DraweeImageView(context);
        // The oval is taken from the view's current width and height each time the outline is
        // asked for, so it follows later size changes.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        // Without this the outline would shape only the shadow, and the image would still draw
        // square.
        view.setClipToOutline(true);
        // 24dp in pixels, set as a minimum only, so the view can still be laid out larger.
        int size = DensityUtil.dpToPx(context, SIZE_DIP);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((DraweeImageView) content).setImageURI(this.uri, this.callerContext);
    }
}
