package app.livingroom;

import android.view.View;

import com.facebook.common.callercontext.CallerContextable;

/**
 * Placeholder block view. Its constructor only injects the dimension resolver.
 */
public final class StubBlockView extends BaseBlockView implements StickyHeaderHost, CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.StubBlockViewImpl";

   public StubBlockView(View view) {
      super(view);
      // Runs after super(view), so the view's context is available.
      DimensionResolver.inject(ServiceLocator.get(super.getContext()));
   }
}
