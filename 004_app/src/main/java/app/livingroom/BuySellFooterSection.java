/*
 * Builds a feed story's footer from two children: a footer component, then a
 * FooterComponentSection that carries logging params and a click handler. generateSectionTree
 * creates the logging params from the story props and the feedback target's tracking info. It then
 * registers a click handler under an id that dispatchOnEvent matches later, logging the click with
 * the same tracking info and the same value 13. The service snapshot made in the constructor is
 * shared by both methods to fetch the event logger. isEquivalentTo compares the two props so that
 * changes in either can be detected.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * A footer section with a text component and a {@link FooterComponentSection}. It is built only when
 * StoryUtil.getFooterTarget finds a target for the story.
 */
public final class BuySellFooterSection extends Section {

  /**
   * Supplies the tracking info for both the logging params and the click log; both paths read it
   * through a cast to ActionContext.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps2 feedbackTarget;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;

  /**
   * Both generateSectionTree and the click path look up the event logger through this snapshot at
   * index 0.
   */
  public ScopeSnapshot injector;

  public BuySellFooterSection(Context context) {
    super("BuySellGroupPhotosFooterSection");
    ServiceLocator $serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(1, $serviceLocator);
  }

  @Override
  public final SectionTree generateSectionTree(SectionContext c) {
    FeedProps feedProps = this.feedProps;
    ActionContext feedbackTarget = (ActionContext) this.feedbackTarget;
    final FeedEventLogger feedEventLogger = (FeedEventLogger) ServiceLocator.getScopedInstance(0, 25267, injector);
    SectionTree footerTree = null;
    // Without a footer target the method returns null rather than an empty tree.
    if (StoryUtil.getFooterTarget(feedProps) != null) {
      // One tracking object supplies both the tracking info and its key; the same value 13 is
      // passed again to logClick in dispatchOnEvent.
      final FeedbackLoggingParams footerLoggingParam =
          feedEventLogger
                .createLoggingParams(
                    feedProps,
                    feedbackTarget.getTrackingInfo(),
                    feedbackTarget.getTrackingInfo().getTrackingKey(),
                    13,
                    null)
                .build()
            ;
      SectionTreeBuilder treeBuilder_b = SectionTree.newBuilder();
      // First child: a section builder whose root is a single footer component.
      final SectionBuilder builder$componentBuilder = SectionBuilderFactory2.create(c);
      {
        final ComponentBuilderCBuilderShape0_0S0300000 componentBuilder$component = FooterComponentFactory.create(c);
        componentBuilder$component.A29(2131830005, 66);
        componentBuilder$component.A1D(YogaEdge.BOTTOM, 4.0F);
        builder$componentBuilder.setRoot(componentBuilder$component);
      }
      treeBuilder_b.addSectionBuilder(builder$componentBuilder);
      {
        // The second child is appended straight to the tree's section list instead of going
        // through a builder.
        final FooterComponentSection componentBuilderFooterComponentSection$component = new FooterComponentSection(c.androidContext);
        // This id is the case label dispatchOnEvent switches on, and c is stored as the handler's
        // only parameter.
        componentBuilderFooterComponentSection$component.clickHandler = ActionFactory.create(c, 1565706375, new Object[] {c});
        componentBuilderFooterComponentSection$component.feedProps = feedProps;
        componentBuilderFooterComponentSection$component.params = footerLoggingParam;
        treeBuilder_b.tree.sections.add(componentBuilderFooterComponentSection$component);
      }
      footerTree = treeBuilder_b.tree;
    }
    return footerTree;
  }

  @Override
  public final boolean isEquivalentTo(Section other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    BuySellFooterSection buySellFooterSection = (BuySellFooterSection) other;
    if (feedbackTarget != null ? !feedbackTarget.equals(buySellFooterSection.feedbackTarget) : buySellFooterSection.feedbackTarget != null) {
      return false;
    }
    if (feedProps != null ? !feedProps.equals(buySellFooterSection.feedProps) : buySellFooterSection.feedProps != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    // Only the footer click id is handled; any other id falls through and returns null.
    switch (eventHandler.id) {
      case 1565706375:
        {
          final ClickEvent event = (ClickEvent) eventState;
          final View view = event.view;
          // Props are read from the section that owns the handler, so the click is logged with
          // that section's feedProps and feedback target.
          BuySellFooterSection sectionSelf_cached =
              (BuySellFooterSection) eventHandler.container;
          FeedProps feedProps = sectionSelf_cached.feedProps;
          ActionContext feedbackTarget = (ActionContext) sectionSelf_cached.feedbackTarget;
          final FeedEventLogger feedEventLogger =
              (FeedEventLogger) ServiceLocator.getScopedInstance(0, 25267, injector);
          feedEventLogger.logClick(feedProps, feedbackTarget.getTrackingInfo(), view, 13);
          return null;
        }
      default:
        {}
    }

    return null;
  }

  /**
   * Object-typed overload that casts and delegates; a non-Section argument throws
   * ClassCastException.
   */
  public final boolean equivalentTo(Object other) {
    return isEquivalentTo((Section) other);
  }
}
