package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Sets a drawable at an index.
 */
public interface IndexedDrawableSetter {
   void setDrawable(int index, Drawable drawable);
}
