/*
 * Renders an interest wizard card: a padded column with an optional top divider, then a
 * fixed-width row holding an image and an absolutely positioned title, subtitle and button.
 * Nothing renders unless the title, subtitle and button texts are all present. onCreateLayout
 * builds a per-unit logging request (tab index from position, tab id from the story) and passes it
 * as params[1] to both the button and the visibility handlers, which dispatchOnEvent reads back.
 * The impression flag is an AtomicBoolean shared across state transfers, so the impression logs
 * once per flag.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders the interest wizard promo card: an image with a gradient overlay, a title,
 * a subtitle and a button, with a one-time impression log.
 */
public final class GroupsTabInterestWizardPromoCardWithImageComponent extends BaseComponent {
	/**
	 * CallerContext passed to the image request and to each built child.
	 */
	public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabInterestWizardPromoCardWithImageUnitSpec");
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int position;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public GSTModelShape1S0000000 story;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public EngageRequest loggingInfo;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ChainedDispatcher clickHandler;
	public ScopeSnapshot serviceScope;
	/**
	 * Gives a new image request builder for each layout pass.
	 */
	public InjectedProvider<ImageRequestBuilder2> htrProvider;
	@com.facebook.litho.annotations.Comparable(type = 14)
	public ImpressionStateContainer stateContainer;

	public GroupsTabInterestWizardPromoCardWithImageComponent(Context context) {
		super("GroupsTabInterestWizardPromoCardWithImageUnit");
		ServiceLocator mLocator = ServiceLocator.get(context);
		this.serviceScope = new ScopeSnapshot(3, mLocator);
		this.htrProvider = ImageRequestBuilder2.getProvider(mLocator);
		this.stateContainer = new ImpressionStateContainer();
	}

	@Override
	public final Component onCreateLayout(ComponentContext context) {
		GSTModelShape1S0000000 unit = story;
		int unitPosition = position;
		EngageRequest requestInfo = loggingInfo;
		InjectedProvider<ImageRequestBuilder2> imageRequestProvider = htrProvider;
		// Supplies the screen size used to work out the card width.
		ScreenMetrics2 sizeConfig = (ScreenMetrics2) ServiceLocator.getInstance(2, 10249, serviceScope);
		// Non-zero when the title, subtitle or button text is missing.
		int div;
		// Every level must be present. A null unit, title, subtitle or button model, or an empty
		// text in any of them, sets div to 1.
		if (unit != null) {
			GSTModelShape1S0000000 titleModel = unit.A8R(1601);
			if (titleModel != null && !StringUtil.isEmpty(titleModel.A8i(508))) {
				GSTModelShape1S0000000 subtitleModel = unit.A8R(1507);
				if (subtitleModel != null && !StringUtil.isEmpty(subtitleModel.A8i(508))) {
					GSTModelShape1S0000000 buttonModel = unit.A8R(34);
					if (buttonModel != null) {
						boolean buttonTextEmpty = StringUtil.isEmpty(buttonModel.A8i(508));
						div = 0;
						if (buttonTextEmpty) {
							div = 1;
						}
					} else {
						div = 1;
					}
				} else {
					div = 1;
				}
			} else {
				div = 1;
			}
		} else {
			div = 1;
		}
		if (div != 0) {
			return null;
		}
		// Becomes the tab id of the logging request.
		String group2 = unit.A8i(534);
		// loggingInfo must be non-null here. The copy keeps the shared request unchanged while
		// per-unit fields are set.
		EngageRequestBuilder requestBuilder = requestInfo.toBuilder();
		// For example, position 3 gives tabIndex "3".
		requestBuilder.tabIndex = Integer.toString(unitPosition);
		requestBuilder.tabId = group2;
		EngageRequest loggingInfo2 = requestBuilder.build();
		// Converts the SIZE_1 width from dp to pixels; the row and the image use this width.
		int mediaDimension = context.resourceResolver.dipsToPixels(ScreenDimensions.getWidthDp(context, sizeConfig, CardImageSize.SIZE_1));
		FlexBoxBuilder feltCards = ContainerFactory.create(context);
		((LayoutBuilder) feltCards).paddingDip(YogaEdge.ALL, 16.0F);
		DividerComponent divider;
		// The first unit has no divider; later units get a top divider inset 16 dp horizontally.
		if (unitPosition == 0) {
			divider = null;
		} else {
			ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponent.create(context);
			dividerBuilder.A1R(YogaPositionType.A01);
			dividerBuilder.A1H(YogaEdge.TOP, 0.0F);
			dividerBuilder.A1H(YogaEdge.START, 0.0F);
			dividerBuilder.A1H(YogaEdge.END, 0.0F);
			dividerBuilder.A29(0, 34);
			dividerBuilder.A1D(YogaEdge.HORIZONTAL, 16.0F);
			divider = dividerBuilder.A1s();
		}
		feltCards.child(divider);
		FlexLayoutBuilder cardLayout = RowFactory.create(context);
		float width = mediaDimension;
		((LayoutBuilder) cardLayout).widthPx(mediaDimension);
		GSTModelShape1S0000000 swipeImageInfo = ((TreeModel) unit)
				.getModel(2042251018, GSTModelShape1S0000000.class, 143609493);
		String questImageUrl;
		FbFrescoComponent mediaImage;
		// The image is built only when the info model and its URL are non-null; otherwise no image
		// is added to the row.
		if (swipeImageInfo != null && (questImageUrl = swipeImageInfo.A8i(538)) != null) {
			float maxCornerRadius = DensityUtil.dpToPx(context.androidContext, 8.0F);
			// Five evenly spaced stops fade from 80% black at the left to 60% at a quarter and 20%
			// at halfway, and are transparent from three quarters onward.
			GradientDrawable mediaDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
					new int[]{ColorResolver2.resolve(context.androidContext, ColorToken.BLACK_ALPHA80_FIX_ME),
					ColorResolver2.resolve(context.androidContext, ColorToken.BLACK_ALPHA60_FIX_ME),
					ColorResolver2.resolve(context.androidContext, ColorToken.BLACK_ALPHA20_FIX_ME), 0, 0});
			// Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the left
			// corners are rounded by 8 dp.
			mediaDrawable.setCornerRadii(new float[]{maxCornerRadius, maxCornerRadius, 0.0F, 0.0F, 0.0F, 0.0F, maxCornerRadius, maxCornerRadius});
			ComponentBuilderCBuilderShape0_0S0300000 avatarImage = FbFrescoComponent.create(context);
			ImageRequestBuilder2 imageRequestBuilder = imageRequestProvider.get();
			imageRequestBuilder.setCallerContext(CALLER_CONTEXT);
			imageRequestBuilder.setImageUrl(questImageUrl);
			avatarImage.A2R(imageRequestBuilder.build());
			// All four image corners use the same 8 dp radius, with a 10% black border.
			ImageSizeOptions margin = new ImageSizeOptions();
			margin.setCornerRadii(maxCornerRadius, maxCornerRadius, maxCornerRadius, maxCornerRadius);
			margin.borderColor = ColorResolver2.resolve(context.androidContext, ColorToken.BLACK_ALPHA10_FIX_ME);
			margin.setBorderWidth(1.0F);
			avatarImage.A2Q(margin);
			ImageScaleType scaleType = ImageScaleType.CROP;
			((FbFrescoComponent) avatarImage.A02).scaleType = scaleType;
			avatarImage.A0q(mediaDrawable);
			avatarImage.A0B(1.6F);
			// The same 1.6 ratio appears twice; a 1000 px width yields 625 here.
			avatarImage.A0H(width / 1.6F);
			mediaImage = avatarImage.A1w();
		} else {
			mediaImage = null;
		}
		cardLayout.child(mediaImage);

		// The div check already proved this model and its text are present.
		String title = unit.A8R(1601).A8i(508);
		RichTextComponentBuilder titleText = new RichTextComponentBuilder(context);
		TextStyleLevel titleLevel = TextStyleLevel.LEVEL_1;
		Assertions.assertNotNull(titleLevel);
		titleText.level = titleLevel;
		titleText.title = title;
		TextStyleParams titleStyle = new TextStyleParams();
		titleStyle.colorToken = ColorToken.ALWAYS_WHITE;
		titleStyle.maxLines = 1;
		titleText.textStyle(titleStyle);
		((LayoutBuilder2) ComponentBuilder3.commonPropsOf(titleText)).positionType(YogaPositionType.A01);
		titleText.invalidate();
		titleText.positionDip(YogaEdge.TOP, 35.0F);
		titleText.positionDip(YogaEdge.LEFT, 20.0F);
		Integer textAlign = VisibilityState2.DEFAULT_COLOR;
		// A null constant leaves the builder's default alignment in place.
		if (textAlign != null) {
			titleText.textAlign = textAlign;
		}
		cardLayout.child(titleText.build(CALLER_CONTEXT));

		String subtitle = unit.A8R(1507).A8i(508);
		RichTextComponentBuilder subtitleText = new RichTextComponentBuilder(context);
		TextStyleLevel subtitleLevel = TextStyleLevel.LEVEL_2;
		Assertions.assertNotNull(subtitleLevel);
		subtitleText.level = subtitleLevel;
		subtitleText.body = subtitle;
		TextStyleParams bodyStyle = new TextStyleParams();
		ColorToken white = bodyStyle.colorToken = ColorToken.ALWAYS_WHITE;
		subtitleText.bodyStyle(bodyStyle);
		((LayoutBuilder2) ComponentBuilder3.commonPropsOf(subtitleText)).widthPercent(45.0F);
		subtitleText.invalidate();
		TextStyleParams subtitleStyle = new TextStyleParams();
		subtitleStyle.colorToken = white;
		subtitleStyle.maxLines = 5;
		subtitleText.textStyle(subtitleStyle);
		((LayoutBuilder2) ComponentBuilder3.commonPropsOf(subtitleText)).positionType(YogaPositionType.A01);
		subtitleText.invalidate();
		subtitleText.positionDip(YogaEdge.TOP, 65.0F);
		subtitleText.positionDip(YogaEdge.LEFT, 20.0F);
		if (textAlign != null) {
			subtitleText.textAlign = textAlign;
		}
		cardLayout.child(subtitleText.build(CALLER_CONTEXT));

		String buttonText = unit.A8R(34).A8i(508);
		ButtonComponentBuilder viewTopic = ButtonComponent.create(context);
		Context androidContext = context.androidContext;
		((ButtonBuilder) viewTopic).colorResolver = ColorResolver2.forContext(new ContextThemeWrapper(androidContext, 2132410631));
		viewTopic.invalidate();
		viewTopic.buttonStyle(ButtonStyle2.PRIMARY);
		viewTopic.text(buttonText);
		// params carries the context and the per-unit request; the click case reads both back.
		viewTopic.clickHandler(ComponentUtils.newEventHandler(context, -1306401257, new Object[]{context, loggingInfo2}));
		((LayoutBuilder2) ComponentBuilder3.commonPropsOf(viewTopic)).positionType(YogaPositionType.A01);
		viewTopic.invalidate();
		viewTopic.positionDip(YogaEdge.BOTTOM, 30.0F);
		viewTopic.positionDip(YogaEdge.LEFT, 20.0F);
		cardLayout.child(viewTopic.build(CALLER_CONTEXT));
		((LayoutBuilder) cardLayout).alignItems(YogaAlign.A03);
		feltCards.childBuilder(cardLayout);
		((LayoutBuilder) feltCards).visibleHandler(ComponentUtils.newEventHandler(context, -315481926, new Object[]{context, loggingInfo2}));
		return feltCards.node;
	}

	@Override
	public final void initState(ComponentContext componentContext) {
		// Each new component starts with an unset flag.
		StateHolder5 hasLoggedImpression = new SimpleValueHolder();
		hasLoggedImpression.set(new AtomicBoolean(false));
		stateContainer.hasLoggedImpression = (AtomicBoolean) hasLoggedImpression.value;
	}

	@Override
	public final void transferState(StateContainer previousStateContainer, StateContainer newStateContainer) {
		ImpressionStateContainer previous = (ImpressionStateContainer) previousStateContainer;
		((ImpressionStateContainer) newStateContainer).hasLoggedImpression = previous.hasLoggedImpression;
	}

	@Override
	public final boolean hasState() {
		return true;
	}

	@Override
	public final ComponentState getStateContainer() {
		return stateContainer;
	}

	@Override
	public final Object dispatchOnEvent(EventHandler handler, Object event) {
		// Unknown ids and cases that break out return null.
		switch (handler.id) {
			// button click
			case -1306401257:
				{
					HasEventDispatcher owner = handler.owner;
					Object[] params = handler.params;
					ComponentContext context = (ComponentContext) params[0];
					EngageRequest requestInfo = (EngageRequest) params[1];
					// The owner's clickHandler decides between the default route and a delegate.
					ChainedDispatcher dispatcher = ((GroupsTabInterestWizardPromoCardWithImageComponent) (Object) owner).clickHandler;
					ViewerContextHolder defaultHandler = (ViewerContextHolder) ServiceLocator.getInstance(0, 8765, serviceScope);
					// With no dispatcher set, the default route opens edit topics tagged with this
					// card's source and "click".
					if (dispatcher == null) {
						defaultHandler.openEditTopics(context.androidContext, "interest_wizard_promo_card_with_image", "click", requestInfo, null);
						return null;
					}
					Context androidContext = context.androidContext;
					// Only the next link of the chain is called. When it is null, the click does
					// nothing.
					ChainedDispatcher delegate = dispatcher.next;
					if (delegate != null) {
						delegate.dispatch(androidContext, "interest_wizard_promo_card_with_image", "click", requestInfo, null);
						return null;
					}
					break;
				}
			case -1048037474:
				ComponentUtils.dispatchError((ComponentContext) handler.params[0], (ErrorEvent) event);
				return null;
			// visible: log the impression once
			case -315481926:
				{
					HasEventDispatcher owner = handler.owner;
					EngageRequest requestInfo = (EngageRequest) handler.params[1];
					GroupsTabInterestWizardPromoCardWithImageComponent component = (GroupsTabInterestWizardPromoCardWithImageComponent) (Object) owner;
					ImpressionLogger4 logger = (ImpressionLogger4) ServiceLocator.getInstance(1, 8774, serviceScope);
					// getAndSet makes only the first visible event log; repeats break out.
					if (!component.stateContainer.hasLoggedImpression.getAndSet(true)) {
						logger.logUnitEvent(requestInfo, "impression");
						return null;
					}
					break;
				}
			default:
				break;
		}
		return null;
	}
}
