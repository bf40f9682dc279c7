/*
 * Keeps two lists, drawables and their texts, that grow together by index, and draws every
 * drawable at the bounds it already has.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a grid of images, each with its bounds already set, and the text each is announced with.
 */
public class GridItemView extends GridAdapter {
    public final List<Drawable> drawables = new ArrayList<>();
    public final List<String> itemTexts = new ArrayList<>();

    public GridItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Appending to both lists in one call keeps index i of each list describing the same item.
     * invalidate then schedules a redraw that includes the new drawable.
     */
    public final void addItem(Drawable drawable, String itemText) {
        drawables.add(drawable);
        itemTexts.add(itemText);
        invalidate();
    }

    @Override
    public int getNumDraweeControllers() {
        // The count is the number of drawables added, so valid indexes run from 0 to that count
        // minus 1. A larger index throws from the list.
        return drawables.size();
    }

    @Override
    public Drawable getDrawable(int index) {
        return drawables.get(index);
    }

    @Override
    public String getItemText(int index) {
        return itemTexts.get(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing follows the order of addition, so a later drawable covers an earlier one where
        // they overlap. No bounds are set here.
        for (Drawable drawable : drawables) {
            drawable.draw(canvas);
        }
    }
}
