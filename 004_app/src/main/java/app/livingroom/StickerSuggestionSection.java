/*
 * Litho section that renders sticker suggestions as a diffed list. createChildren wraps the
 * suggestions in a single data-diff section and registers three handlers on it. The first is a
 * renderer that picks a row component by suggestion type; the other two are item comparators that
 * both use areItemsTheSame. dispatchOnEvent routes each handler id back into this class and reads
 * the searching flag and click callbacks from the handler's target section.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Section recycler for rendering a list of {@code StickerSuggestion}s.
 */
public final class StickerSuggestionSection extends Section {

  /**
   * Passed on only to emoji rows when rendering.
   */
  @Comparable(type = 3)
  public boolean isSearching;

  @Comparable(type = 5)
  public ImmutableList<StickerSuggestion> suggestions;

  @Comparable(type = 13)
  public StickerSuggestionCallbacks clickHandler;

  public StickerSuggestionSection() {
    super("StickerSuggestionSection");
  }


  /**
   * The three handler ids registered here must match the cases in dispatchOnEvent, since an id
   * without a case yields null.
   */
  public final SectionTree createChildren(SectionContext context) {
    ImmutableList<StickerSuggestion> immutableList=suggestions;
    SectionTreeBuilder builder=SectionTree.create();
    ComponentBuilder2 singleComponentSectionBuilder = DataDiffSection.create(context);
    singleComponentSectionBuilder.setItems(immutableList);
    singleComponentSectionBuilder.setRenderer(ActionFactory.createEventHandler(context, 239257522, new Object[]{context}));
    singleComponentSectionBuilder.setAdjacentItemComparator(ActionFactory.createEventHandler(context, 947264300, new Object[]{context}));
    singleComponentSectionBuilder.setDiffItemComparator(ActionFactory.createEventHandler(context, 851046848, new Object[]{context}));
    builder.addSection(singleComponentSectionBuilder.build());
    return builder.tree;
  }



  /**
   * Equal when the searching flag, the suggestion list and the click handler all match, with a
   * null field equal only to null.
   */
  @Override
  public final boolean isEquivalentTo(Section other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    StickerSuggestionSection stickerSuggestionSection = (StickerSuggestionSection) other;
    if (isSearching != stickerSuggestionSection.isSearching) {
      return false;
    }
    if (suggestions != null ?
        !suggestions.equals(stickerSuggestionSection.suggestions) :
        stickerSuggestionSection.suggestions != null) {
      return false;
    }
    if (clickHandler != null ?
        !clickHandler.equals(stickerSuggestionSection.clickHandler) :
        stickerSuggestionSection.clickHandler != null) {
      return false;
    }

    return true;
  }

  /**
   * Different types are never the same item. Static suggestions match by sticker id and emoji
   * suggestions by emoji, while any other pair of equal type always matches. The second item is
   * cast to the first's class, which relies on equal types meaning equal classes. Example: two
   * static suggestions with the same sticker id but different labels count as the same item.
   */
  private static boolean areItemsTheSame(StickerSuggestion first, StickerSuggestion second) {
    if (first.getType() != second.getType()) {
      return false;
    }
    if (first instanceof StaticStickerSuggestion) {
      return ((StaticStickerSuggestion) first).stickerId.equals(
          ((StaticStickerSuggestion) second).stickerId);
    } else if (first instanceof EmojiStickerSuggestion) {
      return ((Object) ((EmojiStickerSuggestion) first).getEmoji()).equals(
          ((EmojiStickerSuggestion) second).getEmoji());
    }
    return true;
  }


  @Override
  public final Object dispatchOnEvent(EventHandler event, Object eventData) {
    switch (event.id) {
      case 239257522:
        {
          StateBundle renderEvent = (StateBundle) eventData;
          ComponentContext c = (SectionContext) event.args[0];
          StickerSuggestion suggestion = (StickerSuggestion) renderEvent.extra;
          StickerSuggestionSection section = (StickerSuggestionSection) (Object) event.target;
          boolean searching = section.isSearching;
          StickerSuggestionCallbacks handler = section.clickHandler;
          Component component;
          // Type selects the row: 0 dismiss, 1 emoji, 4 media, 5 overflow, 10 image-only. Any
          // other type gets a generic row, which requires the suggestion to be a
          // GenericStickerSuggestion. Each row records the enclosing component's global key as its
          // owner when a scope exists.
          switch (suggestion.getType()) {
            case 0:
              {
                StickerSuggestionDismissComponent buttonComponent = new StickerSuggestionDismissComponent();
                component = buttonComponent;
                Component scope = c.componentScope;
                if (scope != null) {
                  component.ownerGlobalKey = scope.globalKey;
                }
                buttonComponent.callbacks = handler;
                break;
              }
            case 1:
              {
                EmojiStickerSuggestionComponent emojiComponent = new EmojiStickerSuggestionComponent();
                component = emojiComponent;
                Component scope = c.componentScope;
                if (scope != null) {
                  component.ownerGlobalKey = scope.globalKey;
                }
                emojiComponent.suggestion = (EmojiStickerSuggestion) suggestion;
                // Only emoji rows receive the searching flag.
                emojiComponent.isSearching = searching;
                emojiComponent.clickHandler = handler;
                break;
              }
            case 4:
              {
                MediaStickerSuggestionComponent mediaComponent = new MediaStickerSuggestionComponent(c.androidContext);
                component = mediaComponent;
                Component scope = c.componentScope;
                if (scope != null) {
                  component.ownerGlobalKey = scope.globalKey;
                }
                mediaComponent.suggestion = (MediaStickerSuggestion) suggestion;
                mediaComponent.clickHandler = handler;
                break;
              }
            case 5:
              {
                StickerSuggestionOverflowComponent shortcutComponent = new StickerSuggestionOverflowComponent();
                component = shortcutComponent;
                Component scope = c.componentScope;
                if (scope != null) {
                  component.ownerGlobalKey = scope.globalKey;
                }
                shortcutComponent.callbacks = handler;
                break;
              }
            case 10:
              {
                // The image-only row needs the Android context because its constructor looks up
                // services through it.
                StickerSuggestionImageOnlyComponent imageOnlyComponent = new StickerSuggestionImageOnlyComponent(c.androidContext);
                component = imageOnlyComponent;
                Component scope = c.componentScope;
                if (scope != null) {
                  component.ownerGlobalKey = scope.globalKey;
                }
                imageOnlyComponent.suggestion = (StaticStickerSuggestion) suggestion;
                imageOnlyComponent.clickHandler = handler;
                break;
              }
            default:
              {
                GenericStickerSuggestionComponent genericComponent = new GenericStickerSuggestionComponent();
                component = genericComponent;
                Component scope = c.componentScope;
                if (scope != null) {
                  component.ownerGlobalKey = scope.globalKey;
                }
                genericComponent.suggestion = (GenericStickerSuggestion) suggestion;
                genericComponent.clickHandler = handler;
                break;
              }
          }
          // The chosen component is wrapped in render info and returned to the data-diff section.
          ComponentBuilder7 renderInfoBuilder = BuiltComponentHolder.newBuilder();
          renderInfoBuilder.component = component;
          return renderInfoBuilder.build();
        }
      // The adjacent and diff comparisons share one rule, so both judge a pair the same way.
      case 947264300:

        StickerSuggestion first=(StickerSuggestion) ((AdjacentItemPair) eventData).first;

        StickerSuggestion second=(StickerSuggestion) ((AdjacentItemPair) eventData).second;
        return areItemsTheSame(first, second);
      case 851046848:

        StickerSuggestion a=(StickerSuggestion) ((DiffPair) eventData).first;

        StickerSuggestion b=(StickerSuggestion) ((DiffPair) eventData).second;
        return areItemsTheSame(a, b);
    }
    // Other handler ids return null.
    return null;
  }

  /**
   * Delegates to isEquivalentTo, so a null argument gives false.
   */
  public final boolean isEquivalent(Object other) {
    return ((Section) this).isEquivalentTo((Section) other);
  }
}
