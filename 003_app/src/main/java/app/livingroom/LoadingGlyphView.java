/*
 * A frame layout with two full-size image views stacked on each other, animated by a
 * self-rescheduling runnable started from the constructor; setCancelled stops the rescheduling.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class LoadingGlyphView extends FrameLayout{

    // Drawable resources cycled through by the loading animation.
    public static final int[] GLYPH_IMAGES = new int[]{2131234625, 2131234626, 2131234627, 2131234628, 2131234629, 2131234630, 2131234631, 2131234632, 2131234633, 2131234634};
    public int imageIndex;
    public ImageView backImage;
    public ImageView frontImage;
    public boolean showingFront;
    public boolean cancelled;



    public LoadingGlyphView(Context context) {
        super(context);
        // Padding with clipping turned off lets the overshooting scale draw past the image bounds
        // without being cut off.
        setPadding(30, 30, 30, 30);
        setClipChildren(false);
        setClipToPadding(false);
        frontImage = new ImageView(getContext());
        frontImage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frontImage);
        backImage = new ImageView(getContext());
        backImage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(backImage);
        // The no-argument Handler binds to the constructing thread's looper, so the view must be
        // built on a thread that has one, such as the UI thread.
        Runnable gr = new GlyphFlipRunnable(this);
        new Handler().post(gr);
    }


    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
