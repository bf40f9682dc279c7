/*
 * Lays out a container of sorting option buttons. BEST_AVAILABLE and LOWEST_PRICE always appear,
 * and HIGHEST_PRICE appears only when state.apiMethod is VISIBLE. Each button gets a label and
 * icon chosen by its option string. The option equal to state.sortingOption also gets an
 * indicator. A click reaches onOptionSelected through onEvent, which builds a new
 * TicketFilterState carrying the chosen option and hands it to the listener; the component's own
 * state is left unchanged.
 */
package app.livingroom;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;

public final class SeatSortingOptionsComponent extends Component {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public TicketFilterState state;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public SortingOptionListener listener;

	public SeatSortingOptionsComponent() {
		super("EventSeatSelectionSortingOptionsComponent");
	}

	private static void onOptionSelected(
			HasEventDispatcher owner, final String sortingOption) {
		SeatSortingOptionsComponent component =
				(SeatSortingOptionsComponent) (Object) owner;
		final TicketFilterState state = component.state;
		final SortingOptionListener listener = component.listener;

		SeatFilterQueryBuilder totalBuilderForSorting =
				new SeatFilterQueryBuilder(state);
		totalBuilderForSorting.sortingOption = sortingOption;
		// The option comes from click params set in buildSortingOption, so it is one of the three
		// accepted strings.
		NullChecks.checkNotNull(sortingOption, "sortingOption");
		TicketFilterState newState = new TicketFilterState(totalBuilderForSorting);
		listener.onOptionSelected(newState);
	}

	@Override
	public final Component createLayout(ComponentContext c) {
		TicketFilterState mState = this.state;
		FlexBoxBuilder layout = ContainerFactory.create(c);

		layout.attachChildNode(buildSortingOption(c, "BEST_AVAILABLE", mState));
		layout.attachChildNode(buildSortingOption(c, "LOWEST_PRICE", mState));
		layout.attachChildNode(
				mState.apiMethod == VisibilityState2.VISIBLE ?
						buildSortingOption(c, "HIGHEST_PRICE", mState) :
						null);
		return layout.node;
	}

	private static Component buildSortingOption(
			final ComponentContext componentContext,
			final String sortingOption,
			final TicketFilterState state) {
		ComponentBuilderCBuilderShape0_0S0100000 builder =
				Button.create(componentContext);

		ButtonComponentBuilder divider = null;
		// Label and icon resources of each sorting option
		switch (sortingOption) {
			case "BEST_AVAILABLE":
				builder.A1e(2131824081, 16);
				builder.A1e(2131233956, 14);
				break;
			case "LOWEST_PRICE":
				builder.A1e(2131824083, 16);
				builder.A1e(2131233093, 14);
				break;
			case "HIGHEST_PRICE":
				builder.A1e(2131824082, 16);
				builder.A1e(2131233091, 14);
				break;
			default:
				throw new IllegalArgumentException("Unknown Sorting Option");
		}

		((LayoutBuilder2) builder).paddingDip(YogaEdge.A03, 12.0F);
		builder.A1e(4, 15);

		DividerBuilderFactory selectedIndicator = null;
		// The selected option shows an extra indicator
		if (state.sortingOption.equals(sortingOption)) {
			ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder =
					DividerBuilderFactory.create(componentContext);
			dividerBuilder.A29(2131232040, 19);
			selectedIndicator = dividerBuilder.A1z();
		}
		builder.setSecondComponent(selectedIndicator);

		((LayoutBuilder2) builder).clickHandler(
				ComponentUtils.newEventHandler(componentContext, 1249698590, new Object[]{componentContext, sortingOption}));

		return ((Button) builder.A00);
	}

	@Override
	public final Object onEvent(EventHandler eventHandler, Object frameworkEvent) {
		switch (eventHandler.id) {
			case 1249698590:
				onOptionSelected(
						eventHandler.owner, (String) eventHandler.params[1]);
				break;
			case -1048037474:
				ComponentUtils.dispatchErrorEvent(
						(ComponentContext) eventHandler.params[0], (ErrorEvent) frameworkEvent);
				break;
		}
		return null;
	}
}
