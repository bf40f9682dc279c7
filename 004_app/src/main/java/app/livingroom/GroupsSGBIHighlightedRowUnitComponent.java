/*
 * Renders one group story as a promo card with a join button, then wraps it in a column with
 * bottom padding, and sends every interaction through dispatchOnEvent by handler id.
 * onCreateLayout creates each handler with the ComponentContext as params[0]. dispatchOnEvent
 * reads the owner's story, position and loggingInfo back, and looks up services through this
 * instance's serviceScope. The impression flag is an AtomicBoolean in st: initState creates it and
 * transferState hands the same instance to the next container, so re-renders keep one flag.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Highlight-capable row variant of the SGBI unit, composed as a promo card with a join button,
 * an x-out action, click and long-press handlers and a one-time impression log.
 */
public final class GroupsSGBIHighlightedRowUnitComponent extends BaseComponent {
	public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsSGBIHighlightedRowUnitSpec");
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int position;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public GSTModelShape1S0000000 story;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public EngageRequest loggingInfo;
	/**
	 * Built in the constructor from the context's locator; every service lookup in layout and
	 * event handling goes through it.
	 */
	public ScopeSnapshot serviceScope;
	@com.facebook.litho.annotations.Comparable(type = 14)
	public ImpressionStateContainer st;

	public GroupsSGBIHighlightedRowUnitComponent(Context context) {
		super("GroupsSGBIHighlightedRowUnit");
		ServiceLocator locator = ServiceLocator.get(context);
		serviceScope = new ScopeSnapshot(7, locator);
		st = new ImpressionStateContainer();
	}

	@Override
	public final Component onCreateLayout(ComponentContext c) {
		GSTModelShape1S0000000 unit = story;
		// This lookup runs before the eligibility check, so it happens even when nothing is
		// rendered.
		MobileConfig config = (GatekeeperStoreImpl) ServiceLocator.getInstance(5, 41425, serviceScope);
		// An ineligible story produces no layout at all.
		if (!StoryHighlightHelper.isEligible(unit)) {
			return null;
		}
		// Resolve the server highlight image URL, if any.
		Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
		TreeModel highlightCompositePhoto = ((TreeModel) unit).getModel(178851754, modelClass, 1391701887);
		TreeModel photoImage;
		GSTModelShape1S0000000 composedImage;
		String imageUrl;
		Uri imageUri;
		// Walks three nested models. The first null link or an empty URL leaves imageUri null, so
		// the image is built with no URI.
		if (highlightCompositePhoto != null && (photoImage = highlightCompositePhoto.getModel(106642994, modelClass, -216854700)) != null
				&& (composedImage = photoImage.getModel(100313435, modelClass, 289100301)) != null
				&& !TextUtils.isEmpty(imageUrl = composedImage.A8i(538))) {
			imageUri = Uri.parse(imageUrl);
		} else {
			imageUri = null;
		}
		PromoCardComponentBuilder header = new PromoCardComponentBuilder(c);
		header.callerContext = (CallerContext) header.checkProp(CALLER_CONTEXT);
		header.primaryContentColorRes = (Integer) header.checkProp(1);
		// The resource id sent with the image depends on whether a URL was found.
		header.image = (ImageRequest4) header.checkProp(ImageRequest4.create(imageUri, imageUri == null ? 2131234500 : 2132150181));
		header.imageSize = (CardImageSize) header.checkProp(CardImageSize.SIZE_1);
		header.titleText(unit.A8i(310));
		header.marginDip(YogaEdge.TOP, 8.0F);
		// Secondary text is optional and depends only on the first facepile entry having a
		// non-empty text.
		GSTModelShape1S0000000 pills = unit.A8R(567);
		if (pills != null) {
			ImmutableList facepile = pills.A8g(325);
			if (!facepile.isEmpty() && ((GSTModelShape1S0000000) facepile.get(0)).A8R(1578) != null
					&& !StringUtil.isEmpty(((GSTModelShape1S0000000) facepile.get(0)).A8R(1578).A8i(508))) {
				// Joins the first line and an optional second line. For example, "12 friends" and
				// "Active" give "12 friends\nActive" with color 2, and a missing second line gives
				// "12 friends" with color 0.
				StringBuilder headerText = new StringBuilder();
				headerText.append(((GSTModelShape1S0000000) facepile.get(0)).A8R(1578).A8i(508));
				GSTModelShape1S0000000 cardParams = unit.A8R(521);
				String secondLine;
				Integer secondaryContentColorRes;
				// Only a null second line is skipped; an empty one still appends the newline and
				// selects color 2.
				if (cardParams != null && (secondLine = cardParams.A8i(508)) != null) {
					headerText.append("\n");
					headerText.append(secondLine);
					secondaryContentColorRes = 2;
				} else {
					secondaryContentColorRes = 0;
				}
				header.secondaryContentColorRes = secondaryContentColorRes;
				header.invalidate();
				String secondaryText = headerText.toString();
				Assertions.assertNotNull(secondaryText);
				header.secondaryContentText = secondaryText == null ? "" : secondaryText;
				header.invalidate();
			}
		}
		// A highlight is applied only when the helper returns one, which also turns highlighting
		// on.
		StoryHighlight highlight = StoryHighlightHelper.createHighlight(c, CALLER_CONTEXT, unit);
		if (highlight != null) {
			if (highlight != null) {
				header.highlight = highlight;
			}
			header.highlightEnabled = true;
			header.invalidate();
		}
		boolean highlightQeEnabled = config.getBoolean(286418484140358L);
		ButtonComponentBuilder button = ButtonComponent.create(c);
		GraphQLGroupJoinState joinState = unit.A58();
		button.text(c.getString(JoinStateLogicProvider.getStringRes(joinState)));
		button.widthMode(ButtonStyleMode.FLEXIBLE);
		// Only with the config flag on and a join state of CAN_JOIN or CAN_REQUEST does the button
		// get the deemphasized primary style. Every other case, including a null join state, falls
		// back to secondary.
		button.buttonStyle(highlightQeEnabled && (joinState == GraphQLGroupJoinState.CAN_JOIN || joinState == GraphQLGroupJoinState.CAN_REQUEST)
				? ButtonStyle2.PRIMARY_DEEMPHASIZED : ButtonStyle2.SECONDARY);
		button.size(ButtonSize.LARGE);
		// Each handler id must match a case in dispatchOnEvent. params[0] carries the
		// ComponentContext that the handler reads back.
		button.clickHandler(ComponentUtils.newEventHandler(c, -1306401257, new Object[]{c}));
		header.primaryButton(button);
		// The x-out action carries the id that dispatchOnEvent turns into a dismiss confirmation.
		header.action = new PromoCardAction(c.getString(2131826105), ComponentUtils.newEventHandler(c, 1279782570, new Object[]{c}));
		header.invalidate();
		header.longClickHandler = ComponentUtils.newEventHandler(c, 71235917, new Object[]{c});
		header.invalidate();
		header.clickHandler = ComponentUtils.newEventHandler(c, -301924039, new Object[]{c});
		header.invalidate();
		// The wrapper column carries the visibility handler and padding, so impressions track the
		// whole unit rather than the card alone.
		FlexBoxBuilder column = ContainerFactory.create(c);
		header.alignSelf(YogaAlign.A03);
		column.child(header.build(CALLER_CONTEXT));
		((LayoutBuilder) column).visibleHandler(ComponentUtils.newEventHandler(c, -315481926, new Object[]{c}));
		((LayoutBuilder) column).paddingDip(YogaEdge.BOTTOM, 16.0F);
		return column.node;
	}

	@Override
	public final void initState(ComponentContext c) {
		// Each new component starts with an unset flag.
		StateHolder5 hasLoggedImpression = new SimpleValueHolder();
		hasLoggedImpression.set(new AtomicBoolean(false));
		st.hasLoggedImpression = (AtomicBoolean) hasLoggedImpression.value;
	}

	@Override
	public final void transferState(StateContainer previousStateContainer, StateContainer newStateContainer) {
		ImpressionStateContainer previous = (ImpressionStateContainer) previousStateContainer;
		((ImpressionStateContainer) newStateContainer).hasLoggedImpression = previous.hasLoggedImpression;
	}

	@Override
	public final boolean hasState() {
		// Returning true marks the component as stateful, which brings st, initState and
		// transferState into play.
		return true;
	}

	@Override
	public final ComponentState getStateContainer() {
		return st;
	}

	@Override
	public final Object dispatchOnEvent(EventHandler handler, Object event) {
		// Props come from the handler's owner, while services come from this instance's
		// serviceScope. Unknown ids return null.
		switch (handler.id) {
			// join button click
			case -1306401257:
				{
					HasEventDispatcher owner = handler.owner;
					ComponentContext c = (ComponentContext) handler.params[0];
					GroupsSGBIHighlightedRowUnitComponent component = (GroupsSGBIHighlightedRowUnitComponent) (Object) owner;
					GSTModelShape1S0000000 unit = component.story;
					int unitPosition = component.position;
					EngageRequest requestInfo = component.loggingInfo;
					ScopeSnapshot scope = serviceScope;
					// The join gets the logger, the join-state provider and a toaster from the
					// scope.
					GroupJoinHelper.join(c, unit, unitPosition, requestInfo, (ImpressionLogger4) ServiceLocator.getInstance(4, 8774, scope),
							(JoinStateLogicProvider) ServiceLocator.getInstance(0, 8780, scope),
							(Toaster) ServiceLocator.getInstance(6, 17659, scope));
					return null;
				}
			case -1048037474:
				// Forwards component errors using the ComponentContext in params[0].
				ComponentUtils.dispatchError((ComponentContext) handler.params[0], (ErrorEvent) event);
				return null;
			// visible: log the impression once
			case -315481926:
				{
					GroupsSGBIHighlightedRowUnitComponent component = (GroupsSGBIHighlightedRowUnitComponent) (Object) handler.owner;
					GSTModelShape1S0000000 unit = component.story;
					int unitPosition = component.position;
					EngageRequest requestInfo = component.loggingInfo;
					ImpressionLogger4 logger = (ImpressionLogger4) ServiceLocator.getInstance(4, 8774, serviceScope);
					// getAndSet returns the old value and sets true in one step, so only the first
					// visible event logs. Later ones break out and return null.
					if (!component.st.hasLoggedImpression.getAndSet(true)) {
						logger.logEvent(requestInfo, "impression", unit.A8i(231), unitPosition);
						return null;
					}
					break;
				}
			// card click: open the group
			case -301924039:
				{
					HasEventDispatcher owner = handler.owner;
					ComponentContext c = (ComponentContext) handler.params[0];
					GroupsSGBIHighlightedRowUnitComponent component = (GroupsSGBIHighlightedRowUnitComponent) (Object) owner;
					GSTModelShape1S0000000 unit = component.story;
					int unitPosition = component.position;
					EngageRequest requestInfo = component.loggingInfo;
					ScopeSnapshot scope = serviceScope;
					GroupNavigator navigator = (GroupNavigator) ServiceLocator.getInstance(1, 8843, scope);
					ImpressionLogger4 logger = (ImpressionLogger4) ServiceLocator.getInstance(4, 8774, scope);
					String target = unit.A8i(231);
					// Without a group id, the click neither logs nor navigates.
					if (target != null) {
						logger.logEvent(requestInfo, "click", target, unitPosition);
						navigator.openGroup(c.androidContext, target, "wizard_result_page", "GroupsSGBIUnitComponentSpec");
						return null;
					}
					break;
				}
			// long press
			case 71235917:
				{
					HasEventDispatcher owner = handler.owner;
					ComponentContext c = (ComponentContext) handler.params[0];
					GroupsSGBIHighlightedRowUnitComponent component = (GroupsSGBIHighlightedRowUnitComponent) (Object) owner;
					EngageRequest requestInfo = component.loggingInfo;
					int unitPosition = component.position;
					GSTModelShape1S0000000 unit = component.story;
					ScopeSnapshot scope = serviceScope;
					ContextMenuController menuController = (ContextMenuController) ServiceLocator.getInstance(3, 8909, scope);
					ImpressionLogger4 logger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, scope);
					String groupId = unit.A8i(231);
					if (groupId != null) {
						logger.logEvent(requestInfo, "long_press", groupId, unitPosition);
						// Logs the long press and then hands off to the context menu flow.
						LongPressLogger.logLongPress(c, menuController, logger, groupId, unitPosition, requestInfo, null);
					}
					// Returns true even when the group id is null, so the long press always counts
					// as handled.
					return true;
				}
			// x-out action
			case 1279782570:
				{
					HasEventDispatcher owner = handler.owner;
					ComponentContext c = (ComponentContext) handler.params[0];
					GroupsSGBIHighlightedRowUnitComponent component = (GroupsSGBIHighlightedRowUnitComponent) (Object) owner;
					GSTModelShape1S0000000 unit = component.story;
					int unitPosition = component.position;
					EngageRequest requestInfo = component.loggingInfo;
					ScopeSnapshot scope = serviceScope;
					ImpressionLogger4 logger = (ImpressionLogger4) ServiceLocator.getInstance(4, 8774, scope);
					ContextMenuController menuController = (ContextMenuController) ServiceLocator.getInstance(3, 8909, scope);
					// Confirmation needs both a unit and its group id. On success the callback
					// logs "xout" and dismisses through the same controller.
					if (unit != null) {
						String groupId = unit.A8i(231);
						if (groupId != null) {
							menuController.confirmDismiss(c, groupId, new DismissLoggingCallback(logger, requestInfo, groupId, unitPosition, menuController));
							return null;
						}
					}
					break;
				}
			default:
				break;
		}
		// Shared exit for ids with no match and for cases that broke out without acting.
		return null;
	}
}
