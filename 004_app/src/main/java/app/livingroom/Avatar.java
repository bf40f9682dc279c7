/*
 * A Litho component whose mounted content is an ImageView clipped to an oval. On each mount it
 * applies the border width as equal padding, uses size as the minimum width and height, and shows
 * the fallback resource or clears the image.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A round profile picture of the given size in pixels, inset by its border width. Until a picture
 * is set it shows the fallback drawable resource (none when 0).
 */
public class Avatar extends Component {
    @Comparable(type = 3)
    public int size;
    @Comparable(type = 3)
    public int borderWidth;
    @Comparable(type = 3)
    public int fallbackRes;

    public Avatar() {
        super("Avatar");
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The oval spans the whole view, padding included, so the clip is round whenever the view
        // is square.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        view.setClipToOutline(true);
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        // For example, size 96 with borderWidth 4 leaves an 88-pixel square for the image inside a
        // 96-pixel minimum view.
        view.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        if (fallbackRes != 0) {
            view.setImageResource(fallbackRes);
        } else {
            // With no fallback, a recycled view drops the image it showed before.
            view.setImageDrawable(null);
        }
    }
}
