/*
 * Builds the stars-sending UI. A row holds a counted amount between two icon buttons, then a
 * single-line text field capped at 140 characters, then a send button. The only state is the typed
 * text, kept in a StringTextState: initState sets it to empty, copyState carries it across trees,
 * and makeShallowCopy swaps in a fresh instance. dispatchAction routes events by handler id. A
 * text change queues state update 0. The send id builds, sends and logs a SendStarsRequest. After
 * a send, or a click on the second button's container, the controller's dialog is dismissed if one
 * exists.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class TippingSendStarsComponent extends Component {
	/**
	 * The Comparable type codes tell Litho how to compare each field when deciding whether the
	 * component changed.
	 */
	@com.facebook.litho.annotations.Comparable(type = 14)
	public StringTextState stateHolder;

	@com.facebook.litho.annotations.Comparable(type = 13)
	public SendStarsParams sendParams;

	/**
	 * The count is shown in the amount text, sent as the request count, and logged as a string.
	 */
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int starCount;

	/**
	 * Only its controller is read, by the container-click case, to reach the dialog.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public SendState sendState;

	public TippingSendStarsComponent() {
		super("FacecastTippingSendStarsComponent");
		// Each instance owns its own state object; makeShallowCopy replaces it so copies never
		// share one.
		this.stateHolder = new StringTextState();
	}

	public final Component buildComponent(ComponentContext context) {
		// Count and text are read once per build, so a state update shows up only through a
		// rebuild.
		int count = this.starCount;
		String text = this.stateHolder.text;
		FlexLayoutBuilder root = RowFactory.create(context);
		root.applyAlignContent(YogaAlign.A05);
		root.setFlex(-1);
		root.setPadding(YogaEdge.A08, 12.0F);
		root.setPadding(YogaEdge.A02, 8.0F);
		root.setPadding(YogaEdge.A04, 12.0F);
		FlexLayoutBuilder amountRow = RowFactory.create(context);
		amountRow.setClickHandler(ComponentUtils.createEventHandler(context, -1351902487, new Object[]{context}));
		ComponentBuilderCBuilderShape0_0S0100000 buttonMinus = ButtonComponentBuilder2.create(context);
		((LayoutBuilder2) buttonMinus).setPadding(YogaEdge.A05, 8.0F);
		buttonMinus.A1e(2131233959, 8);
		buttonMinus.A1e(2130969559, 5);
		amountRow.attachChildNode((ButtonComponentBuilder2) buttonMinus.A00);
		ComponentBuilderCBuilderShape0_0S0300000 amountText = TextComponent.create(context);
		// The count is formatted into a string resource as its only argument.
		amountText.A2A(2131824413, new Object[]{count}, 2);
		amountText.A28(12.0F, 24);
		((LayoutBuilder2) amountText).setMargin(YogaEdge.A05, 8.0F);
		amountText.A2I(Layout.Alignment.ALIGN_NORMAL);
		amountText.A29(2131099919, 52);
		amountText.A29(1, 63);
		amountRow.attachChild(amountText);
		FlexBoxBuilder plusContainer = ContainerFactory.create(context);
		plusContainer.setClickHandler(ComponentUtils.createEventHandler(context, 1252938159, new Object[]{context}));
		ComponentBuilderCBuilderShape0_0S0100000 buttonPlus = ButtonComponentBuilder2.create(context);
		((LayoutBuilder2) buttonPlus).setPadding(YogaEdge.A01, 8.0F);
		((LayoutBuilder2) buttonPlus).setAlignSelf(YogaAlign.A05);
		buttonPlus.A1e(2131232286, 8);
		buttonPlus.A1e(ColorResolver2.resolve(context.androidContext, ColorToken.ICON_TINT), 3);
		plusContainer.attachChildNode((ButtonComponentBuilder2) buttonPlus.A00);
		amountRow.attachChild(plusContainer);
		BorderBuilder border = Border.create(context);
		border.setBorderWidth(YogaEdge.A01, 1.0F);
		border.setBorderColor(YogaEdge.A01, -3355444);
		border.setRadius(4.0F);
		amountRow.setBackground(border.build());
		amountRow.setMinHeight(35.0F);
		amountRow.applyJustify(YogaJustify.A01);
		amountRow.applyAlignContent(YogaAlign.A03);
		root.attachChildNode(amountRow.node);
		FlexBoxBuilder textContainer = ContainerFactory.create(context);
		textContainer.setFlexGrow(1.0F);
		textContainer.setPadding(YogaEdge.A05, 8.0F);
		ComponentBuilder5 editText = new ComponentBuilder5();
		ResourceResolver resolver = context.resourceResolver;
		Component scope = context.componentScope;
		// An owner key is set only when the context has a component scope.
		if (scope != null) {
			((Component) editText).ownerGlobalKey = scope.globalKey;
		}

		editText.textColor = ColorResolver2.resolve(context.androidContext, ColorToken.TEXT_PRIMARY);
		editText.hintTextColor = ColorResolver2.resolve(context.androidContext, ColorToken.TEXT_HINT);
		// Text changes go to dispatchAction id 378110312, which stores the new text as state.
		editText.onTextChangeListener = ComponentUtils.createEventHandler(context, 378110312, new Object[]{context});
		// The keyboard action fires the same send id (1166030424) as the send button below.
		editText.onEditorActionListener = new SendStarsEditorActionListener(context);
		// Taking the text from state keeps what was typed across rebuilds.
		editText.text = text;
		editText.maxLength = 140;
		Component.getCommonProps(editText).setWidthPercent(90.0F);
		editText.isSingleLine = true;
		editText.selectionEnabled = true;
		editText.hint = resolver.getString(2131824414);
		// 14sp is converted to pixels with the context's resource resolver.
		editText.textSize = resolver.spToPixels(14.0F);
		textContainer.attachChildNode(editText);
		root.attachChildNode(textContainer.node);
		FlexBoxBuilder sendContainer = ContainerFactory.create(context);
		sendContainer.setPadding(YogaEdge.A08, 4.0F);
		sendContainer.applyJustify(YogaJustify.A01);
		sendContainer.applyAlignItems(YogaAlign.A03);
		ComponentBuilderCBuilderShape0_0S0300000 sendButton = ComponentBuilderFactory.create(context);
		sendButton.A29(2132149727, 21);
		// The send click uses id 1166030424, handled in dispatchAction.
		sendButton.setClickHandler(ComponentUtils.createEventHandler(context, 1166030424, new Object[]{context}));
		sendButton.A29(514, 68);
		sendContainer.attachChildNode(sendButton.A1q());
		root.attachChildNode(sendContainer.node);
		return root.node;
	}

	public final void initState(ComponentContext context) {
		StateHolder5 holder = new StateHolderImpl();
		// The initial text is the empty string; it is copied into state only if the holder's value
		// is non-null.
		holder.setValue("");
		Object value = holder.value;
		if (value != null) {
			this.stateHolder.text = (String) value;
		}
	}

	/**
	 * Carries the typed text from the previous tree's state to the new one; both must be
	 * StringTextState.
	 */
	public final void copyState(StateContainer source, StateContainer target) {
		StringTextState sourceState = (StringTextState) source;
		StringTextState targetState = (StringTextState) target;
		targetState.text = sourceState.text;
	}

	public final boolean isStateful() {
		return true;
	}

	@Override
	public final Component makeShallowCopy() {
		// The copy gets a new, empty StringTextState so it does not share mutable state with the
		// original.
		TippingSendStarsComponent copy = (TippingSendStarsComponent) super.makeShallowCopy();
		StringTextState state = new StringTextState();
		copy.stateHolder = state;
		return copy;
	}

	public final StateContainer getState() {
		return this.stateHolder;
	}

	public final Object dispatchAction(EventHandler handler, Object event) {
		StarsController controller;
		// Handler ids match those passed to createEventHandler in buildComponent and in the editor
		// listener; unknown ids return null.
		switch (handler.id) {
		case -1048037474: {
			ComponentContext context = (ComponentContext) handler.params[0];
			ErrorEvent componentEvent = (ErrorEvent) event;
			ComponentUtils.handleClick(context, componentEvent);
			return null;
		}
		case 378110312: {
			EditTextEvent textEvent = (EditTextEvent) event;
			ComponentContext context = (ComponentContext) handler.params[0];
			String newText = textEvent.text;
			// The update is queued only while the context has a scope. Update index 0 carries the
			// new text synchronously.
			if (context.componentScope != null) {
				context.updateState(new StateUpdate(0, new Object[]{newText}), "updateState:FacecastTippingSendStarsComponent.setText");
				return null;
			}

			return null;
		}
		case 1166030424: {
			// Props and state are read from the component bound to the handler.
			TippingSendStarsComponent component = (TippingSendStarsComponent) handler.component;
			SendStarsParams params = component.sendParams;
			String text = component.stateHolder.text;
			int count = component.starCount;
			StarsController starsController = params.controller;
			String targetId = params.targetId;
			String videoId = params.videoId;
			// The request uses the count and text as they are at event time. For example, with 5
			// stars and nothing typed, it sends count 5 with text "" and type FB_STARS.
			SendStarsRequestBuilder requestBuilder = SendStarsRequest.create(count, targetId, "FB_STARS");
			requestBuilder.text = text;
			ArgumentChecks.checkNotNull(text, StringConstants5.getString(70));
			requestBuilder.videoId = videoId;
			ArgumentChecks.checkNotNull(videoId, "videoId");
			SendStarsRequest request = new SendStarsRequest(requestBuilder);
			// The send is made with a null second argument, then logged under
			// native_support_send_star with the count as a string, e.g. "5".
			starsController.sender.send(request, null);
			String countString = String.valueOf(count);
			StarsController.logEvent(starsController, "native_support_send_star", countString);
			// Breaking out of the switch leads to the dialog dismissal below.
			controller = params.controller;
			break;
		}
		case 1252938159: {
			// This only dismisses the dialog; no request is sent.
			controller = ((TippingSendStarsComponent) handler.component).sendState.controller;
			break;
		}
		default: {
			return null;
		}
		}

		BaseDialog2 dialog = controller.dialog;
		// A null dialog is skipped; every path returns null.
		if (dialog != null) {
			dialog.dismiss();
			return null;
		} else {
			return null;
		}
	}
}
