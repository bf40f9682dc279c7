/*
 * Builds the appeal dialog as a Litho column and handles its click events, with the layout chosen
 * by two state flags. Before submission the column holds a clickable element that closes the
 * dialog, an optional extra child while the spinner flag is set, a headline and body text from the
 * warning model, and a submit button. After submission it holds a header element, confirmation
 * texts and a button that closes the dialog. Submitting sets the spinner flag, sends an appeal
 * mutation through FeedbackDependencies and passes the result to FeedbackSubmitCallback, which
 * clears the spinner and sets isFeedbackSubmitted. State lives in FeedbackFormState and changes
 * only through queued state updates.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class FeedbackFormComponent extends Component {
  /**
   * Scope used for the ServiceLocator lookups made when the form is submitted.
   */
  public ScopeSnapshot mInjector;
  /**
   * Warning data read for every text in the form and for the appeal's feedback id and category.
   */
  @Comparable(type = 13)
  public WarningInfo mProps;
  /**
   * Its dialog is dismissed by the close handler, and FeedbackSubmitCallback uses its context to
   * update a second component.
   */
  @Comparable(type = 13)
  public FeedbackCallback mDialogRef;
  /**
   * Replaced by a fresh container on every shallow copy; buildComponent reads it and
   * copyStateFields fills it.
   */
  @Comparable(type = 14)
  private FeedbackFormState mState;

  public FeedbackFormComponent(Context context) {
    super("FeedbackFormComponent");
    this.mInjector = new ScopeSnapshot(3, ServiceLocator.get(context));
    this.mState = new FeedbackFormState();
  }

  /**
   * Queues update type 1 with the flag as its only parameter, which FeedbackFormState copies into
   * showProgressSpinner; when the context holds no component, the update is dropped instead of
   * queued.
   */
  public static void setProgressSpinnerShown(ComponentContext componentContext, boolean shown) {
    if (componentContext.component != null) {
      componentContext.updateState(new StateUpdate(1, shown), "updateState:FeedbackFormComponent.onProgressSpinnerStateUpdate");
    }
  }

  public final Component buildComponent(ComponentContext componentContext) {
    int eventId;
    FlexBoxBuilder column2;
    ComponentBuilderCBuilderShape0_0S0300000 column;
    ComponentBuilderCBuilderShape0_0S0300000 textComponentBuilder;
    ComponentBuilderCBuilderShape0_0S0300000 target;
    WarningInfo warningInfo = this.mProps;
    FeedbackFormState feedbackFormState = this.mState;
    // Both flags are read once per build: isFeedbackSubmitted selects between the two layouts, and
    // showProgressSpinner controls the extra child and is passed negated to the submit button
    // builder.
    boolean isFeedbackSubmitted = feedbackFormState.isFeedbackSubmitted;
    boolean showProgressSpinner = feedbackFormState.showProgressSpinner;
    if (isFeedbackSubmitted) {
      // Post-submission layout: a header element, two centered texts and a button that closes the
      // dialog.
      column2 = ContainerFactory.create(componentContext);
      ((LayoutBuilder2) column2).setFlexGrow(0.0f);
      column2.applyAlignItems(YogaAlign.A08);
      ((LayoutBuilder2) column2).setWidth(-1);
      ComponentBuilderCBuilderShape0_0S0100000 drawableResId = ButtonComponentBuilder2.create(componentContext);
      drawableResId.A1e(2131232141, 8);
      drawableResId.A1e(2131100050, 7);
      drawableResId.A1D(YogaEdge.VERTICAL, 12.0f);
      column2.attachChild(drawableResId);
      column = TextComponent.create(componentContext, 0, StringResources.getString(118));
      column.A2n(false, 3);
      GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo.getWarningModel();
      // A missing warning model or a blank string gives null text instead of an exception, because
      // trimToNull maps whitespace-only text to null.
      column.A2l(warningModel == null ? null : FeedbackStrings.trimToNull(warningModel.getString(320)), 6);
      column.A2I(Layout.Alignment.ALIGN_CENTER);
      column.A1D(YogaEdge.BOTTOM, 6.0f);
      column2.attachChild(column);
      textComponentBuilder = TextComponent.create(componentContext, 0, 150);
      textComponentBuilder.A2n(false, 3);
      GQLTypeModelWTreeShape1S0000000 warningModel2 = warningInfo.getWarningModel();
      textComponentBuilder.A2l(warningModel2 == null ? null : FeedbackStrings.trimToNull(warningModel2.getString(318)), 6);
      textComponentBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
      textComponentBuilder.A1D(YogaEdge.BOTTOM, 12.0f);
      column2.attachChild(textComponentBuilder);
      target = ButtonBuilder.create(componentContext);
      target.A29(260, 68);
      target.A2l(componentContext.androidContext.getString(2131828371), 4);
      target.A2n(false, 0);
      // Same event id as the close element in the other branch, so after submission the only
      // remaining action is closing the dialog.
      eventId = -1614675660;
    } else {
      // Stays null unless the spinner flag is set, so the check further down attaches no extra
      // child in the normal case.
      Component target2 = null;
      column2 = ContainerFactory.create(componentContext);
      ((LayoutBuilder2) column2).setFlexGrow(0.0f);
      column2.applyAlignItems(YogaAlign.A08);
      ((LayoutBuilder2) column2).setWidth(-1);
      ComponentBuilderCBuilderShape0_0S0100000 drawableResId2 = ButtonComponentBuilder2.create(componentContext);
      drawableResId2.A1B(YogaAlign.A05);
      drawableResId2.A1e(2131233282, 8);
      drawableResId2.A1e(2130969537, 5);
      // Clicking this element dismisses the dialog through dispatchOnEvent, which gives the user a
      // way out before submitting.
      drawableResId2.A04(ComponentUtils.newEventHandler(componentContext, -1614675660, new Object[]{componentContext}));
      column2.attachChild(drawableResId2);
      if (showProgressSpinner) {
        // A bare EmptyComponent is created directly, without a builder, so its owner key and
        // layout props are set by hand below.
        target2 = new EmptyComponent();
        Component owner = componentContext.component;
        if (owner != null) {
          // The owner key is copied only when the context has an owning component; otherwise it
          // stays unset.
          target2.ownerGlobalKey = owner.globalKey;
        }
        YogaAlign yogaAlign = YogaAlign.A04;
        CommonProps layoutBuilder = Component.getCommonProps(target2);
        layoutBuilder.setAlignSelf(yogaAlign);
        // Positioned with a zero offset on every edge of the column.
        layoutBuilder.setPositionType(YogaPositionType.A01);
        layoutBuilder.setPosition(YogaEdge.ALL, 0);
      }
      if (target2 != null) {
        column2.attachChildNode(target2);
      }
      ComponentBuilderCBuilderShape0_0S0100000 drawableResId3 = ButtonComponentBuilder2.create(componentContext);
      drawableResId3.A1e(2131233814, 8);
      drawableResId3.A1e(2131100050, 7);
      drawableResId3.A1D(YogaEdge.BOTTOM, 12.0f);
      column2.attachChild(drawableResId3);
      column = TextComponent.create(componentContext, 0, StringResources.getString(118));
      column.A2n(false, 3);
      GQLTypeModelWTreeShape1S0000000 warningModel3 = warningInfo.getWarningModel();
      // The headline and the submit button label read the same model string, so either both show
      // the same text or both are null.
      column.A2l(warningModel3 == null ? null : FeedbackStrings.trimToNull(warningModel3.getString(726)), 6);
      column.A2I(Layout.Alignment.ALIGN_CENTER);
      column.A1D(YogaEdge.BOTTOM, 6.0f);
      column2.attachChild(column);
      textComponentBuilder = TextComponent.create(componentContext, 0, 151);
      textComponentBuilder.A2n(false, 3);
      GQLTypeModelWTreeShape1S0000000 warningModel4 = warningInfo.getWarningModel();
      textComponentBuilder.A2l(warningModel4 == null ? null : FeedbackStrings.trimToNull(warningModel4.getString(315)), 6);
      textComponentBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
      textComponentBuilder.A1D(YogaEdge.BOTTOM, 12.0f);
      column2.attachChild(textComponentBuilder);
      target = ButtonBuilder.create(componentContext);
      target.A29(260, 68);
      GQLTypeModelWTreeShape1S0000000 warningModel5 = warningInfo.getWarningModel();
      target.A2l(warningModel5 == null ? null : FeedbackStrings.trimToNull(warningModel5.getString(726)), 4);
      // Receives false while a request is in flight and true otherwise, so the button's state
      // follows the spinner flag.
      target.A08(!showProgressSpinner);
      eventId = 1547862892;
    }
    // This shared step attaches whichever handler the branch chose: closing after submission,
    // submitting before it.
    target.A04(ComponentUtils.newEventHandler(componentContext, eventId, new Object[]{componentContext}));
    column2.attachChild(target);
    ((LayoutBuilder2) column2).setPadding(YogaEdge.ALL, 12.0f);
    return column2.node;
  }

  /**
   * Copies all three fields from the previous container into the new one, so draft text and both
   * flags survive when the component is rebuilt.
   */
  public final void copyStateFields(StateContainer stateContainer, StateContainer stateContainer2) {
    FeedbackFormState feedbackFormState = (FeedbackFormState) stateContainer;
    FeedbackFormState feedbackFormState2 = (FeedbackFormState) stateContainer2;
    feedbackFormState2.feedback = feedbackFormState.feedback;
    feedbackFormState2.isFeedbackSubmitted = feedbackFormState.isFeedbackSubmitted;
    feedbackFormState2.showProgressSpinner = feedbackFormState.showProgressSpinner;
  }

  public final boolean isUpdatable() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // The shallow copy would otherwise share mState with this component; a fresh container keeps
    // updates on one copy from changing the other, and copyStateFields refills it.
    FeedbackFormComponent feedbackFormComponent = (FeedbackFormComponent) super.makeShallowCopy();
    feedbackFormComponent.mState = new FeedbackFormState();
    return feedbackFormComponent;
  }

  public final StateContainer getStateContainer() {
    return this.mState;
  }

  // -1614675660 closes the dialog, 1547862892 submits the appeal request.
  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.eventId) {
      case -1614675660:
        ((FeedbackFormComponent) eventHandler.holder).mDialogRef.dialog.dismiss();
        return null;
      // Error events are forwarded together with the context that was stored as the handler's
      // first parameter.
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case 1547862892:
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        // Props and dialog reference come from the handler's holder, the component that created
        // the handler, not from this instance.
        FeedbackFormComponent feedbackFormComponent = (FeedbackFormComponent) eventHandler.holder;
        WarningInfo warningInfo = feedbackFormComponent.mProps;
        FeedbackCallback feedbackCallback = feedbackFormComponent.mDialogRef;
        // The content store, analytics logger and submission dependencies are looked up through
        // this component's own scope.
        ObjectionableContentStore objectionableContentStore = (ObjectionableContentStore) ServiceLocator.getInstance(0, 9921, this.mInjector);
        AnalyticsLogger7 analyticsLogger7 = (AnalyticsLogger7) ServiceLocator.getInstance(2, 9892, this.mInjector);
        FeedbackDependencies feedbackDependencies = (FeedbackDependencies) ServiceLocator.getInstance(1, 9922, this.mInjector);
        // The spinner flag is set before the request is sent, so the form shows progress until the
        // callback clears it on either success or failure.
        FeedbackFormComponent.setProgressSpinnerShown(componentContext, true);
        FeedbackSubmitCallback feedbackSubmitCallback = new FeedbackSubmitCallback(analyticsLogger7, warningInfo, objectionableContentStore, componentContext, feedbackCallback);
        String feedbackId = warningInfo.feedbackId;
        GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo.warningModel;
        // appealCategory stays null when the model or its category list is missing or empty;
        // otherwise only the first category's enum name is sent, so a list of two categories sends
        // just the first.
        String appealCategory = null;
        if (warningModel != null) {
            ImmutableList list = warningModel.getListValue(29);
            if (list != null) {
                if (!list.isEmpty()) {
                    appealCategory = ((GraphQLObjectionableContentCategory) list.get(0)).name();
                }
            }
        }
        // Builds the mutation input from the provider's string, the feedback id, and the category
        // under appeal_category, which may be null.
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(369);
        callInput.setStringField((String) feedbackDependencies.graphQlService.get(), 3);
        callInput.setStringField(feedbackId, 47);
        ((GraphQlCallInput) callInput).putString("appeal_category", appealCategory);
        AppealRequestInput appealRequestInput = new AppealRequestInput();
        ((GraphQLQuery2) appealRequestInput).setField("input", callInput);
        // Once the request future completes, the callback runs on the executor from
        // FeedbackDependencies.
        FutureCallbacks.addCallback(feedbackDependencies.graphQlClient.execute(GraphQLRequestFactory.create(appealRequestInput)), feedbackSubmitCallback, feedbackDependencies.executor);
        return null;
      default:
        return null;
    }
  }
}
