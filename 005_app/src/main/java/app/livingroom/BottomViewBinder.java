package app.livingroom;

import android.view.View;

/**
 * Binds a view at the bottom using a scroll spec.
 */
public interface BottomViewBinder {
   void bindBottom(View view, ScrollSpec scrollSpec);
}
