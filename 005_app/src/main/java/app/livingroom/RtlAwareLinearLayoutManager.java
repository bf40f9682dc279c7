package app.livingroom;

import android.content.Context;

public final class RtlAwareLinearLayoutManager extends ContextualMenuBuilder {
   private RichDocumentFlags rtlHelper;

   public RtlAwareLinearLayoutManager(RichDocumentFlags rtlHelper, Context context) {
      super(context);
      this.rtlHelper = rtlHelper;
   }

   @Override
   public final ContextualMenuView createLayoutManager() {
      ContextualMenuView view = super.createLayoutManager();
      if (RichDocumentFlags.isRtlEnabled()) {
         if (this.rtlHelper.isRtl()) {
            // Android's layout direction constants give 1 as RTL and 0 as LTR.
            view.setLayoutDirection(1);
         } else {
            view.setLayoutDirection(0);
         }
      }

      return view;
   }
}
