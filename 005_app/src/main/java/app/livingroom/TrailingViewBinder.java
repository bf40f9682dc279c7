package app.livingroom;

import android.view.View;

/**
 * Binds a view on the trailing side using a scroll spec.
 */
public interface TrailingViewBinder {
   void bindTrailing(View view, ScrollSpec scrollSpec);
}
