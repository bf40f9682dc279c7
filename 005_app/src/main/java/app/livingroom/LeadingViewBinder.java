package app.livingroom;

import android.view.View;

/**
 * Binds a view on the leading side using a scroll spec.
 */
public interface LeadingViewBinder {
   void bindLeading(View view, ScrollSpec scrollSpec);
}
