package app.livingroom;

import android.view.View;

/**
 * Binds a view at the top using a scroll spec.
 */
public interface TopViewBinder {
   void bindTop(View view, ScrollSpec scrollSpec);
}
