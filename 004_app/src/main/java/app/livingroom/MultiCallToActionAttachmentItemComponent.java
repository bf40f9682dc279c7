/*
 * Lays out one carousel card, a fixed 305 by 76 container with a background color, wrapping an
 * AttachmentTextComponent that shows the title, body and meta texts and an optional action
 * component. A tap resolves the sponsoring story's tracking and launches the deeplink. It then
 * logs a click event and an impression with the card's position and a shared join key, and records
 * a CTA_CLICKED funnel event. If the parent story, the tracking or the URL is missing, it reports
 * an error instead. The card keeps a LogContext in LogContextState2; createInitialState builds it
 * from transitionKey, which populateState fills from a bundle, and addStateKeys passes it on in a
 * copied handle set.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class MultiCallToActionAttachmentItemComponent extends Component {
   @Comparable(
      type = 10
   )
   public Component actionComponent;
   @Comparable(
      type = 13
   )
   public GraphQLStoryActionLink actionLink;
   @Comparable(
      type = 3
   )
   public int index;
   @Comparable(
      type = 13
   )
   public FeedProps storyProps;
   @Comparable(
      type = 13
   )
   public CharSequence bodyText;
   @Comparable(
      type = 13
   )
   public CharSequence metaText;
   @Comparable(
      type = 13
   )
   public String deeplinkUrl;
   @Comparable(
      type = 14
   )
   public LogContextState2 stateHolder;
   @Comparable(
      type = 13
   )
   public CharSequence titleText;
   @Comparable(
      type = 13
   )
   public LogContext transitionKey;
   public ScopeSnapshot injectors;

   @Override
   public final Component onCreateLayout(final ComponentContext componentContext) {
      final int index = this.index;
      final CharSequence titleText = this.titleText;
      final CharSequence bodyText = this.bodyText;
      final CharSequence metaText = this.metaText;
      final Component actionComponent = this.actionComponent;
      // At least one of the three texts must be non-empty, or the action must be non-null. If all
      // texts are empty and the action is null, the method throws IllegalArgumentException.
      if (!TextUtils.isEmpty(titleText) || !TextUtils.isEmpty(bodyText) || !TextUtils.isEmpty(metaText) || actionComponent != null) {
         final FlexBoxBuilder create = ContainerFactory.create(componentContext);
         create.setFlex(0.0f);
         create.applyAlignItems(YogaAlign.A05);
         create.applyAlignContent(YogaAlign.A08);
         create.setWidth(305.0f);
         create.setHeight(76.0f);
         create.setBackgroundColor(ColorResolver.resolve(componentContext.context, 2131099735));
         // The click handler id -1351902487 is the case dispatchOnEvent uses to launch the
         // deeplink.
         create.setClickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[] { componentContext }));
         final AttachmentTextComponent attachmentTextComponent = new AttachmentTextComponent(componentContext.context);
         final Component parent = componentContext.parent;
         if (parent != null) {
            ((Component)attachmentTextComponent).ownerGlobalKey = parent.globalKey;
         }
         attachmentTextComponent.index = index;
         attachmentTextComponent.titleText = titleText;
         attachmentTextComponent.bodyText = bodyText;
         attachmentTextComponent.metaText = metaText;
         Component shallowCopy;
         if (actionComponent == null) {
            shallowCopy = null;
         }
         else {
            // A fresh shallow copy is made at each layout, so the text component never holds this
            // card's own action instance.
            shallowCopy = actionComponent.makeShallowCopy();
         }
         attachmentTextComponent.actionComponent = shallowCopy;
         attachmentTextComponent.singleLine = false;
         attachmentTextComponent.maxLines = 0;
         create.attachChildNode(attachmentTextComponent);
         return create.node;
      }
      throw new IllegalArgumentException("At least one of the title, body, meta and action should be set");
   }

   public final StateContainer2 addStateKeys(final ComponentContext componentContext, final StateContainer2 defaultHandles) {
      // Starts from StateContainer2.copyOf of the given handles and adds this card's LogContext
      // under the LogContext.class key.
      final StateContainer2 copyOf = StateContainer2.copyOf(defaultHandles);
      copyOf.put(LogContext.class, this.stateHolder.logContext);
      return copyOf;
   }

   @Override
   public final void createInitialState(final ComponentContext componentContext) {
      final StateHolder5 value = new StateHolderImpl();
      // The card's LogContext is derived from transitionKey, labelled with the component name.
      value.set(LogContext.create(this.transitionKey, "MultiCallToActionAttachmentItemComponent"));
      final Object ownKey = value.value;
      if (ownKey != null) {
         this.stateHolder.logContext = (LogContext)ownKey;
      }
   }

   /**
    * Carries the LogContext reference from the old container to the new one, so the tracking keys
    * survive relayouts.
    */
   @Override
   public final void transferState(final StateContainer stateContainer, final StateContainer stateContainer2) {
      ((LogContextState2)stateContainer2).logContext = ((LogContextState2)stateContainer).logContext;
   }

   public final void populateState(final StateContainer2 propsBundle) {
      if (propsBundle != null) {
         // A null bundle leaves transitionKey as it was.
         this.transitionKey = (LogContext)propsBundle.get(LogContext.class);
      }
   }

   @Override
   public final boolean hasState() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      // Besides the base copy, the action component is copied again and the state container is
      // replaced, so the copy shares neither with the original.
      final MultiCallToActionAttachmentItemComponent multiCallToActionAttachmentItemComponent = (MultiCallToActionAttachmentItemComponent)super.makeShallowCopy();
      Component actionComponent;
      if (multiCallToActionAttachmentItemComponent.actionComponent == null) {
         actionComponent = null;
      }
      else {
         actionComponent = multiCallToActionAttachmentItemComponent.actionComponent.makeShallowCopy();
      }
      multiCallToActionAttachmentItemComponent.actionComponent = actionComponent;
      multiCallToActionAttachmentItemComponent.stateHolder = new LogContextState2();
      return multiCallToActionAttachmentItemComponent;
   }

   @Override
   public final StateContainer getStateContainer() {
      return this.stateHolder;
   }

   public MultiCallToActionAttachmentItemComponent(Context context) {
      super("MultiCallToActionAttachmentItemComponent");
      final ServiceLocator value = ServiceLocator.get(context);
      this.injectors = new ScopeSnapshot(6, value);
      this.stateHolder = new LogContextState2();
   }

   @Override
   public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
      switch (eventHandler.id) {
         default: {
            return null;
         }
         case -1351902487: {
            final ClickEvent clickEvent = (ClickEvent)o;
            final HasEventDispatcher holder = eventHandler.holder;
            final View view = clickEvent.view;
            final MultiCallToActionAttachmentItemComponent component = (MultiCallToActionAttachmentItemComponent)holder;
            final FeedProps storyProps = component.storyProps;
            final GraphQLStoryActionLink actionLink = component.actionLink;
            final String deeplinkUrl = component.deeplinkUrl;
            final ErrorReporter errorReporter = (ErrorReporter)ServiceLocator.getService(4, 16967, this.injectors);
            final StoryLauncher storyLauncher = (StoryLauncher)ServiceLocator.getService(0, 9759, this.injectors);
            final ImpressionLogger2 impressionLogger = (ImpressionLogger2)ServiceLocator.getService(1, 33268, this.injectors);
            final ActionButtonFactory actionButtonFactory = (ActionButtonFactory)ServiceLocator.getService(3, 33327, this.injectors);
            final CarouselFunnelLogger carouselFunnelLogger = (CarouselFunnelLogger)ServiceLocator.getService(5, 9309, this.injectors);
            final ClockTimestamp clockTimestamp = (ClockTimestamp)ServiceLocator.getService(2, 33244, this.injectors);
            // May be null. In that case the tracking extras are skipped, but logImpression is
            // still called with the null context.
            final LogContext ownKey = component.stateHolder.logContext;
            final FeedProps fromAttachment = AttachmentSponsorship.fromAttachment(storyProps);
            String errorMessage;
            if (fromAttachment != null && fromAttachment.model != null) {
               final ArrayNode arrayNode = ArrayNodeFactory.create(fromAttachment);
               // The launch needs a non-empty tracking array and a non-empty deeplink URL. Without
               // them the error "Empty tracking code or url" is reported; without a parent story,
               // "Parent story is null" is reported.
               if (arrayNode != null && ((JsonNode)arrayNode).size() != 0 && !Strings.isNullOrEmpty(deeplinkUrl)) {
                  // One timestamp serves as the join key for the deeplink, the click event and the
                  // log context, so the three can be matched up.
                  final String joinKey = clockTimestamp.currentTimestamp();
                  storyLauncher.launch(view.getContext(), deeplinkUrl, storyLauncher.buildDeeplink(arrayNode, storyProps, Strings.nullToEmpty(deeplinkUrl), "fb4a_video_deep_link", joinKey, false, null), null);
                  final AnalyticsEvent event = actionButtonFactory.createEvent(deeplinkUrl, true, arrayNode, "native_newsfeed");
                  // The index is the link's position found by AttachmentIndexUtil, not the card's
                  // index prop.
                  final int index = AttachmentIndexUtil.indexOf(storyProps, actionLink);
                  // createEvent may return null. The extras are then skipped, and the impression
                  // is still logged.
                  if (event != null) {
                     event.putInt("deeplink_index", index);
                     event.putString("browser_metrics_join_key", joinKey);
                  }
                  if (ownKey != null) {
                     ownKey.putJson("original_tracking", arrayNode);
                     ownKey.putString("browser_metrics_join_key", joinKey);
                     ownKey.putString("clickSource", "fb4a_video_deep_link");
                  }
                  impressionLogger.logImpression(ownKey, event, deeplinkUrl);
                  // The funnel event uses the sponsoring story and the same position index as the
                  // click event.
                  carouselFunnelLogger.logEvent(VisibilityState.CTA_CLICKED, fromAttachment, index);
                  return null;
               }
               errorMessage = "Empty tracking code or url";
            }
            else {
               errorMessage = "Parent story is null";
            }
            // Reached only when the launch was skipped; the report is tagged with the spec name
            // and carries the chosen message.
            errorReporter.report("MultiCallToActionAttachmentItemComponentSpec", errorMessage);
            return null;
         }
         case -1048037474:
            ComponentUtils.dispatchEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)o);
            return null;
      }
   }
}
