/*
 * Picks one of two comment composer components for a story and wraps it with inline-composer
 * funnel logging. onCreateLayout checks a feature flag and the viewer type to choose the swap
 * composer. Otherwise it builds the plain inline composer and sets its action visibility and
 * padding from two gates. Either way, two event handlers go on the built component, and their ids
 * match the cases in onEvent. onEvent gets the funnel logger from the same service scope and
 * marks, ends or cancels the funnel for the story's tracking id.
 */
package app.livingroom;

import com.facebook.litho.Component;
import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ComponentContext;

public final class AdBreakInlineCommentComposerComponent extends BaseComponent {

   /**
    * onCreateLayout casts this prop to ActionContext and passes it to the chosen child as its
    * action context or environment.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public FeedProps2 props;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public FeedProps storyProps;

   /**
    * Service lookups in this class use slot indexes 0 through 3 against this snapshot.
    */
   public ScopeSnapshot scope;

   public AdBreakInlineCommentComposerComponent(Context context) {
      super("AdBreakInlineCommentComposerComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      scope = new ScopeSnapshot(4, serviceLocator);
   }

   @Override
   public final Component onCreateLayout(ComponentContext componentContext) {
      // The swap composer is shown only when the flag reader is enabled and the viewer type is not
      // the photos feed. For example, with the flag on but the photos-feed viewer type, the inline
      // composer is built.
      boolean showSwap;
      FeedProps feedProps = this.storyProps;
      ActionContext environment = (ActionContext) this.props;

      ScopeSnapshot scopeSnapshot = this.scope;
      FeatureFlagReaderM
         featureFlagReaderM = (FeatureFlagReaderM)
              ServiceLocator.getService(1, 8417, scopeSnapshot);
      ScreenClassifier adBreakGate = (ScreenClassifier)
              ServiceLocator.getService(0, 9476, scopeSnapshot);
      ExperimentConfig3 experimentConfig = (ExperimentConfig3)
              ServiceLocator.getService(3, 41425, scopeSnapshot);

      /*
      CALLER: check for swap
      */
      if (!featureFlagReaderM.isEnabled() || environment.getContextInfo().getViewerType() ==
         FeedViewerType.PHOTOS_FEED) {
         showSwap = false;
      } else {
         showSwap = true;
      }


      ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000;

      /*
      CALLER: build component
      */
      if (showSwap) {
         // In this branch the builder's A00 holds the component and A02 holds the bitset of props
         // already set. The inline branch below swaps these two roles. Bit 1 marks the feed props
         // and bit 0 marks the action context.
         componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(
                 125);
         SwapInlineCommentComposerComponent swapInlineCommentComposer =
                 new SwapInlineCommentComposerComponent(
                 componentContext.androidContext);
         componentBuilderCBuilderShape0_0S0300000.A0u(componentContext, 0, 0,
                 swapInlineCommentComposer);
         componentBuilderCBuilderShape0_0S0300000.A00 = swapInlineCommentComposer;
         ((BitSet) componentBuilderCBuilderShape0_0S0300000.A02).clear();
         ((SwapInlineCommentComposerComponent) componentBuilderCBuilderShape0_0S0300000.
                 A00).feedProps = feedProps;
         ((BitSet) componentBuilderCBuilderShape0_0S0300000.A02).set(1);
         SwapInlineCommentComposerComponent m = (SwapInlineCommentComposerComponent)
                 componentBuilderCBuilderShape0_0S0300000.A00;
         // Callbacks are set to null explicitly, so the swap composer gets no composer callbacks
         // from this parent.
         m.composerCallbacks = null;
         m.actionContext = environment;
         ((BitSet) componentBuilderCBuilderShape0_0S0300000.A02).set(0);
      } else {
         componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(
                 123);
         InlineCommentComposerComponent inlineCommentComposer = new
               InlineCommentComposerComponent(
               componentContext.androidContext);
         componentBuilderCBuilderShape0_0S0300000.A0u(componentContext, 0, 0,
                 inlineCommentComposer);
         componentBuilderCBuilderShape0_0S0300000.A02 = inlineCommentComposer;
         ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).clear();
         ((InlineCommentComposerComponent) componentBuilderCBuilderShape0_0S0300000.
                 A02).storyProps = feedProps;
         ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(1);
         ((InlineCommentComposerComponent) componentBuilderCBuilderShape0_0S0300000.
                 A02).environment = environment;
         ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(0);
         InlineCommentComposerComponent l = (InlineCommentComposerComponent)
                 componentBuilderCBuilderShape0_0S0300000.A02;
         // The variable holds the negation of the gate, so an open gate hides the photo and
         // sticker actions in the child.
         boolean isGateOpen = !experimentConfig.isGateOpen(285276022838156L);
         l.showActions = isGateOpen;
         // When this gate is open, the child's default verticalPadding resource is replaced with
         // the value below. When it is closed, the child keeps its own default.
         if (adBreakGate.gatekeeper.isGateOpen(284734857089446L)) {
            InlineCommentComposerComponent k = (InlineCommentComposerComponent)
                    componentBuilderCBuilderShape0_0S0300000.A02;
            int integer;
            integer = 2132148352;
            k.verticalPadding = integer;
         }
      }


      /*
      CALLER: cancel the composer funnel event
      */
      componentBuilderCBuilderShape0_0S0300000.A18(ComponentUtils.createEvent(componentContext,
             1803022739, new Object[] {componentContext}));

      /*
      CALLER: end the composer funnel event when the component becomes invisible
      */
      componentBuilderCBuilderShape0_0S0300000.A12(ComponentUtils.createEvent(componentContext,
             -1932591986, new Object[] {componentContext}));

      // Builds the configured child with both event handlers attached and returns it as this
      // component's whole layout.
      return componentBuilderCBuilderShape0_0S0300000.A09();
   }

   @Override
   public final Object onEvent(EventHandler eventHandler, Object obj) {
    // Each case id equals an id passed to ComponentUtils.createEvent in onCreateLayout. Any other
    // id falls through and returns null.
    switch (eventHandler.id) {
      case -1932591986: {
          // The holder is the component that registered the handler. storyProps is read from it,
          // while the logger comes from this instance's scope.
          AdBreakInlineCommentComposerComponent targetComponent = (AdBreakInlineCommentComposerComponent) (Object) eventHandler.holder;
          ComposerFunnelLogger composerFunnelLogger = (ComposerFunnelLogger) ServiceLocator.getService(2, 9544, this.scope);
          long storyTrackingId = ComposerFunnelLogger.getStoryTrackingId(targetComponent.storyProps);

          /*
          CALLER: ComposerFunnelLogger end event when component is invisible
          */
          composerFunnelLogger.funnelLogger.markEvent(
                AnalyticsEvent5.INLINE_COMPOSER, storyTrackingId, "ON_COMPOSER_INVISIBLE");
          // The invisible marker is recorded before endEvent, so it is part of the funnel that is
          // being closed.
          composerFunnelLogger.funnelLogger.endEvent(
                AnalyticsEvent5.INLINE_COMPOSER, storyTrackingId);

          break;
      }
      // This path cancels the funnel for the story without recording a marker first.
      case 1803022739: {
          AdBreakInlineCommentComposerComponent targetComponent = (AdBreakInlineCommentComposerComponent) (Object) eventHandler.holder;
          ComposerFunnelLogger component = (ComposerFunnelLogger) ServiceLocator.getService(2, 9544, this.scope);
          long storyTrackingId = ComposerFunnelLogger.getStoryTrackingId(targetComponent.storyProps);
            /*
            CALLER: ComposerFunnelLogger cancel event
            */
          component.funnelLogger.cancelEvent(AnalyticsEvent5.INLINE_COMPOSER, storyTrackingId);
          break;
      }
      // The handler's first argument has to be a ComponentContext, because it is cast and passed
      // with the error event to handleClick.
      case -1048037474: {
        ComponentUtils.handleClick((ComponentContext) eventHandler.args[0],
                (ErrorEvent) obj);
        break;
      }
    }
    return null;
  }
}
