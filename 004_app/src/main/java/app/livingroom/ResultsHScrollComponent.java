/*
 * Lays out results as a horizontally scrolling row of pages with an optional page indicator and an
 * optional action badge, animated in by a slide transition. onCreateInitialState builds the scroll
 * layout once, with spacers around the given sections, and stores it with a page index and a
 * badge-visibility flag in a ResultsScrollState; onCreateLayout reads that state rather than
 * rebuilding the list. dispatchOnEvent routes four handler ids: the container's visible event, row
 * wrapping, the badge click and a click relay.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class ResultsHScrollComponent extends Component  {
	@Comparable(type = 6)
	public ImmutableList sections;
	@Comparable(type = 3)
	public int width;
	@Comparable(type = 3)
	public int height;
	@Comparable(type = 3)
	public int padding;
	@Comparable(type = 3)
	public int spacing;
	@Comparable(type = 13)
	public String title;
	@Comparable(type = 13)
	public GameshowResultsComponent resultsComponent;
	@Comparable(type = 14)
	private ResultsScrollState state = new ResultsScrollState();

	/**
	 * Combines a new boolean into the holder as a logical OR: true stays true, while null or false
	 * takes b. For example null with false gives false, false with true gives true, and true with
	 * false stays true.
	 */
	public static void updateBoolean(final StateHolderImpl stateHolderImpl,
			final boolean b) {
		final Boolean current = (Boolean) stateHolderImpl.value;
		boolean updated;
		if (current != null ? !current.booleanValue() : true) {
			updated = false;
			if (b) {
				updated = true;
			}
		} else {
			updated = true;
		}
		stateHolderImpl.setValue(updated);
	}

	public ResultsHScrollComponent() {
		// The same name appears in this component's state-update label.
		super("GameshowResultsHScrollComponent");
	}

	@Override
	public final Component onCreateLayout(final ComponentContext componentContext) {
		final ImmutableList sections = this.sections;
		final String title = this.title;
		final ResultsScrollState state = this.state;
		final FilterBarLayout hScroll = state.hScroll;
		final Integer scrollIndex = state.scrollIndex;
		final Boolean isActionButtonVisible = state.isActionButtonVisible;
		String[] array = null;
		PageIndicator pageIndicator = null;
		BitSet set = null;
		ComponentBuilderCBuilderShape0_0S0100000 badge = null;
		// The transition key must match the one in createTransition for the slide-up animation to
		// target this container.
		final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
		((LayoutBuilder) flexBoxBuilder).setTransitionKey("ResultsSlideUp");
		((LayoutBuilder) flexBoxBuilder).setVisibility(VisibilityState.VISIBLE);
		((LayoutBuilder) flexBoxBuilder).setMinWidth(100.0f);
		((LayoutBuilder) flexBoxBuilder).setMinHeight(100.0f);
		flexBoxBuilder.applyAlignContent(YogaAlign.A03);
		flexBoxBuilder.applyJustify(YogaJustify.A03);
		((LayoutBuilder) flexBoxBuilder).setVisibleHandler(ComponentUtils.newEventHandler(componentContext,
						-2019881222, new Object[] { componentContext }));
		flexBoxBuilder.attachChildNode(hScroll);

		// Page indicator only when there is more than one page
		final Object pageIndicatorMarker;
		if (sections.size() > 1) {
			pageIndicatorMarker = new Object();
			array = new String[] { "radius", "selectedPageIndex", "totalPages" };
			// Each required prop sets its bit when assigned: totalPages bit 2, selectedPageIndex
			// bit 1, radius bit 0; checkRequiredProps below checks all three against array.
			set = new BitSet(3);
			pageIndicator = new PageIndicator();
			final ResourceResolver resources = componentContext.resources;
			final Component parent = componentContext.parent;
			if (parent != null) {
				((Component) pageIndicator).ownerGlobalKey = parent.globalKey;
			}
			set.clear();
			final YogaEdge edge = YogaEdge.VERTICAL;
			final int verticalPadding = resources.toPixels(10.0f);
			Component.getCommonProps(pageIndicator).setPadding(edge, verticalPadding);
			pageIndicator.pageCount = sections.size();
			set.set(2);
			pageIndicator.selectedPageIndex = scrollIndex;
			set.set(1);
			pageIndicator.radius = resources.toPixels(7.0f);
			set.set(0);
		} else {
			pageIndicatorMarker = null;
		}
		// pageIndicatorMarker is non-null exactly when the indicator was built, so the check and
		// the attach are skipped for one page or none.
		if (pageIndicatorMarker != null) {
			LayoutBuilder.checkRequiredProps(3, set, array);
			flexBoxBuilder.attachChildNode(pageIndicator);
		}

		// The badge is built only with a non-empty title and a true visibility flag; otherwise
		// badge stays null and that null is what attachChild receives.
		if (!Strings.isNullOrEmpty(title) && isActionButtonVisible) {
			badge = Badge.create(componentContext);
			badge.A1d(14.0f, 9);
			badge.A1m(title, 2);
			badge.A1f(FontResolver.resolve(componentContext.androidContext, 1));
			badge.A1F(YogaEdge.HORIZONTAL, 8.0f);
			badge.A1F(YogaEdge.VERTICAL, 10.0f);
			((Badge) badge.A00).backgroundColor = -14934495;
			final BadgeDrawableSpecBuilder itemBuilder = BadgeDrawableSpecs.newBuilderFilled(componentContext.androidContext, true);
			itemBuilder.sizeDip(4.0f);
			itemBuilder.setColor(-1);
			badge.A1i(itemBuilder.build());
			// Tapping the badge raises the -40421984 event handled in dispatchOnEvent.
			badge.A04(
					ComponentUtils.newEventHandler(componentContext, -40421984, new Object[] { componentContext }));
		}
		flexBoxBuilder.attachChild(badge);
		return flexBoxBuilder.node;
	}

	/**
	 * Slide for the container keyed ResultsSlideUp: translation runs between 100dp values and the
	 * duration comes from spacing, which GameshowResultsComponent sets to 150.
	 */
	public final Transition createTransition(final ComponentContext componentContext) {
		final int spacing = this.spacing;
		final TransitionBuilder builder = Transition.create(VisibilityState.VISIBLE, "ResultsSlideUp");
		builder.setInterpolator(ScaleFunctions.EASE_IN);
		builder.setStartValue(0.0f);
		builder.setEndValue(0.0f);
		builder.setInterpolator(ScaleFunctions.EASE_OUT);
		((TransitionBuilder) (Object) builder).animator = Transition.timing(spacing);
		builder.setFromTranslation(Dimensions.fromDp(100.0f));
		builder.setToTranslation(Dimensions.fromDp(100.0f));
		return builder;
	}

	@Override
	public final void onCreateInitialState(final ComponentContext componentContext) {
		final StateHolder5 scrollIndexHolder = new StateHolderImpl();
		final StateHolder5 actionButtonVisibleHolder = new StateHolderImpl();
		final StateHolder5 hScrollHolder = new StateHolderImpl();
		final ImmutableList sections = this.sections;
		final GameshowResultsComponent cachedField = this.resultsComponent;
		final int width = this.width;
		final int height = this.height;
		final int padding = this.padding;
		// The page index starts at 0, and the badge starts visible only with exactly one section:
		// 1 section gives 0 == 0, true; 3 give 0 == 2, false; an empty list gives 0 == -1, false.
		scrollIndexHolder.setValue(0);
		actionButtonVisibleHolder.setValue(0 == sections.size() - 1);
		final FilterBarLayout dk = new FilterBarLayout();
		final Component parent = componentContext.parent;
		if (parent != null) {
			((Component) dk).ownerGlobalKey = parent.globalKey;
		}
		// Spacer rows before and after the sections
		final ImmutableList.Builder builder = ImmutableList.builder();
		final FlexBoxBuilder leadingSpacer = ContainerFactory.create(componentContext);
		((LayoutBuilder) leadingSpacer).setHeightPx(height);
		((LayoutBuilder) leadingSpacer).setWidthPx(width);
		builder.add(leadingSpacer.node);
		builder.addAll(sections);
		final FlexBoxBuilder trailingSpacer = ContainerFactory.create(componentContext);
		((LayoutBuilder) trailingSpacer).setHeightPx(height);
		((LayoutBuilder) trailingSpacer).setWidthPx(width);
		builder.add(trailingSpacer.node);
		// With 3 sections the scroll holds 5 children: spacer, three pages, spacer.
		dk.children = builder.build();
		// Each child is wrapped into a FilterRow by the 827300467 case of dispatchOnEvent.
		dk.rowHandler = ComponentUtils.newEventHandler(componentContext, 827300467, new Object[] { componentContext });
		dk.initialScrollIndex = 0;
		dk.scrollListener = new ResultsPageListener(componentContext, sections, cachedField);
		dk.trailing = padding;
		hScrollHolder.setValue(dk);
		// Holder values are copied into the state container only when set; all three were set just
		// above.
		final Object scrollIndex = scrollIndexHolder.value;
		if (scrollIndex != null) {
			this.state.scrollIndex = (Integer) scrollIndex;
		}
		final Object actionButtonVisible = actionButtonVisibleHolder.value;
		if (actionButtonVisible != null) {
			this.state.isActionButtonVisible = (Boolean) actionButtonVisible;
		}
		final Object hScroll = hScrollHolder.value;
		if (hScroll != null) {
			this.state.hScroll = (FilterBarLayout) hScroll;
		}
	}

	/**
	 * Copies all three state fields from the old container to the new one, so the scroll layout,
	 * page index and badge flag carry over.
	 */
	public final void transferState(final StateContainer stateContainer,
			final StateContainer stateContainer2) {
		((ResultsScrollState) stateContainer2).hScroll = ((ResultsScrollState) stateContainer).hScroll;
		((ResultsScrollState) stateContainer2).isActionButtonVisible = ((ResultsScrollState) stateContainer).isActionButtonVisible;
		((ResultsScrollState) stateContainer2).scrollIndex = ((ResultsScrollState) stateContainer).scrollIndex;
	}

	public final boolean hasState() {
		return true;
	}

	@Override
	public final Component makeShallowCopy() {
		final ResultsHScrollComponent resultsHScrollComponent = (ResultsHScrollComponent) super.makeShallowCopy();
		// A copy gets a fresh state container so it does not share state with the component it was
		// copied from.
		resultsHScrollComponent.state = new ResultsScrollState();
		return resultsHScrollComponent;
	}

	public final StateContainer getState() {
		return this.state;
	}

	@Override
	public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
		switch (eventHandler.id) {
			case -2019881222: {
				final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
				// Requests the update labelled updateActionButtonVisible only when the context has
				// a parent; without one it falls through and returns null.
				if (componentContext.parent != null) {
					componentContext.updateState(new StateUpdate(1, true),
							"updateState:GameshowResultsHScrollComponent.updateActionButtonVisible");
					return null;
				}
				break;
			}
			case 827300467: {
				// The row handler gets a StateBundle whose extra is the child component and
				// returns it wrapped in a FilterRow.
				final Component component = (Component) ((StateBundle) o).extra;
				final FilterRowBuilder filterRowBuilder = FilterRow.newBuilder();
				filterRowBuilder.component = component;
				return filterRowBuilder.build();
			}
			case -40421984: {
				final GameshowResultsComponent cachedField = ((ResultsHScrollComponent) (Object) eventHandler.owner).resultsComponent;
				// With no results component set the badge click does nothing; otherwise it posts
				// an ActionButtonEvent and hands an ActionRunnable to that component's executor.
				if (cachedField != null) {
					((EventBus) ServiceLocator.get(3, 25708,
									cachedField.contextHolder))
							.post(new ActionButtonEvent());
					((BaseResultsComponent) cachedField).getExecutor().execute(new ActionRunnable(cachedField));
					return null;
				}
				break;
			}
			case -1048037474: {
				// Relays the event object as an ErrorEvent to ComponentUtils.dispatchClick with
				// the context stored in the handler's params.
				ComponentUtils.dispatchClick(
						(ComponentContext) eventHandler.params[0],
						(ErrorEvent) o);
				return null;
			}
			default:
				break;
		}
		return null;
	}
}
