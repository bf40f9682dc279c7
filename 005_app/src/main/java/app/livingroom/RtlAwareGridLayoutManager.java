package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

public final class RtlAwareGridLayoutManager extends ContextualMenuBuilder implements ServiceComponent {
   public ManagedProvider rtlHelperProvider;

   public RtlAwareGridLayoutManager(Context context) {
      super(context, 1);
      this.rtlHelperProvider = ProviderFactory.create(33522, ServiceLocator.get(((PopoverWindow)this).context));
   }

   @Override
   public final ContextualMenuView createLayoutManager() {
      ContextualMenuView view = super.createLayoutManager();
      // For example, on a 2000-pixel-high screen with a 100-pixel dimension resource, 2000 * 0.8 /
      // 100 gives 16 rows. The int cast truncates, so 15.9 would become 15.
      Resources resources = ((PopoverWindow)this).context.getResources();
      // Limit the rows so the menu takes at most 80% of the screen height
      view.setMaxRows((int)((double)resources.getDisplayMetrics().heightPixels * 0.8 / resources.getDimensionPixelSize(2132082901)));
      view.setVerticalScrollBarEnabled(true);
      // Turning off fading keeps the scroll bar visible, so the cut-off rows still show that the
      // list scrolls.
      view.setScrollbarFadingEnabled(false);
      if (RichDocumentFlags.isRtlEnabled()) {
         if (((RichDocumentFlags)this.rtlHelperProvider.get()).isRtl()) {
            // Direction 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR. With the
            // flag off, the direction is left as created.
            view.setLayoutDirection(1);
         } else {
            view.setLayoutDirection(0);
         }
      }

      return view;
   }
}
