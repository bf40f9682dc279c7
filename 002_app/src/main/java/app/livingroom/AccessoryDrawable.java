/*
 * Wraps another drawable and draws it shifted vertically by half the gap between the owning
 * SearchEditText2's accessory button height and the canvas height.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class AccessoryDrawable extends DrawableWrapper {
    public final SearchEditText2 textView;

    public AccessoryDrawable(SearchEditText2 view, Drawable drawable) {
        super(drawable);
        this.textView = view;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Saving the canvas first lets restoreToCount undo the translation, so later drawing is
        // not offset.
        int i = canvas.save();
        float height = SearchEditText2.getAccessoryButtonHeight(this.textView);
        // centers the drawable vertically within the accessory button height
        float verticalOffset = (height - canvas.getHeight()) / 2.0F;
        canvas.translate(0, verticalOffset);
        super.draw(canvas);
        canvas.restoreToCount(i);
    }
}
