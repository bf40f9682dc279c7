package app.livingroom;

import android.view.View;

/**
 * Binds a view on the start side using a scroll spec.
 */
public interface StartViewBinder {
   void bindStart(View view, ScrollSpec scrollSpec);
}
