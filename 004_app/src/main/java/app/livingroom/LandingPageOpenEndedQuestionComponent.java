/*
 * Shows a free-text survey question as a column with a response field, a wrapped text input and a
 * submit button. Typing and caret moves come back through dispatchOnEvent as state updates of
 * types 0 and 1. LandingPageOpenEndedState applies these to writeInResponse and cursorPosition, so
 * the entered text survives re-layout. A submit tap copies writeInResponse into the shared
 * ResponseHolder and dispatches a ResponseEvent to onResponse. Which of the two layouts is built
 * depends on isEnabled and a gatekeeper check made on each pass.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.drawable.ComparableDrawable;
import com.facebook.litho.drawable.DefaultComparableDrawable;

public final class LandingPageOpenEndedQuestionComponent extends BaseComponent {

  /**
   * Used when building the ButtonComponent in the gated layout.
   */
  public static final CallerContext callerContext =
      CallerContext.A0A("LandingPageSurveyOpenEndedQuestionComponentSpec");

  /**
   * Receives a ResponseEvent after each submit tap. It must be set, because the submit case uses
   * it without a null check.
   */
  @com.facebook.litho.annotations.Comparable(type = 11)
  public EventHandler onResponse;

  /**
   * Shared with the ResponseFieldComponent child and written with the current text on submit, so
   * it must be non-null by then.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ResponseHolder responseHolder;

  /**
   * Passed to the response field; together with the gate check, it also selects the layout.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isEnabled;

  public ScopedProvider injectionMap;

  /**
   * Holds writeInResponse and cursorPosition between layouts; each shallow copy gets a fresh
   * container.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public LandingPageOpenEndedState state;

  public LandingPageOpenEndedQuestionComponent(Context context) {
    super("LandingPageSurveyOpenEndedQuestionComponent");
    Injector injector = Injector.get(context);
    injectionMap = new ScopedProvider(1, injector);
    state = new LandingPageOpenEndedState();
  }

  public final Component onCreateLayout(ComponentContext componentContext) {
    ResponseHolder responseHolder = this.responseHolder;
    boolean isEnabled = this.isEnabled;
    GatekeeperStore gatekeeperStore =
        (GatekeeperStoreImpl) Injector.getInstance(0, 41425, injectionMap);
    LandingPageOpenEndedState currentState = state;
    String writeInResponse = currentState.writeInResponse;
    int cursorPosition = currentState.cursorPosition;
    Component layout;
    // The whole layout is built while holding a class-wide lock, so only one thread at a time can
    // run either branch below.
    synchronized (OpenEndedLock.class) {
      // The gated layout uses a single-line SimpleTextInput on a stroked background (radius 6,
      // width 2) and a ButtonComponent. The else branch uses an EditTextInput seeded from state
      // and a generic builder button.
      if (isEnabled && gatekeeperStore.getBoolean(286500088453480L)) {
        ColumnLayoutBuilder column = ColumnLayout.create(componentContext);
        ((LayoutBuilder2) column).paddingDip(YogaEdge.HORIZONTAL, 16.0F);
        column.alignContent(YogaAlign.A03);
        ((LayoutBuilder2) column).widthPercent(100.0F);

        ResponseFieldComponent responseField =
            new ResponseFieldComponent(componentContext.androidContext);
        // Children created with new instead of a builder get their owner key copied by hand from
        // the current scope; with no scope, the key stays unset.
        Component scope = componentContext.componentScope;
        if (scope != null) {
          ((BaseComponent) responseField).ownerGlobalKey = scope.globalKey;
        }
        responseField.responseHolder = responseHolder;
        responseField.isEnabled = isEnabled;
        column.child(responseField);

        InputWrapperComponent inputWrapper = new InputWrapperComponent();
        Component wrapperScope = componentContext.componentScope;
        if (wrapperScope != null) {
          ((BaseComponent) inputWrapper).ownerGlobalKey = wrapperScope.globalKey;
        }
        inputWrapper.enabled = true;
        inputWrapper.visible = true;

        SimpleTextInput textInput = new SimpleTextInput();
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component inputScope = componentContext.componentScope;
        if (inputScope != null) {
          ((BaseComponent) textInput).ownerGlobalKey = inputScope.globalKey;
        }
        CommonProps inputProps = BaseComponent.getCommonProps(textInput);
        inputProps.widthPercent(100.0F);
        textInput.singleLine = true;
        textInput.maxLines = 6;
        inputProps.paddingPx(YogaEdge.ALL, resourceResolver.dipsToPixels(12.0F));
        RoundedStrokeDrawable3 inputBackground =
            new RoundedStrokeDrawable3(componentContext.androidContext, 6.0F, 2);
        // background takes a ComparableDrawable, so a drawable that is not already one is wrapped
        // in DefaultComparableDrawable.
        if (!((Object) inputBackground instanceof ComparableDrawable)) {
          inputProps.background(new DefaultComparableDrawable(inputBackground));
        } else {
          inputProps.background((ComparableDrawable) (Object) inputBackground);
        }
        textInput.textSize = resourceResolver.resolveDimenSizeRes(2132082711);
        // The handler ids must match the cases in dispatchOnEvent. componentContext is passed as
        // params[0] and cast back to ComponentContext there.
        textInput.textChangedHandler =
            ComponentUtils.newEventHandler(
                componentContext, 378110312, new Object[] {componentContext});
        inputProps.alignSelf(YogaAlign.A05);
        // Gravity 48 is Gravity.TOP, so text starts at the top of the input box.
        textInput.gravity = 48;
        textInput.selectionChangedHandler =
            ComponentUtils.newEventHandler(
                componentContext, 435584735, new Object[] {componentContext});
        inputWrapper.childComponent = ((BaseComponent) textInput).makeShallowCopy();
        column.child(inputWrapper);

        ButtonBuilder button = ButtonComponent.create(componentContext);
        button.setFlexBasis(0.0F);
        ((LayoutBuilder2) button).widthPercent(100.0F);
        button.noTruncate();
        button.buttonSize(ButtonSize.LARGE);
        button.textRes(2131825907);
        button.buttonStyle(ButtonStyle.PRIMARY);
        button.marginDip(YogaEdge.HORIZONTAL, 16.0F);
        button.paddingDip(YogaEdge.VERTICAL, 12.0F);
        button.clickHandler(
            ComponentUtils.newEventHandler(
                componentContext, 1345852158, new Object[] {componentContext}));
        column.child(button.build(callerContext));
        layout = column.component;
      } else {
        // Fallback layout, used whenever isEnabled is false or the gate check fails.
        ColumnLayoutBuilder column = ColumnLayout.create(componentContext);
        ((LayoutBuilder2) column).paddingRes(YogaEdge.HORIZONTAL, 2132082995);
        ((LayoutBuilder2) column).paddingDip(YogaEdge.VERTICAL, 16.0F);
        ((LayoutBuilder2) column).marginDip(YogaEdge.ALL, 12.0F);
        column.alignContent(YogaAlign.A03);
        ((LayoutBuilder2) column).widthPercent(100.0F);

        ResponseFieldComponent responseField =
            new ResponseFieldComponent(componentContext.androidContext);
        Component scope = componentContext.componentScope;
        if (scope != null) {
          ((BaseComponent) responseField).ownerGlobalKey = scope.globalKey;
        }
        responseField.responseHolder = responseHolder;
        responseField.isEnabled = isEnabled;
        column.child(responseField);

        InputWrapperComponent inputWrapper = new InputWrapperComponent();
        Component wrapperScope = componentContext.componentScope;
        if (wrapperScope != null) {
          ((BaseComponent) inputWrapper).ownerGlobalKey = wrapperScope.globalKey;
        }
        inputWrapper.enabled = true;
        inputWrapper.visible = true;

        EditTextInput editText = new EditTextInput();
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component inputScope = componentContext.componentScope;
        if (inputScope != null) {
          ((BaseComponent) editText).ownerGlobalKey = inputScope.globalKey;
        }
        CommonProps inputProps = BaseComponent.getCommonProps(editText);
        inputProps.widthPercent(100.0F);
        editText.maxLines = 6;
        inputProps.marginPx(YogaEdge.VERTICAL, resourceResolver.resolveDimenSizeRes(2132082995));
        inputProps.paddingPx(YogaEdge.ALL, resourceResolver.dipsToPixels(12.0F));
        RoundedStrokeDrawable3 inputBackground =
            new RoundedStrokeDrawable3(componentContext.androidContext, 4.0F, 1);
        if (!((Object) inputBackground instanceof ComparableDrawable)) {
          inputProps.background(new DefaultComparableDrawable(inputBackground));
        } else {
          inputProps.background((ComparableDrawable) (Object) inputBackground);
        }
        // Seeding text and selection from state keeps the typed text and the caret in place when
        // the component lays out again after each update.
        editText.text = writeInResponse;
        editText.textSize = resourceResolver.resolveDimenSizeRes(2132082711);
        editText.textChangedHandler =
            ComponentUtils.newEventHandler(
                componentContext, 378110312, new Object[] {componentContext});
        inputProps.alignSelf(YogaAlign.A05);
        editText.gravity = 48;
        editText.selection = cursorPosition;
        editText.selectionChangedHandler =
            ComponentUtils.newEventHandler(
                componentContext, 435584735, new Object[] {componentContext});
        inputWrapper.childComponent = editText;
        column.child(inputWrapper);

        // Built through the generic builder; its click handler uses the same submit id,
        // 1345852158, as the gated button, so both layouts submit the same way.
        ComponentBuilderCBuilderShape0_0S0300000 submitButton =
            ComponentBuilderFactory.create(componentContext);
        submitButton.A0G(0.0F);
        submitButton.A0m(2132082996);
        submitButton.A1F(YogaEdge.HORIZONTAL, 16.0F);
        submitButton.A1D(YogaEdge.VERTICAL, 12.0F);
        submitButton.A29(260, 68);
        submitButton.A2n(false, 0);
        submitButton.A29(2131825907, 55);
        submitButton.A04(
            ComponentUtils.newEventHandler(
                componentContext, 1345852158, new Object[] {componentContext}));
        column.child(submitButton.A1q());
        layout = column.component;
      }
    }
    return layout;
  }

  /**
   * The initial response is the empty string, and the initial cursor position is derived from its
   * length via TextLengthUtil. Each value is copied into state only when its holder value is
   * non-null.
   */
  public final void createInitialState(ComponentContext componentContext) {
    StateHolder5 writeInResponse = new SimpleStateValue();
    StateHolder5 cursorPosition = new SimpleStateValue();
    writeInResponse.set("");
    cursorPosition.set(TextLengthUtil.getLength((String) writeInResponse.value));
    Object initialResponse = writeInResponse.value;
    if (initialResponse != null) {
      state.writeInResponse = (String) initialResponse;
    }
    Object initialCursorPosition = cursorPosition.value;
    if (initialCursorPosition != null) {
      state.cursorPosition = (Integer) initialCursorPosition;
    }
  }

  /**
   * Copies both fields, so a new instance resumes with the same text and caret.
   */
  public final void transferState(StateContainer previousState, StateContainer nextState) {
    LandingPageOpenEndedState previous = (LandingPageOpenEndedState) previousState;
    LandingPageOpenEndedState next = (LandingPageOpenEndedState) nextState;
    next.cursorPosition = previous.cursorPosition;
    next.writeInResponse = previous.writeInResponse;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    // The copy gets a fresh container, so it does not share mutable state with the original.
    LandingPageOpenEndedQuestionComponent copy =
        (LandingPageOpenEndedQuestionComponent) super.makeShallowCopy();
    copy.state = new LandingPageOpenEndedState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      // Error events are forwarded using the context kept in params[0].
      case -1048037474:
        ComponentUtils.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      // Each text change queues update type 0 with the new text through the synchronous
      // updateState. With no component scope, the change is dropped and null is still returned.
      case 378110312:
        {
          TextChangedEvent textChangedEvent = (TextChangedEvent) event;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          String text = textChangedEvent.text;
          if (c.componentScope != null) {
            c.updateState(
                new PendingStateUpdate(0, text),
                "updateState:LandingPageSurveyOpenEndedQuestionComponent.updateWriteInResponse");
            return null;
          }
          break;
        }
      // Only the selection start is stored. Example: selecting characters 3 to 7 stores 3 as
      // cursorPosition.
      case 435584735:
        {
          SelectionChangedEvent selectionChangedEvent = (SelectionChangedEvent) event;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          int position = selectionChangedEvent.start;
          if (c.componentScope != null) {
            c.updateState(
                new PendingStateUpdate(1, position),
                "updateState:LandingPageSurveyOpenEndedQuestionComponent.updateCursorPosition");
            return null;
          }
          break;
        }
      // Takes the text from the host component's state, not from the event, then dispatches
      // through the dispatcher of onResponse's own host, so that handler's owner processes the
      // ResponseEvent.
      case 1345852158:
        {
          LandingPageOpenEndedQuestionComponent component =
              (LandingPageOpenEndedQuestionComponent) (Object) eventHandler.host;
          ResponseHolder holder = component.responseHolder;
          EventHandler responseHandler = component.onResponse;
          holder.text = component.state.writeInResponse;
          ResponseEvent responseEvent = new ResponseEvent();
          responseHandler.host.getEventDispatcher().dispatchOnEvent(responseHandler, responseEvent);
          return null;
        }
      default:
        break;
    }
    return null;
  }
}
