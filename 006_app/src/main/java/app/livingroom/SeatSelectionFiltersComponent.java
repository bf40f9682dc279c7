/*
 * Renders the seat selection filter bar as a column of three tappable rows: ticket quantity, sort
 * order and price range. Each row carries an event handler whose id onEvent matches to open a
 * titled dialog. That dialog's content comes from a factory seeded with the current filterState,
 * and it reports choices to listener. render reads filterState and looks up a currency formatter
 * through dependencies, so both must be set before rendering.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;

public final class SeatSelectionFiltersComponent extends Component {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SortingOptionListener listener;
  /**
   * Provider backed by the context's service locator, which render uses to fetch the currency
   * formatter.
   */
  public ScopedProvider dependencies;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public TicketFilterState filterState;

  public SeatSelectionFiltersComponent(Context context) {
    super("EventSeatSelectionFiltersComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.dependencies = new ScopedProvider(1, serviceLocator);
  }

  /**
   * Builds one row as a button whose label is the text plus a trailing tinted arrow icon. For "2
   * tickets" (9 chars) the label becomes 11 chars and the span covers index 10 to 11.
   */
  private static Component createOptionRow(ComponentContext componentContext, String text, EventHandler action, boolean useNavIcon) {
    SpannableString spannableString = new SpannableString(StringUtil.concat(text, "  "));
    int spannableLength = spannableString.length();

    // useNavIcon picks the icon tint here and the button type value below, and callers set it for
    // each row.
    int iconColorId = useNavIcon
        ? R.color.ticketing_dialog_item_nav_arrow
        : R.color.ticketing_dialog_item_filter_icon;

    // The icon replaces the last padding character of the label
    Drawable iconDrawable = ColorFilterFactory.getTintedDrawable(componentContext.getResources(),
        R.drawable.ticketing_dialog_item_arrow,
        iconColorId);
    // Bounds are set to the intrinsic size because a drawable with empty bounds draws nothing
    // inside the span.
    iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
    spannableString.setSpan(new CenteredImageSpan(iconDrawable, 2), spannableLength - 1, spannableLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(componentContext);
    
    int buttonType = useNavIcon ? 258 : 8194;

    buttonBuilder.A29(buttonType, 68);

    buttonBuilder.A2l(spannableString, 4);

    ((LayoutBuilder2) buttonBuilder).setClickHandler(action);
    ((LayoutBuilder2) buttonBuilder).setPadding(YogaEdge.A03, 8.0f);

    return buttonBuilder.A1q();
  }

  public Component render(ComponentContext componentContext) {
    TicketFilterState state = this.filterState;
    // The formatter is looked up on every render rather than stored on the component.
    CurrencyFormatter formatter = (CurrencyFormatter) ServiceLocator.getService(0, 0x4449, this.dependencies);
    ColumnBuilder columnBuilder = Column2.create(componentContext);
    ((LayoutBuilder2) columnBuilder).setMargin(YogaEdge.A01, 12.0f);
    ((LayoutBuilder2) columnBuilder).setBackgroundColor(ColorResolver2.getColor(componentContext.scopedContext, ColorToken.SURFACE_BACKGROUND));
    Resources resources = componentContext.getResources();
    int qty = state.selectedQuantity;
    // The quantity row always uses the nav icon. qty serves as both the plural selector and the
    // format argument, so 1 and 3 pick different plural forms.
    columnBuilder.attachChildNode(createOptionRow(componentContext, resources.getQuantityString(R.plurals.tickets_num_tickets, qty, Integer.valueOf(qty)), ComponentUtils.createEventHandler(componentContext, 235791148, new Object[]{componentContext}), true));
    int strRes;
    // Only the three known options map to a label. Anything else throws IllegalArgumentException
    // and a null option throws NullPointerException, so render needs a valid sortingOption.
    switch (state.sortingOption) {
      case "BEST_AVAILABLE":
        strRes = R.string.tickets_seats_sorted_by_best;
        break;
      case "LOWEST_PRICE":
        strRes = R.string.tickets_seats_sorted_by_cheapest;
        break;
      case "HIGHEST_PRICE":
        strRes = R.string.tickets_seats_sorted_by_most_expensive;
        break;
      default:
        throw new IllegalArgumentException("Unknown Sorting Option");
    }
    // The sort row takes the filter-icon tint only for LOWEST_PRICE.
    columnBuilder.attachChildNode(createOptionRow(componentContext, componentContext.getResources().getString(strRes), ComponentUtils.createEventHandler(componentContext, -421531984, new Object[]{componentContext}), !state.sortingOption.equals("LOWEST_PRICE")));
    CurrencyAmount minPrice = state.selectedMinPrice;
    CurrencyAmount maxPrice = state.selectedMaxPrice;
    // A single amount shows when min equals max; for example, 20 and 20 give one formatted amount.
    // Otherwise both ends go into the range string.
    String priceRange = minPrice.equals(maxPrice)
        ? formatter.amountFormatter.formatAmount(minPrice)
        : componentContext.getResources().getString(R.string.tickets_seat_selection_price_range, formatter.amountFormatter.formatAmount(minPrice), formatter.amountFormatter.formatAmount(maxPrice));
    EventHandler priceClickHandler = ComponentUtils.createEventHandler(componentContext, -1770725512, new Object[]{componentContext});
    // When both selected ends equal the full bounds, the price row takes the filter-icon tint. Any
    // narrowed range takes the nav-icon tint.
    boolean isPriceRangeOriginal = (state.maxPrice.equals(state.selectedMaxPrice) && state.minPrice.equals(state.selectedMinPrice));
    columnBuilder.attachChildNode(createOptionRow(componentContext, priceRange, priceClickHandler, !isPriceRangeOriginal));
    // Adds a divider of width 1, in the divider color, on one edge of the column.
    BorderBuilder bordersBuilder = Border.create(componentContext);
    bordersBuilder.setColor(YogaEdge.A02, R.color.ticketing_filters_divider);
    bordersBuilder.setWidth(YogaEdge.A02, 1);
    ((LayoutBuilder2) columnBuilder).setBorder(bordersBuilder.build());
    return columnBuilder.node;
  }

  @Override
  public Object onEvent(EventHandler event, Object state) {
    // Routes clicks by the ids given to the handlers in render. Each dialog receives the
    // component's filterState and listener as they are at click time. Unknown ids return null.
    HasEventDispatcher instance = event.hostComponent;
    switch (event.id) {
      case 235791148:
        ComponentContext context = (ComponentContext) event.args[0];
        SeatSelectionFiltersComponent component = (SeatSelectionFiltersComponent) (Component) instance;
        // The quantity row's id opens a dialog whose content SeatSortingFactory builds as the
        // ticket quantity filter.
        DialogBuilder2 dialogBuilder = new DialogBuilder2(context.scopedContext, new TitledDialogListener(context.getResources().getString(R.string.tickets_section_title_seat_selection_quantity), new SeatSortingFactory(component.filterState), component.listener));
        dialogBuilder.show();
        return null;
      case -1770725512:
        context = (ComponentContext) event.args[0];
        component = (SeatSelectionFiltersComponent) (Component) instance;
        // The price row's id uses SortingInfoFactory, which builds the price range filter.
        dialogBuilder = new DialogBuilder2(context.scopedContext, new TitledDialogListener(context.getResources().getString(R.string.tickets_section_title_seat_selection_price_range), new SortingInfoFactory(component.filterState), component.listener));
        dialogBuilder.show();
        return null;
      case -1048037474:
        context = (ComponentContext) event.args[0];
        // This id treats the event state as an ErrorEvent and passes it to handleClick.
        ComponentUtils.handleClick(context, (ErrorEvent) state);
        return null;
      case -421531984:
        context = (ComponentContext) event.args[0];
        component = (SeatSelectionFiltersComponent) (Component) instance;
        // The sort row's id uses PriceFilterFactory, which builds the sorting options component.
        dialogBuilder = new DialogBuilder2(context.scopedContext, new TitledDialogListener(context.getResources().getString(R.string.tickets_section_title_seat_selection_sort), new PriceFilterFactory(component.filterState), component.listener));
        dialogBuilder.show();
        return null;
      default:
        return null;
    }
  }
}
