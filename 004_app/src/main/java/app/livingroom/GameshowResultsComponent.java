/*
 * Builds a horizontally paged results card and hands it to an executor for rendering. bind
 * attaches a host, stores the list state and registers with the game-show event bus, and onUnmount
 * unregisters, so the two calls pair up. renderResults reads the shared state held by that bus and
 * builds three pages: a player-status section that depends on whether the player is ACTIVE, a
 * lives list and a progress list. Each page goes through buildSection for a common frame, and all
 * three go into one ResultsHScrollComponent.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;

import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

/**
 * Keeps the list state from bind and the scoped injector snapshot that every ServiceLocator lookup
 * here goes through.
 */
public final class GameshowResultsComponent extends BaseResultsComponent {
	public ListState listState;
	public ScopeSnapshot contextHolder;

	/**
	 * Instances come only from create; the injector context is wrapped once in a ScopeSnapshot and
	 * reused for every later lookup.
	 */
	private GameshowResultsComponent(final InjectorContext contextHolder) {
		this.contextHolder = new ScopeSnapshot(5, contextHolder);
	}

	/**
	 * Wraps one page in a call-to-action layout with a width cap and a fixed 300dp height, so all
	 * three pages of the scroll share the same frame.
	 */
	private Component buildSection(final ComponentContext componentContext,
			final Component component) {
		final ComponentBuilder6 layoutBuilder = CallToActionBuilders.create(componentContext);
		layoutBuilder.addChildNode(component);
		// Screen width in pixels minus the horizontal margins
		((LayoutBuilder2) layoutBuilder).setMaxWidth(DensityUtil
				.toPx(componentContext.androidContext,
						((ScreenMetrics) ServiceLocator.get(2, 10249,
								this.contextHolder)).getWidth()) - 40 - 20);
		((LayoutBuilder2) layoutBuilder).setHeightDp(300.0f);
		return layoutBuilder.build();
	}

	public static final GameshowResultsComponent create(
			final InjectorContext contextHolder) {
		return new GameshowResultsComponent(contextHolder);
	}

	@Override
	public final void onUnmount() {
		// Undoes the register call made in bind, so the registration does not outlive the mounted
		// component.
		super.onUnmount();
		((GameshowEventBus) ServiceLocator.get(1, 33215, this.contextHolder))
				.unregister(this);
	}

	/**
	 * Posts a PillEvent built from the host's context; before bind has attached a host, the call
	 * does nothing.
	 */
	public final void postPillEvent() {
		final ResultsHost host = this.host;
		if (host != null) {
			((EventBus) ServiceLocator.get(3, 25708, this.contextHolder))
					.post(new PillEvent(host.getContext()));
		}
	}

	/**
	 * Must run before renderResults, which needs both the host and listState.sections.
	 */
	public final void bind(final ResultsHost host, final ListState listState) {
		super.attachHost(host);
		((GameshowEventBus) ServiceLocator.get(1, 33215, this.contextHolder))
				.register(this);
		this.listState = listState;
	}

	public final List getSupportedEvents() {
		return Arrays.asList(new Class[] { ExtraState.class, Owner2.class });
	}

	public final void renderResults() {
		final GameshowState state;
		final ExtraState extraState;
		// Without extra state on the bus there is nothing to show, so the method returns before
		// touching the host.
		if ((extraState = (state = ((GameshowEventBus) ServiceLocator.get(1,
				33215, this.contextHolder)).state).extraState) == null) {
			return;
		}
		if (this.host == null) {
			return;
		}
		if (extraState.getMode() != VisibilityState.VISIBLE) {
			return;
		}
		final ComponentContext context = this.host.context;
		// Solid colour at alpha 153 of 255, about 60% opacity, used as the background of the whole
		// scroll.
		final GradientDrawableWrapper gradientBackground = new GradientDrawableWrapper();
		gradientBackground
				.setSolidColor(context.getColor(2131100281));
		gradientBackground.setAlpha(153);
		final ResultsHScrollComponent resultsHScrollComponent = new ResultsHScrollComponent();
		final ResourceResolver resources = context.resources;
		final Component genericContainerComponent = resultsHScrollComponent;
		final Component parent;
		if ((parent = context.parent) != null) {
			// Setting ownerGlobalKey from the context's parent keys the new component under that
			// parent; with no parent it stays unset. The same step repeats for each component
			// created below.
			genericContainerComponent.ownerGlobalKey = parent.globalKey;
		}
		final ExtraState currentExtraState = state.extraState;
		Preconditions.checkNotNull(currentExtraState);
		final ImmutableList.Builder builder = ImmutableList.builder();
		final ResultsSectionComponent resultsSection;
		// An ACTIVE player gets a section with primary and secondary buttons and a pill click
		// handler; any other player gets a progress section with a results click handler.
		if (state.getPlayerStatus() == ParticipationState.ACTIVE) {
			final ResultsButtonResolver resultsState = (ResultsButtonResolver) ServiceLocator.get(
					4, 9163, this.contextHolder);
			final ExtraState extraState2 = state.extraState;
			Preconditions.checkNotNull(extraState2);
			final PillActionHandler pillActionHandler = (this == null) ? null
					: new PillActionHandler(this);
			int primaryButtonTextRes;
			// A zero id means no primary button text for this state; only a non-zero id posts a
			// PrimaryButtonEvent, and the same id becomes the button label below.
			if ((primaryButtonTextRes = ResultsButtonResolver
					.getPrimaryButtonTextRes(extraState2)) != 0) {
				((EventBus) ServiceLocator.get(0, 25708, resultsState.contextHolder))
						.post(new PrimaryButtonEvent());
			}
			resultsSection = new ResultsSectionComponent();
			final Component parent2;
			if ((parent2 = context.parent) != null) {
				((Component) resultsSection).ownerGlobalKey = parent2.globalKey;
			}
			resultsSection.avatarUrl = state.getCurrentUser().profilePictureUrl;
			resultsSection.icon = resources.getDrawable(2131235317);
			resultsSection.title = resources.getString(2131825766);
			resultsSection.iconSize = 2132410569;
			resultsSection.subtitle = extraState2.text;
			resultsSection.iconBackground = 2132410568;
			resultsSection.padding = resources.getDimen(2130969466, 0);
			resultsSection.progressStart = resources.getDrawable(2132151158);
			resultsSection.primaryButtonText = resources
					.getString(primaryButtonTextRes);
			resultsSection.secondaryButtonText = resources
					.getString(ResultsButtonResolver.getSecondaryButtonTextRes(extraState2));
			resultsSection.onClick = pillActionHandler;
		} else {
			final ExtraState extraState3 = state.extraState;
			Preconditions.checkNotNull(extraState3);
			final ResultsClickHandler resultsClickHandler = (this == null) ? null
					: new ResultsClickHandler(this);
			final int answered = extraState3.answered;
			final GameProgression gameProgression = state.getGameProgression();
			final int round = gameProgression.round;
			resultsSection = new ResultsSectionComponent();
			final Component parent3;
			if ((parent3 = context.parent) != null) {
				((Component) resultsSection).ownerGlobalKey = parent3.globalKey;
			}
			resultsSection.avatarUrl = state.getCurrentUser().profilePictureUrl;
			resultsSection.title = resources.getString(2131825745);
			resultsSection.iconSize = 2132410569;
			final int progressAnswered = extraState3.answered;
			final int progressRound = gameProgression.round;
			// Percentage of answered questions, 0 while no round has started
			resultsSection.progress = progressRound > 0
					? progressAnswered * 100 / progressRound : 0;
			resultsSection.progressStart = resources.getDrawable(2132151157);
			resultsSection.progressEnd = resources.getDrawable(2132151159);
			resultsSection.progressText = resources.getString(
					2131825717, new Object[] { answered, round });
			resultsSection.progressIcon = 2132410567;
			resultsSection.progressPadding = resources.getDimen(2130969460, 0);
			// The primary label id depends on whether the owner's subscription status is ELIGIBLE,
			// the secondary one on whether the extra state carries a subtitle.
			resultsSection.primaryButtonText = resources
					.getString((state.getOwner().getSubscriptionStatus() != VisibilityState.ELIGIBLE)
							? 0 : 2131825720);
			resultsSection.secondaryButtonText = resources
					.getString((extraState3.subtitle == null) ? 0 : 2131825758);
			resultsSection.onClick = resultsClickHandler;
		}
		builder.add(this.buildSection(context, resultsSection));
		final ListState listState = this.listState;
		final ResultsListComponent resultsListComponent = new ResultsListComponent(
				listState.sections);
		// A new UUID per render gives the lives list item a different id each time renderResults
		// runs.
		final String string = UuidGenerator.create().toString();
		final String[] array = { "listSection", "title" };
		final BitSet set = new BitSet(2);
		final ResultsHeader resultsHeader = new ResultsHeader();
		final ResourceResolver headerResources = context.resources;
		final Component parent4;
		if ((parent4 = context.parent) != null) {
			((Component) resultsHeader).ownerGlobalKey = parent4.globalKey;
		}
		// Required-prop tracking: setting text marks bit 1 (title) and attaching the list item
		// marks bit 0 (listSection); checkRequiredProps then checks both bits against the names in
		// array.
		set.clear();
		resultsHeader.text = headerResources.getString(2131825765,
				new Object[] { currentExtraState.lives });
		set.set(1);
		final ComponentContext scopedContext = new ComponentContext(context);
		final ResultsItem resultsItem = new ResultsItem();
		final ResourceResolver itemResources = scopedContext.resources;
		resultsItem.id = string;
		// The lives item is flagged only when the extra state's bonus is positive; the progress
		// item below uses points instead.
		resultsItem.hasLives = (currentExtraState.bonus > 0);
		resultsItem.listComponent = resultsListComponent;
		resultsItem.title = itemResources.getString(2131825752);
		resultsHeader.listItem = resultsItem;
		set.set(0);
		LayoutBuilder.checkRequiredProps(2, set, array);
		builder.add(this.buildSection(context, resultsHeader));
		final ListState listState2 = this.listState;
		final ResultsProgressComponent component = new ResultsProgressComponent(
				listState2.sections);
		final String string2 = UuidGenerator.create().toString();
		final ExtraState extraState4 = state.extraState;
		Preconditions.checkNotNull(extraState4);
		final int answered2 = extraState4.answered;
		final int round2 = state.getGameProgression().round;
		// Same integer percentage as the status section: 3 answered of 4 rounds gives 300 / 4 =
		// 75, and 2 of 3 truncates to 66.
		final int percent = round2 > 0 ? answered2 * 100 / round2 : 0;
		final ProgressDataBuilder progressDataBuilder = new ProgressDataBuilder();
		final ShowStatus currentUser = state.getCurrentUser();
		// Each field is checked as it is assigned, so a null id, name, picture URL or description
		// is reported under the given name before ProgressData is built.
		ArgumentChecks.enforceNonNull(progressDataBuilder.id = currentUser.id, "id");
		ArgumentChecks.enforceNonNull(progressDataBuilder.name = currentUser.name, "name");
		ArgumentChecks.enforceNonNull(progressDataBuilder.avatar = currentUser.profilePictureUrl, "profilePictureUrl");
		ArgumentChecks.enforceNonNull(progressDataBuilder.description = context.getString(2131825716,
				new Object[] { answered2, round2 }), "description");
		progressDataBuilder.progress = percent;
		final ProgressData progressData = new ProgressData(progressDataBuilder);
		final String[] array2 = { "listSection", "title" };
		final BitSet set2 = new BitSet(2);
		final ResultsHeader resultsHeader2 = new ResultsHeader();
		final ResourceResolver headerResources2 = context.resources;
		final Component parent5;
		if ((parent5 = context.parent) != null) {
			((Component) resultsHeader2).ownerGlobalKey = parent5.globalKey;
		}
		set2.clear();
		resultsHeader2.text = headerResources2.getString(2131825724);
		set2.set(1);
		final ComponentContext scopedContext2 = new ComponentContext(context);
		final ResultsProgressItem resultsItem2 = new ResultsProgressItem();
		final ResourceResolver itemResources2 = scopedContext2.resources;
		resultsItem2.id = string2;
		resultsItem2.hasLives = (extraState4.points > 0);
		resultsItem2.listComponent = component;
		resultsItem2.progressData = progressData;
		resultsItem2.title = itemResources2.getString(2131825750);
		resultsItem2.startColor = itemResources2.getColor(2131100326);
		resultsItem2.endColor = itemResources2.getColor(2131100327);
		resultsHeader2.listItem = resultsItem2;
		set2.set(0);
		LayoutBuilder.checkRequiredProps(2, set2, array2);
		builder.add(this.buildSection(context, resultsHeader2));
		// Pages keep the order they were added: status, lives, progress; with three pages the
		// scroll component shows its page indicator.
		resultsHScrollComponent.sections = builder.build();
		// These pixel sizes become the width and height of the spacer rows around the pages and
		// the trailing padding of the scroll layout.
		resultsHScrollComponent.width = resources.toPixels(300.0f);
		resultsHScrollComponent.height = resources.toPixels(20.0f);
		resultsHScrollComponent.padding = resources.toPixels(10.0f);
		// This is not a gap: createTransition passes spacing to Transition.timing.
		resultsHScrollComponent.spacing = 150;
		resultsHScrollComponent.title = resources.getString(2131825714);
		// The back reference lets the badge click post an ActionButtonEvent and run an
		// ActionRunnable through this component.
		resultsHScrollComponent.resultsComponent = this;
		final CommonProps propsBuilder = Component.getCommonProps(resultsHScrollComponent);
		propsBuilder.setBackground(gradientBackground);
		propsBuilder.setMargin(YogaEdge.TOP, resources.toPixels(66.0f));
		((BaseResultsComponent) this).getExecutor()
				.execute(new RenderTask(this, resultsHScrollComponent));
	}
}
