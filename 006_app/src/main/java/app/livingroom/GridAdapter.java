package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that draws a grid of images, each through a drawee controller: how many there are, the
 * drawable of each, and the text that describes each to accessibility services (null for none).
 */
public abstract class GridAdapter extends View {
    public GridAdapter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract int getNumDraweeControllers();

    public abstract Drawable getDrawable(int index);

    public abstract String getItemText(int index);
}
