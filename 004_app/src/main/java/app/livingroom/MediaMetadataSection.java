/*
 * Renders a fixed list of media items through a DataDiffSection, one
 * PhotosFeedMediaMetadataRootComponent per item. generateSectionTree gives the diff section the
 * list and three handlers whose ids dispatchOnEvent matches. The same-item handler compares ids,
 * the same-content handler compares references, and the render handler builds the keyed component
 * wrapped with tracking codes. Render-time props are read from the section that owns the handler,
 * and isEquivalentTo compares all four props.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MediaMetadataSection extends Section {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;

  /**
   * Items diffed by the child section; each element is cast to HasStoryFields when it is compared
   * or rendered.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList mediaList;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedbackProps2 feedbackProps;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryKey storyKey;

  public ScopeSnapshot injector;

  public MediaMetadataSection(Context context) {
    super("PhotosFeedMediaMetadataRootSection");
    ServiceLocator $serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(1, $serviceLocator);
  }

  @Override
  public final SectionTree generateSectionTree(SectionContext c) {
    ImmutableList mediaList = this.mediaList;
    SectionTreeBuilder treeBuilder_b = SectionTree.newBuilder();
    final ComponentBuilder2 builder$componentBuilder = DataDiffSection.create(c);
    builder$componentBuilder.setItems(mediaList);
    // Each handler id must match a case label in dispatchOnEvent, and c is stored as the handler's
    // only parameter.
    builder$componentBuilder.setRenderHandler(ActionFactory.create(c, 1932866782, new Object[] {c}));
    builder$componentBuilder.setSameContentHandler(ActionFactory.create(c, -158056063, new Object[] {c}));
    builder$componentBuilder.setSameItemHandler(ActionFactory.create(c, -1920021749, new Object[] {c}));
    treeBuilder_b.addSection(builder$componentBuilder.build());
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
    MediaMetadataSection mediaMetadataSection = (MediaMetadataSection) other;
    if (storyKey != null ? !storyKey.equals(mediaMetadataSection.storyKey) : mediaMetadataSection.storyKey != null) {
      return false;
    }
    if (mediaList != null ? !mediaList.equals(mediaMetadataSection.mediaList) : mediaMetadataSection.mediaList != null) {
      return false;
    }
    if (feedbackProps != null ? !feedbackProps.equals(mediaMetadataSection.feedbackProps) : mediaMetadataSection.feedbackProps != null) {
      return false;
    }
    if (feedProps != null ? !feedProps.equals(mediaMetadataSection.feedProps) : mediaMetadataSection.feedProps != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // Two items count as the same item when StringUtil.equal reports their ids equal.
      case -1920021749 : {
        AdjacentItemPair event = (AdjacentItemPair) eventState;
        final HasStoryFields previousItem = (HasStoryFields) event.first;
        final HasStoryFields nextItem = (HasStoryFields) event.second;
        return StringUtil.equal(previousItem.getId(), nextItem.getId());
      }
      case 1932866782: {
        final SectionContext c = (SectionContext) eventHandler.params[0];
        StateBundle stateBundle = (StateBundle) eventState;
        Object state = stateBundle.extra;
        // The bundle's version becomes the component's position.
        int version = stateBundle.version;
        MediaMetadataSection sectionSelf_cached = (MediaMetadataSection) eventHandler.container;
        StoryKey storyKey = sectionSelf_cached.storyKey;
        FeedbackProps2 feedbackProps = sectionSelf_cached.feedbackProps;
        FeedProps feedProps = sectionSelf_cached.feedProps;
        final TrackingCodesProvider trackingCodesProvider = (TrackingCodesProvider) ServiceLocator.getScopedInstance(0, 9688, injector);
        ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
        final ComponentBuilderCBuilderShape3_0S0300000 sowa_b = TrackingCodesComponent.create(c);
        PhotosFeedMediaMetadataRootComponent componentBuilder$component = new PhotosFeedMediaMetadataRootComponent(c.androidContext);
        if (c.parentComponent != null) {
          ((Component) componentBuilder$component).ownerGlobalKey = c.parentComponent.globalKey;
        }
        // The story is kept in a local so that its id can serve as the component key below.
        HasStoryFields story = componentBuilder$component.story = (HasStoryFields) state;
        componentBuilder$component.props = feedProps;
        componentBuilder$component.position = version;
        componentBuilder$component.storyContext = storyKey;
        componentBuilder$component.selectionListener = feedbackProps;
        String key = story.getId();
        // A null id is replaced by the string "null" after a warning naming the parent component,
        // so every item still gets a key.
        if (key == null) {
          Component parentComponent_1 = c.parentComponent;
          String parentComponentName_2 = StringUtil2.concat("Setting a null key from ", parentComponent_1 != null ? parentComponent_1.getSimpleName() : "unknown component", " which is usually a mistake! If it is not, explicitly set the String 'null'");
          ComponentsReporter.emitMessage(VisibilityState2.WARNING, "Component:NullKeySet", parentComponentName_2);
          key = "null";
        }
        ((Component) componentBuilder$component).setKey(key);
        sowa_b.A1l(componentBuilder$component);
        // All items share the tracking codes of the section's feedProps.
        sowa_b.A1p(trackingCodesProvider.getTrackingCodes(feedProps));
        componentBuilder.component = sowa_b.A1d();
        return componentBuilder.build();
      }

      // Reference identity only, so an equal but newly created item object counts as changed
      // content.
      case -158056063: {
        DiffPair event = (DiffPair) eventState;
        return event.first == event.second;
      }

      default : {
      }
      
    }

    return null;
  }

  public final boolean equivalentTo(Object other) {
    return isEquivalentTo((Section) other);
  }
}
