/*
 * Sticker page plugin that renders empty cells. buildComponent returns an EmptyComponentLayout
 * that takes the section root component's parent key. appendItems adds blank placeholder items,
 * but only when the drafts experiment is on. Dependencies are resolved lazily through the
 * ScopeSnapshot that the private constructor builds, so instances come only from create.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class EmptyStickerPagePlugin extends StickerPagePlugin
    implements StickerPageSectionPlugin {

  @Override
  public final Component buildComponent(SectionContext section, int position, SectionProps props, StickerSectionListener sectionListener, int cellWidth, int cellHeight) {
    // The section context is read as a ComponentContext so its root component's parent key can be
    // reused as the empty cell's key.
    Component parentComponent = ((ComponentContext) section).rootComponent;
    Component component = new EmptyComponentLayout();
    if (parentComponent != null) {
      component.key = parentComponent.parentKey;
    }
    return component;
  }

  @Override
  public final void appendItems(ImmutableList.Builder items, String param, StickerPageData data, ImmutableMap staticStickerMap, ImmutableMap reactionStickerMap) {
    // All arguments are ignored. The only input is the drafts experiment, looked up through this
    // plugin's own scope.
    InspirationQuickExperiments quickExperiments = (InspirationQuickExperiments) ServiceLocator.getInstance(0, 18120, injectorRef);
    boolean draftsEnabled = quickExperiments.isDraftsEnabled();
    if (draftsEnabled) {
      // Three EMPTY placeholder props are appended, which fills one row of the three-column layout
      // that StickerPageController pads to.
      for (int i = 0; i < 3; i++) {
        InspirationStickerType stickerType = InspirationStickerType.EMPTY;
        StickerPlaceholderProps emptyStickerTypePlaceholderProps = new StickerPlaceholderProps(stickerType);

        items.add(emptyStickerTypePlaceholderProps);
      }
    }
  }

  public static final EmptyStickerPagePlugin create(InjectorContext injectorContext) {
    return new EmptyStickerPagePlugin(injectorContext);
  }

  private EmptyStickerPagePlugin(InjectorContext injectorContext) {
    this.injectorRef = new ScopeSnapshot(1, injectorContext);
  }

  private ScopeSnapshot injectorRef;
}
