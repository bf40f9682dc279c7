package app.livingroom;

import android.view.View;

/**
 * Binds a view on the end side using a scroll spec.
 */
public interface EndViewBinder {
   void bindEnd(View view, ScrollSpec scrollSpec);
}
