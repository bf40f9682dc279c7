/*
 * Passes a paged connection of story items to a ConnectionSection and renders each item.
 * generateSectionTree gives the child the connection, a page size read from config and two
 * handlers whose ids dispatchOnEvent matches. The compare handler treats two items as the same
 * only when both have equal non-null ids. The render handler builds a
 * PhotosFeedMediaMetadataRootComponent keyed by the item's id and wraps it in a
 * TrackingCodesComponent with the story's tracking codes. Props used during rendering are read
 * from the section that owns the handler, and isEquivalentTo compares all four props.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/** A section that renders the paged media connection of photos feed. */
public final class MediaConnectionSection extends Section {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public BucketsConnection connectionState;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedbackProps2 feedbackProps;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryKey storyKey;

  /**
   * The config lookup uses index 0 and the tracking provider lookup uses index 1.
   */
  public ScopeSnapshot injector;

  public MediaConnectionSection(Context context) {
    super("PhotosFeedMediaConnectionSection");
    ServiceLocator $serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(2, $serviceLocator);
  }

  @Override
  public final SectionTree generateSectionTree(SectionContext c) {
    BucketsConnection connection = connectionState;
    ExperimentConfig3 gkStore = (MobileConfig) ServiceLocator.getScopedInstance(0, 41425, injector);
    SectionTreeBuilder treeBuilder_b = SectionTree.newBuilder();
    final ConnectionSectionBuilder builder$componentBuilder = ConnectionSection.create(c);
    builder$componentBuilder.setConnection(connection);
    // The page size is an integer config value; 20 is the default passed to getInt.
    builder$componentBuilder.setPageSize(gkStore.getInt(570668009654837L, 20));
    // Each handler id must match a case label in dispatchOnEvent, and c is stored as the handler's
    // only parameter.
    builder$componentBuilder.setRenderHandler(
        ActionFactory.create(c, 239257522, new Object[] {c}));
    builder$componentBuilder.setCompareHandler(
        ActionFactory.create(c, -17215006, new Object[] {c}));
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
    MediaConnectionSection mediaConnectionSection = (MediaConnectionSection) other;
    if (storyKey != null
        ? !storyKey.equals(mediaConnectionSection.storyKey)
        : mediaConnectionSection.storyKey != null) {
      return false;
    }
    if (connectionState != null
        ? !connectionState.equals(mediaConnectionSection.connectionState)
        : mediaConnectionSection.connectionState != null) {
      return false;
    }
    if (feedbackProps != null
        ? !feedbackProps.equals(mediaConnectionSection.feedbackProps)
        : mediaConnectionSection.feedbackProps != null) {
      return false;
    }
    if (feedProps != null
        ? !feedProps.equals(mediaConnectionSection.feedProps)
        : mediaConnectionSection.feedProps != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // Returns true only when both items and both ids are non-null and equal, so items without
      // ids are never matched; ids "a" and "a" give true, while "a" and null give false.
      case -17215006:
        {
          AdjacentItemPair event = (AdjacentItemPair) eventState;
          final HasStoryFields previousItem = (HasStoryFields) event.first;
          final HasStoryFields nextItem = (HasStoryFields) event.second;
          if (previousItem != null && nextItem != null) {
            String previousId = previousItem.getId();
            if (previousId != null) {
              String nextId = nextItem.getId();
              if (nextId != null) {
                return previousId.equals(nextId);
              }
            }
          }
          return false;
        }
      case 239257522:
        {
          // The context stored as the handler's first parameter in generateSectionTree.
          final SectionContext c = (SectionContext) eventHandler.params[0];
          StateBundle stateBundle = (StateBundle) eventState;
          HasStoryFields state = (HasStoryFields) stateBundle.extra;
          // The bundle's version becomes the component's position.
          int version = stateBundle.version;
          MediaConnectionSection sectionSelf_cached =
              (MediaConnectionSection) eventHandler.container;
          StoryKey storyKey = sectionSelf_cached.storyKey;
          FeedbackProps2 feedbackProps = sectionSelf_cached.feedbackProps;
          FeedProps feedProps = sectionSelf_cached.feedProps;
          final TrackingCodesProvider trackingCodesProvider =
              (TrackingCodesProvider) ServiceLocator.getScopedInstance(1, 9688, injector);
          ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
          final ComponentBuilderCBuilderShape3_0S0300000 sowa_b =
              TrackingCodesComponent.create(c);
          PhotosFeedMediaMetadataRootComponent componentBuilder$component =
              new PhotosFeedMediaMetadataRootComponent(c.androidContext);
          if (c.parentComponent != null) {
            ((Component) componentBuilder$component).ownerGlobalKey = c.parentComponent.globalKey;
          }
          componentBuilder$component.story = state;
          componentBuilder$component.props = feedProps;
          componentBuilder$component.position = version;
          componentBuilder$component.storyContext = storyKey;
          componentBuilder$component.selectionListener = feedbackProps;
          // A null id is replaced by the string "null" after a warning naming the parent
          // component, so every item still gets a key.
          String key = state.getId();
          if (key == null) {
            Component parentComponent_1 = c.parentComponent;
            String parentComponentName_2 =
                StringUtil2.concat(
                    "Setting a null key from ",
                    parentComponent_1 != null ? parentComponent_1.getSimpleName() : "unknown component",
                    " which is usually a mistake! If it is not, explicitly set the String 'null'");
            ComponentsReporter.emitMessage(
                VisibilityState2.WARNING,
                "Component:NullKeySet",
                parentComponentName_2);
            key = "null";
          }
          ((Component) componentBuilder$component).setKey(key);
          sowa_b.A1l(componentBuilder$component);
          // Tracking codes come from the section's feedProps, so every rendered item gets the same
          // codes.
          sowa_b.A1p(trackingCodesProvider.getTrackingCodes(feedProps));
          componentBuilder.component = sowa_b.A1d();
          return componentBuilder.build();
        }

      default:
        {}
    }

    return null;
  }

  public final boolean equivalentTo(Object other) {
    return isEquivalentTo((Section) other);
  }
}
