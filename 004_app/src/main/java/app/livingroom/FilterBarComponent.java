/*
 * Renders a horizontally scrolling row of filter chips and handles every interaction with them in
 * handleStateUpdate, which switches on the event handler's action id. onCreateLayout points the
 * row factory and the item comparator at that method. A chip's click handler toggles a single
 * option, opens a multi-select bottom sheet, or shows a popup menu whose FilterMenuClickListener
 * edits the options. Each edit builds a new filter model that dispatchStateUpdate sends as a
 * PilterChange to the stateUpdater handler; this component never assigns filters itself. The only
 * state is the open bottom sheet, kept in FilterBarState.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.CommonProps;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLLocalPilterOptionType;
import com.facebook.graphql.enums.GraphQLLocalPilterType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class FilterBarComponent extends Component {
   public static final CallerContext CALLER_CONTEXT;
   @Comparable(
      type = 5
   )
   public ImmutableList filters;
   @Comparable(
      type = 14
   )
   public FilterBarState state;
   /**
    * Receives every PilterChange; when it is null, getStateUpdater returns null and changes are
    * dropped.
    */
   public EventHandler stateUpdater;
   /**
    * Scope used to look up ActivityResultHandlers when a chip is clicked.
    */
   public ScopeSnapshot bottomSheetHelper;

   static {
      CALLER_CONTEXT = CallerContext.A0A("SocalSetSearchPilterBarComponentSpec");
   }

   public FilterBarComponent(Context context) {
      super("SocalSetSearchPilterBarComponent");
      this.bottomSheetHelper = new ScopeSnapshot(1, ServiceLocator.get(context));
      this.state = new FilterBarState();
   }

   public final boolean isStateful() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      FilterBarComponent copy = (FilterBarComponent)super.makeShallowCopy();
      // A fresh container keeps the copy from sharing state with this instance; copyState then
      // carries the bottom sheet over.
      copy.state = new FilterBarState();
      return copy;
   }

   public final StateContainer getState() {
      return this.state;
   }

   /**
    * Only bottomSheetState is carried from the previous container to the next.
    */
   public final void copyState(StateContainer previous, StateContainer next) {
      FilterBarState previousState = (FilterBarState)previous;
      ((FilterBarState)next).bottomSheetState = previousState.bottomSheetState;
   }

   public final Object handleStateUpdate(EventHandler eventHandler, Object event) {
      // Each id matches one passed to ComponentUtils.newEventHandler in this class, so changing
      // one side alone breaks that route.
      switch(eventHandler.actionId) {
      // selection applied from the multi-select bottom sheet
      case -1498387290: {
         PilterChange change = (PilterChange)event;
         HasEventDispatcher holder = eventHandler.holder;
         ComponentContext context = (ComponentContext)eventHandler.args[0];
         GSTModelShape1S0000000 oldPilter = change.oldPilter;
         GSTModelShape1S0000000 newPilter = change.newPilter;
         // The holder is the component that created the handler, so the sheet comes from its
         // state, not from this instance.
         BottomSheetFactory bottomSheet = ((FilterBarComponent)(Object)holder).state.bottomSheetState;
         if (bottomSheet != null) {
            // The sheet is dismissed first, then the saved reference is cleared by a type-0 update
            // with null.
            bottomSheet.dismiss();
            if (context.component != null) {
               context.updateState(new StateUpdate(0, new Object[]{null}), "updateState:SocalSetSearchPilterBarComponent.saveBottomSheetState");
            }
         }

         // With no updater the case breaks and still returns null, so the change is lost.
         EventHandler updater = getStateUpdater(context);
         if (updater != null) {
            dispatchStateUpdate(updater, oldPilter, newPilter);
            return null;
         }
         break;
      }
      // a filter chip was tapped
      case -1226573541: {
         ClickEvent click = (ClickEvent)event;
         Object[] args = eventHandler.args;
         ComponentContext context = (ComponentContext)args[0];
         View view = click.view;
         GSTModelShape1S0000000 filter = (GSTModelShape1S0000000)args[1];
         // Passed on to the menu listener, which stores the date picker's result handler in it.
         ActivityResultHandlers activityResults = (ActivityResultHandlers)ServiceLocator.getService(0, 8759, this.bottomSheetHelper);
         ImmutableList options = filter.A8g(390);
         // With exactly one option a tap toggles it in place and no menu or sheet opens.
         if (options.size() == 1) {
            GSTModelShape1S0000000 toggled = PilterUtils.togglePilterAt(filter, 0);
            EventHandler updater = getStateUpdater(context);
            if (updater != null) {
               dispatchStateUpdate(updater, filter, toggled);
               return null;
            }
            break;
         }

         // When A8j(2) is set on the filter, the options are edited in a multi-select bottom
         // sheet.
         if (filter.A8j(2)) {
            Context androidContext = view.getContext();
            PilterMultiSelectComponent sheetContent = new PilterMultiSelectComponent(context.androidContext);
            Component parent = context.component;
            if (parent != null) {
               ((Component)sheetContent).key = parent.globalKey;
            }

            GraphQLLocalPilterType type = filter.A5Q();
            Preconditions.checkNotNull(type);
            String title;
            // Only ordinals 4 and 7 have titles; any other type throws before the sheet is built.
            switch(type.ordinal()) {
            case 4:
               title = context.getString(2131831189);
               break;
            case 7:
               title = context.getString(2131831193);
               break;
            default:
               throw new IllegalArgumentException("Multi Select pilter type not supported: " + type);
            }

            sheetContent.title = title;
            sheetContent.pilterModel = filter;
            // Routes the sheet's apply event back to this class's first case and its close event
            // to the close case.
            sheetContent.parentRef = ComponentUtils.newEventHandler(context, -1498387290, new Object[]{context});
            sheetContent.stateRef = ComponentUtils.newEventHandler(context, -451059569, new Object[]{context});
            BottomSheetFactory bottomSheet = BottomSheetFactory.create(androidContext, sheetContent).build();
            // The sheet is saved in state before it is shown so the apply and close cases can find
            // it and dismiss it.
            if (context.component != null) {
               context.updateState(new StateUpdate(0, bottomSheet), "updateState:SocalSetSearchPilterBarComponent.saveBottomSheetState");
            }

            bottomSheet.setShowing(true);
            return null;
         }

         // Otherwise a popup menu lists the options; the listener reads each item's id as an index
         // into this same option list, so their order must match.
         FilterMenuClickListener clickListener = new FilterMenuClickListener(filter, context, activityResults);
         ContextualMenuBuilder menuBuilder = new ContextualMenuBuilder(view.getContext());
         menuBuilder.setVerticalOffset(8.0F);
         PopupMenu menu = menuBuilder.build();

         for(int index = 0; index < options.size(); ++index) {
            GSTModelShape1S0000000 option = (GSTModelShape1S0000000)options.get(index);
            String label = option.A8i(310);
            // A null label throws here before the menu is shown.
            Preconditions.checkNotNull(label);
            ExtendedMenuItem menuItem = menu.add(index, 0, label);
            menuItem.setCheckable(true);
            // The check mark mirrors the A8j(202) flag of each option.
            menuItem.setChecked(option.A8j(202));
            menuItem.setSubtitle(option.A8i(137));
            menuItem.clickListener = clickListener;
         }

         ((PopoverWindow)menuBuilder).setAnchorAndShow(view);
         return null;
      }
      case -1048037474:
         ComponentUtils.dispatchClick((ComponentContext)eventHandler.args[0], (ErrorEvent)event);
         return null;
      // the multi-select bottom sheet was closed
      case -451059569: {
         // Unlike the apply case, this only dismisses the sheet and leaves the saved reference in
         // state.
         BottomSheetFactory bottomSheet = ((FilterBarComponent)(Object)eventHandler.holder).state.bottomSheetState;
         if (bottomSheet != null) {
            bottomSheet.dismiss();
            return null;
         }
         break;
      }
      // renders the chip of one filter
      case 239257522: {
         StateBundle bundle = (StateBundle)event;
         ComponentContext context = (ComponentContext)eventHandler.args[0];
         GSTModelShape1S0000000 filter = (GSTModelShape1S0000000)bundle.extra;
         ImmutableList options = filter.A8g(390);
         // An empty option list yields no chip: the case breaks and returns null.
         if (!options.isEmpty()) {
            GSTModelShape1S0000000 shownOption;
            if (options.size() == 1) {
               shownOption = (GSTModelShape1S0000000)options.get(0);
            } else {
               // Multi-select filter: the selected options decide between a chip for one option
               // and a generic button.
               if (filter.A8j(2)) {
                  ImmutableList allOptions = filter.A8g(390);
                  ImmutableList.Builder selectedBuilder = ImmutableList.builder();
                  Iterator iterator = allOptions.iterator();

                  while(iterator.hasNext()) {
                     GSTModelShape1S0000000 option = (GSTModelShape1S0000000)iterator.next();
                     if (option.A8j(202)) {
                        selectedBuilder.add(option);
                     }
                  }

                  ImmutableList selected = selectedBuilder.build();
                  // With exactly one selection the chip shows that option, just as a single-select
                  // filter would.
                  if (selected.size() == 1) {
                     return buildFilterRow(context, filter, (GSTModelShape1S0000000)selected.get(0));
                  }

                  ComponentBuilder7 rowBuilder = BuiltComponentHolder.newBuilder();
                  ButtonBuilder button = ButtonBuilders.getBuilder(context);
                  GraphQLLocalPilterType type = filter.A5Q();
                  Preconditions.checkNotNull(type);
                  String label;
                  switch(type.ordinal()) {
                  case 4:
                     // The label is the sheet title when nothing is selected, or a count string;
                     // for example, 3 selected options fill the count string with 3.
                     if (selected.isEmpty()) {
                        label = context.getString(2131831189);
                     } else {
                        label = context.getStringWithArgs(2131831190, new Object[]{Integer.valueOf(selected.size())});
                     }
                     break;
                  case 7:
                     if (selected.isEmpty()) {
                        label = context.getString(2131831193);
                     } else {
                        label = context.getStringWithArgs(2131831194, new Object[]{Integer.valueOf(selected.size())});
                     }
                     break;
                  default:
                     throw new IllegalArgumentException("Multi Select pilter type not supported: " + type);
                  }

                  button.setText(label);
                  button.setStyle(ButtonStyle.SECONDARY);
                  button.setSize(ButtonSize.MEDIUM);
                  button.setClickHandler(ComponentUtils.newEventHandler(context, -1226573541, new Object[]{context, filter}));
                  button.setLayoutMode(ButtonStyleMode.CONSTRAINED);
                  // This generic button is marked as having several options whatever the count.
                  button.hasMultipleOptions = true;
                  button.prepare();
                  rowBuilder.component = button.buildComponent(CALLER_CONTEXT);
                  return rowBuilder.build();
               }

               // Single-select filter with several options: it shows the first selected option, or
               // the first option when none is selected.
               ImmutableList allOptions = filter.A8g(390);
               Preconditions.checkArgument(!allOptions.isEmpty());
               // the first selected option, or the first option when none is selected
               GSTModelShape1S0000000 selectedOption = null;
               Iterator iterator = allOptions.iterator();
               while(iterator.hasNext()) {
                  GSTModelShape1S0000000 option = (GSTModelShape1S0000000)iterator.next();
                  if (option.A8j(202)) {
                     selectedOption = option;
                     break;
                  }
               }

               if (selectedOption != null) {
                  shownOption = selectedOption;
               } else {
                  shownOption = (GSTModelShape1S0000000)allOptions.get(0);
               }
            }

            // A chip is built only when the shown option has an A8i(455) label; otherwise no chip
            // is drawn.
            if (shownOption.A8i(455) != null) {
               return buildFilterRow(context, filter, shownOption);
            }
         }
         break;
      }
      // tells whether two adjacent filters are the same item
      case 947264300: {
         AdjacentItemPair pair = (AdjacentItemPair)event;
         GSTModelShape1S0000000 first = (GSTModelShape1S0000000)pair.first;
         GSTModelShape1S0000000 second = (GSTModelShape1S0000000)pair.second;
         boolean same;
         // Two items are the same when both are present and their A8i(361) strings match; two
         // nulls also count as the same, and one null as different.
         if (first != null && second != null) {
            same = StringUtil.areEqual(first.A8i(361), second.A8i(361));
         } else if (first == second) {
            same = true;
         } else {
            same = false;
         }

         // The result is returned boxed as a Boolean, as the comparator handler expects an Object.
         return same;
      }
      default:
         break;
      }

      return null;
   }

   /**
    * Reads the updater of the component bound to the context; a context without a component gives
    * null, and callers then skip the update.
    */
   public static EventHandler getStateUpdater(ComponentContext context) {
      Component component = context.component;
      if (component == null) {
         return null;
      }
      return ((FilterBarComponent)component).stateUpdater;
   }

   /**
    * Builds one chip for a filter whose shown option is given; tapping it re-enters the chip click
    * case with this filter.
    */
   private static BuiltComponentHolder buildFilterRow(ComponentContext context, GSTModelShape1S0000000 filter, GSTModelShape1S0000000 option) {
      ComponentBuilder7 rowBuilder = BuiltComponentHolder.newBuilder();
      ButtonBuilder button = ButtonBuilders.getBuilder(context);
      String label = option.A8i(455);
      button.setText(label);
      button.setIconName(CategoryPinTypeMap.pinTypeFor(option.A8i(210)));
      button.setContentDescription(label);
      ButtonStyle style;
      // A selected option gets the de-emphasized primary style, others the secondary style.
      if (option.A8j(202)) {
         style = ButtonStyle.PRIMARY_DEEMPHASIZED;
      } else {
         style = ButtonStyle.SECONDARY;
      }

      button.setStyle(style);
      button.setSize(ButtonSize.MEDIUM);
      button.setClickHandler(ComponentUtils.newEventHandler(context, -1226573541, new Object[]{context, filter}));
      button.setLayoutMode(ButtonStyleMode.CONSTRAINED);
      // Marks the chip as having several options only when the filter has more than one; for
      // example, 3 options give true and 1 gives false.
      button.hasMultipleOptions = filter.A8g(390).size() > 1;
      button.prepare();
      rowBuilder.component = button.buildComponent(CALLER_CONTEXT);
      return rowBuilder.build();
   }

   @Override
   public final Component onCreateLayout(ComponentContext context) {
      // Chips are built one per filter through the row factory case, and the comparator case tells
      // the scroller which items are the same.
      ImmutableList filters = this.filters;
      HscrollComponent hscroll = new HscrollComponent();
      ResourceResolver resourceResolver = context.resourceResolver;
      Component parent = context.component;
      if (parent != null) {
         ((Component)hscroll).key = parent.globalKey;
      }

      BackgroundColorProvider background = BackgroundColorProvider.of(ColorResolver.resolve(context.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
      CommonProps layout = Component.getCommonProps(hscroll);
      layout.setBackground(background);
      hscroll.paddingHorizontal = true;
      // Horizontal padding, start and end padding are each 12dp, with an 8dp vertical margin
      // around the row.
      hscroll.horizontalPadding = resourceResolver.dpToPx(12.0F);
      hscroll.items = filters;
      hscroll.rowFactory = ComponentUtils.newEventHandler(context, 239257522, new Object[]{context});
      hscroll.comparator = ComponentUtils.newEventHandler(context, 947264300, new Object[]{context});
      hscroll.paddingStart = resourceResolver.dpToPx(12.0F);
      hscroll.paddingEnd = resourceResolver.dpToPx(12.0F);
      layout.setMargin(YogaEdge.VERTICAL, resourceResolver.dpToPx(8.0F));
      return hscroll;
   }

   /**
    * Any unset or unrecognized enum value counts as not a date picker.
    */
   public static boolean isDatePickerOption(GSTModelShape1S0000000 option) {
      return ((BaseTreeModel)option).getEnumField(249383859, GraphQLLocalPilterOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLLocalPilterOptionType.EVENT_TIME_CHOOSE_DATE;
   }

   /**
    * Makes the option at selectedIndex the only selected one, rebuilding just the options whose
    * flag must flip and reusing the rest.
    */
   public static void selectOption(ComponentContext context, GSTModelShape1S0000000 filter, int selectedIndex) {
      ImmutableList options = filter.A8g(390);
      ImmutableList.Builder builder = ImmutableList.builder();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();

      for(int index = 0; index < options.size(); ++index) {
         GSTModelShape1S0000000 option = (GSTModelShape1S0000000)options.get(index);
         // True when the option must flip: for options A (selected), B, C and selectedIndex 2, A
         // is cleared, B is kept as is, and C is set.
         if (selectedIndex == index && !option.A8j(202) || selectedIndex != index && option.A8j(202)) {
            GSMBuilderShape0S0000000 optionBuilder = GSTModelShape1S0000000.A17(option, factory, 18);
            Preconditions.checkNotNull(optionBuilder);
            // The flag is inverted, which sets it for the target option and clears it for all
            // others.
            optionBuilder.A0H(!option.A8j(202), 21);
            builder.add(optionBuilder.A08(114));
         } else {
            builder.add(option);
         }
      }

      // An index outside the list clears every selected option, since no option then matches
      // selectedIndex.
      GSTModelShape1S0000000 updated = PilterUtils.withPilterOptions(filter, builder.build());
      EventHandler updater = getStateUpdater(context);
      if (updater != null) {
         dispatchStateUpdate(updater, filter, updated);
      }

   }

   /**
    * Sends the filter both before and after the edit through the updater's own dispatcher, so the
    * receiver gets both.
    */
   public static void dispatchStateUpdate(EventHandler updater, GSTModelShape1S0000000 oldPilter, GSTModelShape1S0000000 newPilter) {
      PilterChange change = new PilterChange();
      change.oldPilter = oldPilter;
      change.newPilter = newPilter;
      updater.holder.getEventDispatcher().dispatchOnEvent(updater, change);
   }
}
