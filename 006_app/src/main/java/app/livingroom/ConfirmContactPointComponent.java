/*
 * Builds a Litho screen where the user enters a confirmation code that was sent to an email
 * address or phone number, and handles the screen's three interactions. onCreateLayout reads the
 * props and the fields of ConfirmContactPointState. While an upload is running it returns a single
 * component; otherwise it builds a column with a title, a description, the code input, optional
 * error text, a confirm button and a resend row. Each interactive child gets an event handler
 * whose numeric id matches a case in dispatchOnEvent. Typing queues state update 0, confirming
 * submits a ConfirmContactPointTask through ContactPointMutator and queues update 2, and resending
 * calls ContactPointMutator.sendResendRequest and logs analytics.
 */
package app.livingroom;

import android.content.Context;
import android.text.Html;
import android.text.Layout;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import com.facebook.litho.HasEventDispatcher;

/**
 * Props are the four public fields marked Comparable type 13, which callers set before layout.
 * State lives in a separate ConfirmContactPointState object, marked type 14, which is swapped and
 * refilled by makeShallowCopy and transferState.
 */
public final class ConfirmContactPointComponent extends Component {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ContactpointType contactPointType;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String formattedContactPoint;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String contactPoint;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String countryCode;
   /**
    * Built in the constructor with the value 7; every ServiceLocator.getInstance call in this
    * class passes it with an index, and indexes 0 through 6 are all used across onCreateLayout and
    * dispatchOnEvent.
    */
   public ScopeSnapshot scope;
   @com.facebook.litho.annotations.Comparable(
      type = 14
   )
   public ConfirmContactPointState state;

   /**
    * Looks up the ServiceLocator from the Android context once. It starts with an empty state
    * object whose fields stay null until initState fills them.
    */
   public ConfirmContactPointComponent(Context context) {
      super("NotificationSettingsConfirmContactPointComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      this.scope = new ScopeSnapshot(7, serviceLocator);
      this.state = new ConfirmContactPointState();
   }

   /**
    * Copies props and state into locals first, then returns either the upload placeholder or the
    * column; the order of the child calls below is the top-to-bottom order on screen.
    */
   public final Component onCreateLayout(ComponentContext c) {
      ContactpointType contactPointType = this.contactPointType;
      String contactPoint = this.contactPoint;
      String countryCode = this.countryCode;
      String formattedContactPoint = this.formattedContactPoint;
      ConfirmContactPointState state = this.state;
      String confirmationCode = state.confirmationCode;
      // These Boolean values are unboxed in the if tests below, so initState must have run first,
      // or a null field throws NullPointerException.
      Boolean isUploadingConfirmationCode = state.isUploadingConfirmationCode;
      Boolean inErrorState = state.inErrorState;
      // Fetched at index 1 and used only to tint the resend icon near the end of the layout.
      DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getInstance(1, 33698, this.scope);
      // While the code is being uploaded only a progress indicator is shown.
      if (isUploadingConfirmationCode) {
         return (BadgeRowPropsFactory) BadgeRowPropsFactory.create(c).A00;
      }
      FlexBoxBuilder column = ContainerFactory.create(c);
      ((LayoutBuilder2) column).flexGrow(0.0F);
      column.alignItems(YogaAlign.A05);
      ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(c);
      title.A2n(false, 3);
      // EMAIL selects one title string; every other contact point type selects the other.
      title.A29(contactPointType == ContactpointType.EMAIL ? 2131828282 : 2131828284, 58);
      title.A29(2132082910, 62);
      title.A29(2130969426, 50);
      title.A2I(Layout.Alignment.ALIGN_CENTER);
      ((LayoutBuilder2) title).flexGrow(0.0F);
      ((LayoutBuilder2) title).paddingRes(YogaEdge.A08, 2132082733);
      column.child(title);
      ComponentBuilderCBuilderShape0_0S0300000 description = TextComponent.create(c);
      description.A2n(false, 3);
      Context context = c.androidContext;
      String descriptionHtml;
      if (contactPointType == ContactpointType.EMAIL) {
         // For email the raw address fills the format, and countryCode and formattedContactPoint
         // are not read.
         descriptionHtml = StringLocaleUtil.A00(context.getString(2131828281), new Object[]{contactPoint});
      } else {
         String format = context.getString(2131828283);
         Object[] formatArgs = new Object[1];
         // Without a formatted number, the country code is put in front of the raw number.
         if (formattedContactPoint == null) {
            formatArgs[0] = StringUtil2.combine(countryCode, contactPoint);
            descriptionHtml = StringLocaleUtil.A00(format, formatArgs);
         } else {
            formatArgs[0] = formattedContactPoint;
            descriptionHtml = StringLocaleUtil.A00(format, formatArgs);
         }
      }
      // The formatted result is parsed as HTML, so markup inside the string resource is rendered
      // rather than shown as text.
      description.A2l(Html.fromHtml(descriptionHtml), 6);
      description.A29(2132082711, 62);
      description.A29(2130969464, 50);
      description.A2I(Layout.Alignment.ALIGN_CENTER);
      ((LayoutBuilder2) description).flexGrow(0.0F);
      ((LayoutBuilder2) description).paddingRes(YogaEdge.A08, 2132082740);
      ((LayoutBuilder2) description).paddingRes(YogaEdge.A05, 2132082706);
      ((LayoutBuilder2) description).paddingRes(YogaEdge.A06, 2132082706);
      column.child(description);
      // Built directly instead of through a builder, so its owner key has to be copied from the
      // current component scope by hand, as is done again for the spacer below.
      TextInputComponent codeInput = new TextInputComponent();
      ResourceResolver resourceResolver = c.resourceResolver;
      Component inputScope = c.componentScope;
      if (inputScope != null) {
         ((Component) codeInput).ownerKey = inputScope.globalKey;
      }
      codeInput.hint = resourceResolver.resolveString(2131828286);
      codeInput.textSize = resourceResolver.resolveDimenSize(2132082910);
      // The input shows the code held in state, so typed text survives a re-layout. Each change
      // comes back through handler 793489331, which stores the new text as state update 0.
      codeInput.text = confirmationCode;
      codeInput.maxNumberOfLines = 2;
      codeInput.lines = 1;
      codeInput.singleLine = true;
      // The id must equal the text-change case in dispatchOnEvent, and c is stored as the only
      // parameter so that case can read it back as params[0].
      codeInput.textChangedHandler = Component.newEventHandler(c, 793489331, new Object[]{c});
      CommonProps codeInputProps = Component.getCommonProps(codeInput);
      codeInputProps.flexGrow(0.0F);
      codeInputProps.paddingPx(YogaEdge.A08, resourceResolver.resolveDimenSize(2132082700));
      column.childComponent(codeInput);
      TextComponent errorText;
      // Error text is built only when inErrorState is true; otherwise errorText stays null and
      // that null is still passed to childComponent.
      if (inErrorState) {
         ComponentBuilderCBuilderShape0_0S0300000 errorBuilder = TextComponent.create(c);
         errorBuilder.A2n(false, 3);
         errorBuilder.A29(2131828285, 58);
         errorBuilder.A29(2132082712, 62);
         errorBuilder.A29(2130969526, 50);
         errorText = errorBuilder.A21();
      } else {
         errorText = null;
      }
      column.childComponent(errorText);
      ComponentBuilderCBuilderShape0_0S0300000 confirmButton = ComponentBuilderFactory.create(c);
      confirmButton.A29(2131823568, 55);
      confirmButton.A29(260, 68);
      ((LayoutBuilder2) confirmButton).flexGrow(0.0F);
      ((LayoutBuilder2) confirmButton).clickHandler(Component.newEventHandler(c, 823013742, new Object[]{c}));
      ((LayoutBuilder2) confirmButton).alignSelf(YogaAlign.A08);
      ((LayoutBuilder2) confirmButton).paddingRes(YogaEdge.A09, 2132082704);
      column.child(confirmButton);
      Component spacer = new EmptyComponent();
      Component spacerScope = c.componentScope;
      if (spacerScope != null) {
         spacer.ownerKey = spacerScope.globalKey;
      }
      column.childComponent(spacer);
      ComponentBuilderCBuilderShape0_0S0300000 resendHint = TextComponent.create(c);
      resendHint.A2n(false, 3);
      resendHint.A29(2131828287, 58);
      resendHint.A29(2132082711, 62);
      resendHint.A29(2130969464, 50);
      resendHint.A2D(FontResolver.getTypeface(c.androidContext, FontFamily.ROBOTO, 2, null));
      ((LayoutBuilder2) resendHint).flexGrow(0.0F);
      ((LayoutBuilder2) resendHint).alignSelf(YogaAlign.A05);
      ((LayoutBuilder2) resendHint).paddingRes(YogaEdge.A09, 2132082719);
      column.child(resendHint);
      // The click handler is set on the whole row below, so a tap on either the icon or the text
      // reaches the resend case with id -91328724.
      FlexLayoutBuilder resendRow = RowFactory.create(c);
      ((LayoutBuilder2) resendRow).flexGrow(0.0F);
      resendRow.alignItems(YogaAlign.A05);
      ComponentBuilderCBuilderShape0_0S0300000 resendIcon = DividerBuilderFactory.create(c);
      // The icon drawable is tinted with a color resolved from the Android context before it is
      // placed in the row.
      resendIcon.A2E(drawableResolver.getTintedDrawable(2132149726, ColorUtil.getColor(c.androidContext, 2131100150)), 1);
      resendRow.child(resendIcon);
      ComponentBuilderCBuilderShape0_0S0300000 resendText = TextComponent.create(c);
      resendText.A2n(false, 3);
      resendText.A29(2131828290, 58);
      resendText.A29(2132082910, 62);
      resendText.A29(2130969516, 50);
      ((LayoutBuilder2) resendText).flexGrow(0.0F);
      ((LayoutBuilder2) resendText).paddingRes(YogaEdge.A05, 2132082719);
      resendRow.child(resendText);
      ((LayoutBuilder2) resendRow).clickHandler(Component.newEventHandler(c, -91328724, new Object[]{c}));
      ((LayoutBuilder2) resendRow).backgroundRes(2132150117);
      ((LayoutBuilder2) resendRow).marginRes(YogaEdge.A09, 2132082745);
      column.child(resendRow);
      ((LayoutBuilder2) column).marginRes(YogaEdge.A04, 2132082719);
      // The margin is applied last, to the outer column only, not to any child.
      return column.component;
   }

   /**
    * Starts the screen as not uploading, with no error and an empty code. Each holder only passes
    * its value through before the value is stored in this.state.
    */
   public final void initState(ComponentContext c) {
      StateHolder5 isUploadingHolder = new StateHolderImpl();
      StateHolder5 inErrorHolder = new StateHolderImpl();
      StateHolder5 confirmationCodeHolder = new StateHolderImpl();
      Boolean initialValue = Boolean.valueOf(false);
      isUploadingHolder.set(initialValue);
      inErrorHolder.set(initialValue);
      confirmationCodeHolder.set("");
      ConfirmContactPointState state = this.state;
      state.isUploadingConfirmationCode = (Boolean) isUploadingHolder.value;
      state.inErrorState = (Boolean) inErrorHolder.value;
      state.confirmationCode = (String) confirmationCodeHolder.value;
   }

   /**
    * Copies all three state fields from the old container to the new one, so the typed code and
    * both flags carry over; without this, the fresh container made by makeShallowCopy would keep
    * null fields and the unboxing in onCreateLayout would throw.
    */
   public final void transferState(StateContainer previous, StateContainer next) {
      ConfirmContactPointState previousState = (ConfirmContactPointState) previous;
      ConfirmContactPointState nextState = (ConfirmContactPointState) next;
      nextState.confirmationCode = previousState.confirmationCode;
      nextState.inErrorState = previousState.inErrorState;
      nextState.isUploadingConfirmationCode = previousState.isUploadingConfirmationCode;
   }

   /**
    * Returning true marks the component as stateful, which is why initState, transferState and
    * getStateContainer are all defined here.
    */
   public final boolean hasState() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      // The copy gets its own new state object, so the copy and the original never write into one
      // shared container.
      ConfirmContactPointComponent copy = (ConfirmContactPointComponent) super.makeShallowCopy();
      copy.state = new ConfirmContactPointState();
      return copy;
   }

   public final StateContainer getStateContainer() {
      return this.state;
   }

   /**
    * Routes by the id that onCreateLayout passed to newEventHandler. An id with no case, or a text
    * change with no component scope, falls through to the final return null.
    */
   public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
      switch (eventHandler.id) {
      case -1048037474:
         // Error events are forwarded together with the ComponentContext stored in params[0].
         Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
         return null;
      // Resend code row clicked.
      case -91328724: {
         // Props come from the dispatching component, while the services come from this.scope.
         ConfirmContactPointComponent component = (ConfirmContactPointComponent) (Object) eventHandler.dispatcher;
         ContactpointType contactPointType = component.contactPointType;
         String contactPoint = component.contactPoint;
         String countryCode = component.countryCode;
         ScopeSnapshot scope = this.scope;
         NotificationAnalytics analytics = (NotificationAnalytics) ServiceLocator.getInstance(3, 25333, scope);
         ContactPointMutator mutator = (ContactPointMutator) ServiceLocator.getInstance(2, 16954, scope);
         FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, scope);
         Toaster toastManager = (Toaster) ServiceLocator.getInstance(5, 17659, scope);
         // Email passes a null country code, so sendResendRequest sends the address unchanged; any
         // other type passes countryCode along with the number.
         if (contactPointType == ContactpointType.EMAIL) {
            ContactPointMutator.sendResendRequest(mutator, contactPoint, null);
         } else {
            ContactPointMutator.sendResendRequest(mutator, contactPoint, countryCode);
         }
         // The toast is shown as soon as the request has been handed to the GraphQL client,
         // without looking at any result.
         toastManager.show(new ToastMessage(2131828302));
         String contactType = contactPointType.name();
         // The event gets its fields and is logged only when acquireEvent returns a sampled event;
         // the funnel action below is logged either way.
         AnalyticsEvent analyticsEvent = analytics.eventLogger.acquireEvent("contact_point_resend_verification", false);
         if (!analyticsEvent.isSampled()) {
            analyticsEvent = null;
         } else {
            analyticsEvent.addString("pigeon_reserved_keyword_module", "notifications");
         }
         if (analyticsEvent != null) {
            analyticsEvent.addString("contact_type", contactType);
            analyticsEvent.log();
         }
         funnelLogger.logAction(AnalyticsEvent5.NOTIFICATION_SETTINGS, "resend_verification");
         return null;
      }
      // Confirmation code input changed.
      case 793489331: {
         TextChangedEvent textChangedEvent = (TextChangedEvent) event;
         ComponentContext c = (ComponentContext) eventHandler.params[0];
         String text = textChangedEvent.text;
         if (c.componentScope != null) {
            // Type 0 is the confirmationCode case in ConfirmContactPointState.applyStateUpdate.
            // The update is queued asynchronously, so this.state has not changed yet when this
            // returns.
            c.updateStateAsync(new StateUpdate(0, new Object[]{text}),
                  "updateState:NotificationSettingsConfirmContactPointComponent.updateConfirmationCode");
            return null;
         }
         break;
      }
      // Confirm button clicked.
      case 823013742: {
         HasEventDispatcher dispatcher = eventHandler.holder;
         ComponentContext c = (ComponentContext) eventHandler.params[0];
         ConfirmContactPointComponent component = (ConfirmContactPointComponent) (Object) dispatcher;
         ContactpointType contactPointType = component.contactPointType;
         String contactPoint = component.contactPoint;
         String countryCode = component.countryCode;
         // The code is read from the dispatching component's state, so it is whatever the last
         // type 0 update stored.
         String confirmationCode = component.state.confirmationCode;
         ScopeSnapshot scope = this.scope;
         ContactPointMutator mutator = (ContactPointMutator) ServiceLocator.getInstance(2, 16954, scope);
         FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, scope);
         SecureContextHelper secureContextHelper = (SecureContextHelper) ServiceLocator.getInstance(4, 17026, scope);
         UriIntentResolver intentHelper = (UriIntentResolver) ServiceLocator.getInstance(6, 17378, scope);
         ConfirmContactPointCallback callback = new ConfirmContactPointCallback(c, intentHelper, contactPointType, secureContextHelper, funnelLogger);
         // Unlike the resend path, a phone contact point keeps the number and the country code as
         // separate arguments instead of combining them.
         Contactpoint contactpoint = contactPointType == ContactpointType.EMAIL ? Contactpoint.forEmail(contactPoint) : Contactpoint.forPhone(contactPoint, countryCode);
         // The network call runs on the mutator's background executor, and this handler returns
         // without waiting for it.
         ListenableFuture future = mutator.executor.submit(new ConfirmContactPointTask(mutator, contactpoint, confirmationCode));
         // The future and the callback are registered with the task manager under the key
         // confirm_contact_point; the callback holds the context and helpers it needs once the
         // task ends.
         mutator.taskManager.addTask("confirm_contact_point", future, callback);
         Boolean uploading = true;
         // Type 2 sets isUploadingConfirmationCode to true, so the next layout returns only the
         // upload placeholder instead of the form.
         if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(2, new Object[]{uploading}),
                  "updateState:NotificationSettingsConfirmContactPointComponent.updateIsUploadingConfirmationCode");
         }
         funnelLogger.logAction(AnalyticsEvent5.NOTIFICATION_SETTINGS, "confirm_code");
         return null;
      }
      default:
         break;
      }
      return null;
   }
}
