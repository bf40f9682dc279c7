/*
 * Litho component that lays out a padded row with a place title and a button. Tapping the button
 * opens a bottom sheet for the place unless one is already open. A Boolean in BottomSheetOpenState
 * records whether the sheet is open: the click sets it to true, and the sheet's dismiss callback,
 * a BottomSheetCloseAction, sets it back to false through setBottomSheetOpen.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class PlacePreviewActionRow extends Component {
   /**
    * Passed to the button's build call in onCreateLayout.
    */
   public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewActionRowSpec");
   @Comparable(type = 14)
   public BottomSheetOpenState state = new BottomSheetOpenState();
   @Comparable(type = 13)
   public EventAnalyticsParams analyticsParams;
   @Comparable(type = 13)
   public GSTModelShape1S0000000 placeModel;

   public PlacePreviewActionRow() {
      super("PlacePreviewActionRow");
   }

   /**
    * Posts update type 0, which BottomSheetOpenState applies to its flag, as an asynchronous
    * update. The update is skipped when the context has no component scope.
    */
   public static void setBottomSheetOpen(ComponentContext c, boolean isOpen) {
      if (c.componentScope != null) {
         c.updateStateAsync(new StateUpdate(0, isOpen), "updateState:PlacePreviewActionRow.saveIsBottomSheetOpenState");
      }

   }

   @Override
   public final Component onCreateLayout(ComponentContext c) {
      GSTModelShape1S0000000 placeModel = this.placeModel;
      EventAnalyticsParams analyticsParams = this.analyticsParams;
      // The row gets 16 of horizontal padding and 12 of bottom padding, and its children are the
      // title and then the button, in that order.
      FlexLayoutBuilder root = RowFactory.create(c);
      ((LayoutBuilder2) root).setPadding(YogaEdge.HORIZONTAL, 16.0F);
      ((LayoutBuilder2) root).setPadding(YogaEdge.BOTTOM, 12.0F);

      {
         Component child = new PlacePreviewTitleComponent(c.androidContext);
         Component scope = c.componentScope;
         if (scope != null) {
            child.ownerGlobalKey = scope.globalKey;
         }
         ((PlacePreviewTitleComponent) child).placeModel = placeModel;
         ((PlacePreviewTitleComponent) child).analyticsParams = analyticsParams;
         root.attachChildNode(child);
      }

      {
         ButtonBuilder builder = ButtonBuilders.create(c);
         builder.style(ButtonStyle.DEFAULT);
         builder.textRes(2131823929);
         builder.size(ButtonSize.LARGE);
         builder.style(ButtonStyle2.SECONDARY);
         builder.setStyleMode(ButtonStyleMode.CONSTRAINED);
         // The handler id must equal the case label in dispatchOnEvent, and params[0] carries this
         // context, which the click branch reads back.
         builder.clickHandler(ComponentUtils.createEventHandler(c, -1996050978, new Object[]{c}));
         root.attachChildNode(builder.build(callerContext));
      }

      return root.node;
   }

   public final void createInitialState(ComponentContext c) {
      StateHolder5 holder = new StateHolderImpl();
      // The open flag starts as false, so the first tap opens the sheet; dispatchOnEvent unboxes
      // it and needs it to be non-null.
      holder.set(false);
      Object newValue = holder.value;
      if (newValue != null) {
         this.state.isBottomSheetOpenState = (Boolean)newValue;
      }
   }

   public final void copyState(StateContainer src, StateContainer dest) {
      BottomSheetOpenState from = (BottomSheetOpenState)src;
      BottomSheetOpenState to = (BottomSheetOpenState)dest;
      to.isBottomSheetOpenState = from.isBottomSheetOpenState;
   }

   /**
    * Returning true lets the open flag survive when the component is recreated, so an open sheet
    * is not reported as closed.
    */
   public final boolean canPreserveState() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      PlacePreviewActionRow c = (PlacePreviewActionRow)super.makeShallowCopy();
      c.state = new BottomSheetOpenState();
      return c;
   }

   public final StateContainer getStateContainer() {
      return this.state;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
      switch (eventHandler.type) {
         case -1996050978: {
            ClickEvent c = (ClickEvent)eventState;
            HasEventDispatcher holder = eventHandler.holder;
            ComponentContext c1 = (ComponentContext)eventHandler.params[0];
            View v = c.view;
            PlacePreviewActionRow component = (PlacePreviewActionRow) (Object) holder;
            GSTModelShape1S0000000 placeModel = component.placeModel;
            // If the sheet is already open, the click falls through to return null without effect,
            // so repeated taps before dismissal don't stack sheets.
            if (!component.state.isBottomSheetOpenState) {
               // The flag is set before the sheet is shown, so a second tap that arrives while the
               // sheet is opening is ignored.
               setBottomSheetOpen(c1, true);
               Context context = v.getContext();
               PlacePreviewMoreSheet moreSheet = new PlacePreviewMoreSheet(c1.androidContext);
               Component scope = c1.componentScope;
               if (scope != null) {
                  ((Component) moreSheet).ownerGlobalKey = scope.globalKey;
               }
               moreSheet.page = placeModel;
               BottomSheetBuilder sheetBuilder = BottomSheetFactory.create(context, moreSheet);
               // Dismissing the sheet runs BottomSheetCloseAction, which posts false and lets the
               // next tap open a new sheet.
               sheetBuilder.onDismiss = new BottomSheetCloseAction(c1);
               sheetBuilder.build().show(true);
               return null;
            }
            break;
         }
         case -1048037474:
            ComponentUtils.dispatchClick((ComponentContext)eventHandler.params[0], (ErrorEvent)eventState);
            return null;
         default:
            break;
      }

      return null;
   }
}
