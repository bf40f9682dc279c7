/*
 * Exposes a story's item component, wrapped in a TrackingCodesComponent that carries the story's
 * tracking codes, as a section with a single component. generateSectionTree fetches the tracking
 * provider from the service snapshot and builds a StoryItemComponent from feedProps and storyKey.
 * It makes that component the wrapper's content and adds the result as the only child.
 * isEquivalentTo compares the two props.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/** A section holding the story item of photos feed. */
public final class StorySection extends Section {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryKey storyKey;

  public ScopeSnapshot injector;

  public StorySection(Context context) {
    super("PhotosFeedStorySection");
    ServiceLocator $serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(1, $serviceLocator);
  }

  @Override
  public final SectionTree generateSectionTree(SectionContext c) {
    FeedProps feedProps = this.feedProps;
    StoryKey storyKey = this.storyKey;
    // The provider is fetched again on every generation; PhotosFeedSection creates this section
    // only with a non-null feedProps and storyKey.
    final TrackingCodesProvider trackingCodesProvider = (TrackingCodesProvider) ServiceLocator.getScopedInstance(0, 9688, injector);
    SectionTreeBuilder treeBuilder_b = SectionTree.newBuilder();
    final SectionBuilder builder$componentBuilder = SectionBuilderFactory2.create(c);
    {
      final ComponentBuilderCBuilderShape3_0S0300000 componentBuilder$component = TrackingCodesComponent.create(c);
      // Tracking codes are set on the wrapper before its content is attached.
      componentBuilder$component.A1p(trackingCodesProvider.getTrackingCodes(feedProps));
      StoryItemComponent componentBuilderStorySection$component = new StoryItemComponent(c.androidContext);
      // When there is a parent, the item records the parent's global key as its owner key.
      if (c.parentComponent != null) {
        ((Component) componentBuilderStorySection$component).ownerGlobalKey = c.parentComponent.globalKey;
      }
      componentBuilderStorySection$component.feedProps = feedProps;
      componentBuilderStorySection$component.storyKey = storyKey;
      ((TrackingCodesComponent) componentBuilder$component.A02).content = componentBuilderStorySection$component;
      // Marks the required content prop as set.
      ((BitSet) componentBuilder$component.A00).set(0);
      builder$componentBuilder.setComponent(componentBuilder$component.build());
    }
    // The single child of the tree.
    treeBuilder_b.addSectionBuilder(builder$componentBuilder);
    return treeBuilder_b.tree;
  }

  @Override
  public final boolean isEquivalentTo(Section other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    StorySection storySection = (StorySection) other;
    // Either prop counts as equal only when both sides are null or equals holds.
    if (storyKey != null ? !storyKey.equals(storySection.storyKey) : storySection.storyKey != null) {
      return false;
    }
    if (feedProps != null ? !feedProps.equals(storySection.feedProps) : storySection.feedProps != null) {
      return false;
    }
    return true;
  }

  public final boolean equivalentTo(Object other) {
    return isEquivalentTo((Section) other);
  }
}
