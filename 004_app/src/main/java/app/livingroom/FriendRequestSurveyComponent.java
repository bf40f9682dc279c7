/*
 * Renders a one-question survey card about a friend request and sends its taps back into a
 * SurveyStateMachine. Layout reads the state container first. With isDismiss set, it draws an
 * empty row. While the card is unanswered and editable, it walks the machine past an intro page to
 * a question page and shows the first question, with its first two choices as buttons. Once
 * answered or read-only, it shows the current SurveyTitle instead. The buttons and the dismiss
 * control carry handler ids that dispatchOnEvent switches on, so the ids made in layout and the
 * cases there must stay in step.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateContainer;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/** Component for a friend request survey. */
public final class FriendRequestSurveyComponent extends BaseComponent {

  /**
   * Each tap handler reads this listener from the host component; when it is set, its
   * applyScrollState runs before a response or a dismiss is pushed into the state machine.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ScrollStateRestorer respondListener;

  /**
   * Notified by the dismiss handler after the state update and any DISMISS_SURVEY action have been
   * issued.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SurveyDismissListener dismissListener;

  /**
   * Source of the page to show and target of startSurvey, advance and DISMISS_SURVEY. Layout and
   * both handlers read its current page, so the machine's state, not this component's, decides
   * which question appears.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SurveyStateMachine stateMachine;

  /**
   * Substituted for the {user_name} placeholder in the question title and formatted into the
   * dismiss control's label.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String userName;

  /**
   * When true, the card renders as if already answered: no choice buttons, the SurveyTitle prompt
   * and the alternate subtitle.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isReadOnly;

  /**
   * Injection scope used to look up the ErrorReporter in layout and in both tap handlers.
   */
  public ScopeSnapshot injectionMap;

  /**
   * Holds isResponded, isDismiss and backgroundDraw; filled by createInitialState and carried to a
   * new instance by transferState.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private FriendRequestSurveyState state;

  static {
    CallerContext.A0A("FriendRequestSurveyComponentSpec");
  }

  /**
   * Each instance starts with its own empty state container, and its injection scope is built from
   * the injector of the given Android context.
   */
  public FriendRequestSurveyComponent(Context context) {
    super("FriendRequestSurveyComponent");
    Injector injector = Injector.get(context);
    injectionMap = new ScopeSnapshot(1, injector);
    state = new FriendRequestSurveyState();
  }

  public final Component onCreateLayoutWithSizeSpec(
      ComponentContext componentContext, int widthSpec, int heightSpec) {
    String userName = this.userName;
    SurveyStateMachine stateMachine = this.stateMachine;
    boolean isReadOnly = this.isReadOnly;
    ErrorReporter errorReporter = (ErrorReporter) Injector.getInstance(0, 16967, injectionMap);
    FriendRequestSurveyState currentState = state;
    boolean isResponded = currentState.isResponded;
    // A dismissed card skips all of this and falls through to the empty row at the end.
    if (!currentState.isDismiss) {
      String textA = null;
      String textB = null;
      int permanentId1 = 0;
      int permanentId2 = 0;
      SurveyPage currentPage = null;
      QuestionModel question = null;
      String promptText;
      // In interactive mode a survey is started only when the machine has no current page yet, so
      // later layouts reuse the page already reached.
      if (!isResponded && !isReadOnly) {
        if (stateMachine.getCurrentPage() == null) {
          try {
            currentPage = stateMachine.startSurvey();
          } catch (ConfigurationException cex) {
            // After a failed start, currentPage stays null, so the check below returns an empty
            // row.
            errorReporter.reportError(
                "FriendRequestSurveyComponentSpec",
                "On the stage of starting the survey: cancelling the survey, as we violated the state"
                    + " machine.",
                cex);
          }
        } else {
          currentPage = stateMachine.getCurrentPage();
        }
        // Whenever no page is available, such as after a failed startSurvey, the card renders an
        // empty row rather than a partial card.
        if (currentPage == null) {
          return RowLayout.create(componentContext).component;
        }
        // An intro page is skipped automatically: advance moves on and the new current page is
        // read back. If advance returns false, the card renders empty. If it throws, currentPage
        // still holds the IntroPage, and the QuestionPage check below rejects it.
        if (currentPage instanceof IntroPage) {
          try {
            if (!stateMachine.advance(currentPage)) {
              return RowLayout.create(componentContext).component;
            }
            currentPage = stateMachine.getCurrentPage();
          } catch (ConfigurationException cex) {
            errorReporter.reportError(
                "FriendRequestSurveyComponentSpec",
                "On the stage of processing the intro page of the survey: cancelling the survey, as"
                    + " we violated the state machine.",
                cex);
          }
        }
        // Interactive mode draws only question pages; any other page type gives an empty row.
        if (!(currentPage instanceof QuestionPage)) {
          return RowLayout.create(componentContext).component;
        }
        // Only the first question of the page is shown. Its choices must hold at least two
        // entries, because indexes 0 and 1 are read without a size check.
        question =
            (QuestionModel) ImmutableList.copyOf(((QuestionPage) currentPage).questions).get(0);
        SpannableBuilder spannableBuilder = new SpannableBuilder(componentContext.getResources());
        spannableBuilder.append(
            GSTModelShape3S0000000.A05(((BaseQuestionModel) question).titleNode));
        // The placeholder is replaced before the text is turned into a plain String, so promptText
        // carries no spans.
        spannableBuilder.replace("{user_name}", userName);
        promptText = spannableBuilder.build().toString();
        ImmutableList choices = ImmutableList.copyOf(question.choices);
        // Each choice's label becomes button text, and its value goes into that button's click
        // params, so the handler knows which choice was tapped.
        textA = ((ChoiceModel) choices.get(0)).label;
        permanentId1 = ((ChoiceModel) choices.get(0)).value;
        textB = ((ChoiceModel) choices.get(1)).label;
        permanentId2 = ((ChoiceModel) choices.get(1)).value;
      } else {
        // Answered or read-only mode expects the machine to sit on a SurveyTitle page; on any
        // other page it draws an empty row.
        if (!(stateMachine.getCurrentPage() instanceof SurveyTitle)) {
          return RowLayout.create(componentContext).component;
        }
        promptText = ((SurveyTitle) stateMachine.getCurrentPage()).title;
      }

      ColumnLayoutBuilder column = ColumnLayout.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 promptTextComponent =
          TextComponent.create(componentContext);
      promptTextComponent.A29(1, 63);
      promptTextComponent.A29(2130969516, 50);
      promptTextComponent.A28(15.0F, 26);
      promptTextComponent.A2D(
          FontResolver.resolve(componentContext.androidContext, TypefaceFamily.DEFAULT, 2, null));
      promptTextComponent.A2l(promptText, 6);
      column.child(promptTextComponent);

      ComponentBuilderCBuilderShape0_0S0300000 subtitleComponent =
          TextComponent.create(componentContext);
      subtitleComponent.A28(13.0F, 26);
      subtitleComponent.A2D(
          FontResolver.resolve(componentContext.androidContext, TypefaceFamily.DEFAULT, 1, null));
      subtitleComponent.A29(2130969537, 50);
      // The subtitle string is chosen by the same interactive test that decides whether buttons
      // are built.
      subtitleComponent.A2l(
          !isResponded && !isReadOnly
              ? componentContext.getResources().getString(2131825501)
              : componentContext.getResources().getString(2131825500),
          6);
      column.child(subtitleComponent);

      FlexLayoutBuilder responseRow = null;
      // responseRow stays null unless the card is interactive.
      if (!isResponded && !isReadOnly) {
        ComponentBuilderCBuilderShape0_0S0300000 buttonABuilder =
            ComponentBuilderFactory.create(componentContext);
        buttonABuilder.A29(8193, 68);
        buttonABuilder.A2l(textA, 4);
        buttonABuilder.A2n(true, 0);
        // Handler id -1348569742 routes the tap to the respond case of dispatchOnEvent, with
        // params context, machine, question and choice value in that order.
        buttonABuilder.A04(
            ComponentUtils.newEventHandler(
                componentContext,
                -1348569742,
                new Object[] {componentContext, stateMachine, question, permanentId1}));
        BaseComponent buttonA = buttonABuilder.A1q();

        ComponentBuilderCBuilderShape0_0S0300000 buttonBBuilder =
            ComponentBuilderFactory.create(componentContext);
        buttonBBuilder.A29(8193, 68);
        buttonBBuilder.A2l(textB, 4);
        buttonBBuilder.A2n(true, 0);
        buttonBBuilder.A04(
            ComponentUtils.newEventHandler(
                componentContext,
                -1348569742,
                new Object[] {componentContext, stateMachine, question, permanentId2}));
        BaseComponent buttonB = buttonBBuilder.A1q();

        MeasureOutput measureOutput1 = new MeasureOutput();
        // Both buttons are measured with an UNSPECIFIED width spec (mode 0), so each width is the
        // button's natural width for its label.
        buttonA.measure(
            componentContext, View.MeasureSpec.makeMeasureSpec(0, 0), heightSpec, measureOutput1);
        int buttonAWidth = measureOutput1.width;
        MeasureOutput measureOutput2 = new MeasureOutput();
        buttonB.measure(
            componentContext, View.MeasureSpec.makeMeasureSpec(0, 0), heightSpec, measureOutput2);
        int buttonBWidth = measureOutput2.width;

        // Widen the narrower button so both answers have the same width.
        if (buttonAWidth < buttonBWidth) {
          // Example: widths of 80 and 120 px wrap button A in a container with a minimum width of
          // 120, so both buttons match. Equal widths leave both untouched.
          ComponentBuilder6 enlarged = CallToActionBuilders.create(componentContext);
          ((LayoutBuilder2) enlarged).minWidthPx(buttonBWidth);
          enlarged.child(buttonA);
          buttonA = enlarged.build();
        } else if (buttonAWidth > buttonBWidth) {
          ComponentBuilder6 enlarged = CallToActionBuilders.create(componentContext);
          ((LayoutBuilder2) enlarged).minWidthPx(buttonAWidth);
          enlarged.child(buttonB);
          buttonB = enlarged.build();
        }

        // Button A sits in the row directly, while button B sits in its own column with 8dp start
        // padding, which makes the gap between them. flexShrink 0 keeps the row from being
        // squeezed.
        responseRow = RowLayout.create(componentContext);
        ((LayoutBuilder2) responseRow).flexShrink(0.0F);
        ((LayoutBuilder2) responseRow).paddingDip(YogaEdge.START, 8.0F);
        ((LayoutBuilder2) responseRow).paddingDip(YogaEdge.END, 12.0F);
        responseRow.child(buttonA);
        ColumnLayoutBuilder secondButtonColumn = ColumnLayout.create(componentContext);
        secondButtonColumn.child(buttonB);
        ((LayoutBuilder2) secondButtonColumn).paddingDip(YogaEdge.START, 8.0F);
        responseRow.child(secondButtonColumn);
      }

      FlexLayoutBuilder row = RowLayout.create(componentContext);
      ((LayoutBuilder2) row).backgroundAttr(2130969441);
      row.alignContent(YogaAlign.A03);
      ComponentBuilderCBuilderShape0_0S0100000 dismissButton =
          ButtonComponentBuilder2.create(componentContext);
      dismissButton.A05(componentContext.getResources().getString(2131831674, userName));
      dismissButton.A1B(YogaAlign.A05);
      dismissButton.A1e(2131232287, 8);
      dismissButton.A1e(2130969537, 5);
      dismissButton.A1H(YogaEdge.LEFT, 12.0F);
      dismissButton.A1H(YogaEdge.TOP, 12.0F);
      // alreadyAnswered is isResponded or isReadOnly, and it is captured into the dismiss
      // handler's params.
      boolean alreadyAnswered;
      if (!isResponded) {
        alreadyAnswered = false;
        if (isReadOnly) {
          alreadyAnswered = true;
        }
      } else {
        alreadyAnswered = true;
      }
      // Handler id -1921141603 routes to the dismiss case of dispatchOnEvent.
      dismissButton.A04(
          ComponentUtils.newEventHandler(
              componentContext,
              -1921141603,
              new Object[] {componentContext, stateMachine, alreadyAnswered}));
      row.child(dismissButton);

      FlexLayoutBuilder contentRow = RowLayout.create(componentContext);
      ((LayoutBuilder2) contentRow).marginRes(YogaEdge.VERTICAL, 2132082696);
      ((LayoutBuilder2) contentRow).marginDip(YogaEdge.START, 20.0F);
      contentRow.child(column);
      row.child(contentRow);
      row.child(responseRow);
      return row.node;
    }
    // Reached only when isDismiss is set.
    return RowLayout.create(componentContext).component;
  }

  /**
   * Both flags start false. backgroundDraw gets a BackgroundDrawable with a 6dp radius converted
   * to pixels and a resolved colour. Each value passes through a holder before it is copied into
   * the state container.
   */
  public final void createInitialState(ComponentContext componentContext) {
    StateHolder5 isResponded = new SimpleStateValue();
    StateHolder5 isDismiss = new SimpleStateValue();
    StateHolder5 backgroundDraw = new SimpleStateValue();
    Boolean initialFlag = false;
    isResponded.set(initialFlag);
    isDismiss.set(initialFlag);
    backgroundDraw.set(
        new BackgroundDrawable(
            DensityUtil.dpToPx(componentContext.androidContext, 6.0F),
            0,
            ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME)));
    FriendRequestSurveyState initialState = state;
    initialState.isResponded = (Boolean) isResponded.value;
    initialState.isDismiss = (Boolean) isDismiss.value;
    initialState.backgroundDraw = (BackgroundDrawable) backgroundDraw.value;
  }

  /**
   * Copies all three fields, so a new instance keeps the dismissed and responded flags and the
   * same background drawable.
   */
  public final void transferState(StateContainer previousState, StateContainer nextState) {
    FriendRequestSurveyState previous = (FriendRequestSurveyState) previousState;
    FriendRequestSurveyState next = (FriendRequestSurveyState) nextState;
    next.backgroundDraw = previous.backgroundDraw;
    next.isDismiss = previous.isDismiss;
    next.isResponded = previous.isResponded;
  }

  public final boolean canMeasure() {
    return true;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    // The copy gets its own state container, so the copy and the original never write into one
    // shared state object.
    FriendRequestSurveyComponent copy = (FriendRequestSurveyComponent) super.makeShallowCopy();
    copy.state = new FriendRequestSurveyState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  /**
   * Each handler carries its arguments in params in the order set up in layout, and the casts
   * below rely on that order.
   */
  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1921141603:
        {
          HasEventDispatcher host = eventHandler.host;
          Object[] params = eventHandler.params;
          ComponentContext c = (ComponentContext) params[0];
          SurveyStateMachine stateMachine = (SurveyStateMachine) params[1];
          boolean isResponded = (Boolean) params[2];
          FriendRequestSurveyComponent component = (FriendRequestSurveyComponent) (Object) host;
          ScrollStateRestorer respondListener = component.respondListener;
          SurveyDismissListener dismissListener = component.dismissListener;
          ErrorReporter errorReporter =
              (ErrorReporter) Injector.getInstance(0, 16967, injectionMap);
          // The state update is queued only when the context has a component scope; the listener
          // and state machine calls below run either way.
          if (c.componentScope != null) {
            c.updateStateAsync(
                new PendingStateUpdate(1),
                "updateState:FriendRequestSurveyComponent.updateDismissState");
          }
          // params[2] holds alreadyAnswered, so DISMISS_SURVEY is applied only to an unanswered,
          // editable card, and only when respondListener is set.
          if (respondListener != null && !isResponded) {
            respondListener.applyScrollState();
            try {
              stateMachine.applyAction(SurveyAction.DISMISS_SURVEY);
            } catch (ConfigurationException cex) {
              errorReporter.reportError(
                  "FriendRequestSurveyComponentSpec",
                  "On the stage of dismissing the survey: cancelling the survey, as we violated the"
                      + " state machine.",
                  cex);
            }
          }
          // The dismiss listener is notified even after a reported state machine failure.
          if (dismissListener != null) {
            dismissListener.onDismiss();
            return null;
          }
          break;
        }
      case -1348569742:
        {
          HasEventDispatcher host = eventHandler.host;
          Object[] params = eventHandler.params;
          ComponentContext c = (ComponentContext) params[0];
          SurveyStateMachine stateMachine = (SurveyStateMachine) params[1];
          QuestionModel question = (QuestionModel) params[2];
          int permanentId = (Integer) params[3];
          ScrollStateRestorer respondListener =
              ((FriendRequestSurveyComponent) (Object) host).respondListener;
          ErrorReporter errorReporter =
              (ErrorReporter) Injector.getInstance(0, 16967, injectionMap);
          // Queues the update named updateRespondState asynchronously; as on the dismiss path, it
          // is skipped when there is no component scope.
          if (c.componentScope != null) {
            c.updateStateAsync(
                new PendingStateUpdate(0),
                "updateState:FriendRequestSurveyComponent.updateRespondState");
          }
          if (respondListener != null) {
            respondListener.applyScrollState();
          }
          // Records the tapped choice's value on the question before the machine moves on.
          if (question != null) {
            question.markAnswered(permanentId);
          }
          try {
            // Advances from whatever page the machine currently holds. A ConfigurationException is
            // reported, and the tap still returns null.
            stateMachine.advance(stateMachine.getCurrentPage());
            return null;
          } catch (ConfigurationException cex) {
            errorReporter.reportError(
                "FriendRequestSurveyComponentSpec",
                "On the stage of processing the outro page of the survey: cancelling the survey, as"
                    + " we violated the state machine.",
                cex);
            return null;
          }
        }
      // Error events are forwarded using the context stored in params[0].
      case -1048037474:
        ComponentUtils.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      default:
        break;
    }
    return null;
  }
}
