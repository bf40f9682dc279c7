/*
 * Controller that keeps a context taken from the injector and stores the container passed to
 * onViewLoaded as its content area; its release and view-switch hooks do nothing.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

public final class PickerViewHolder extends LivingRoomController2 {
   public static final AnchorPosition EMPTY_HOLDER = DialogAnimation.DEFAULT;
   public ViewGroup contentArea;
   public BaseDialog closeTarget;
   public BroadcastHost appBroadcastHost;
   public final Context context;

   public PickerViewHolder(InjectorContext injector, QuickPerfLoggerProvider quickPerfLogger) {
      super(quickPerfLogger);
      this.context = ContextProvider.get(injector);
   }

   public final String getControllerName() {
      return getClass().getName();
   }

   public final void releaseView() {
   }

   public final void onViewLoaded(Object container) {
      // The cast throws ClassCastException if the container passed in is not a ViewGroup.
      this.contentArea = (ViewGroup) container;
   }

   public final void onViewSwitched(Object view, Object viewType, Object composerListener) {
   }
}
