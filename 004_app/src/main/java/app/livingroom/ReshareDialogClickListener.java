/*
 * Click listener for the reshare confirmation dialog. It keeps the arguments captured by
 * ReshareActionHelper.handleReshareTap and passes them unchanged to
 * ReshareActionHelper.runReshareAction when clicked. The which argument is not checked, so every
 * button that reaches this listener triggers the reshare.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;

public final class ReshareDialogClickListener implements DialogInterface.OnClickListener {
   public final ActionEventBus actionHandler;
   public final ActionDispatcher bindings;
   public final FeedProps feedUnit;
   public final ActionContextInfo reshareSource;
   public final ShareItemSelectedListener loggingParams;
   public final View view;

   public ReshareDialogClickListener(ActionEventBus actionHandler, ActionDispatcher bindings, FeedProps feedUnit, View view, ActionContextInfo reshareSource, ShareItemSelectedListener loggingParams) {
      this.actionHandler = actionHandler;
      this.bindings = bindings;
      this.feedUnit = feedUnit;
      this.view = view;
      this.reshareSource = reshareSource;
      this.loggingParams = loggingParams;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ReshareActionHelper.runReshareAction(this.actionHandler, this.bindings, this.feedUnit, this.view, this.reshareSource, this.loggingParams);
   }
}
