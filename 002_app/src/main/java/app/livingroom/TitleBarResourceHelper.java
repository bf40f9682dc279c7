package app.livingroom;

import android.view.View;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class TitleBarResourceHelper implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.ui.harrisontitle.HarrisonTitleBarResourceHelper";
   /**
    * Shared caller context passed with every URI icon load in the title bar.
    */
   public static final CallerContext callerContext = CallerContext.fromClass(TitleBarResourceHelper.class);

   /**
    * Showing a stub inflates it if needed.
    */
   public static void setIconVisible(ViewStubHolder viewStubHolder, boolean visible) {
      if (visible) {
         viewStubHolder.getView().setVisibility(View.VISIBLE);
      } else if (viewStubHolder.isInflated()) {
         // Only hide a stub that was already inflated, so hiding never inflates it.
         viewStubHolder.getView().setVisibility(View.GONE);
      }
   }
}
