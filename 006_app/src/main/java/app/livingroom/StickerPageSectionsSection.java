/*
 * Litho section that renders one sticker tray section model. createChildren reads the model's
 * section type. A client-defined "suggested" section becomes a header plus a suggestion list. A
 * server-defined section becomes a header plus, for the MED_GRID style, a data-diff grid of item
 * models. Any other type yields an empty tree. The grid's render events come back through
 * dispatchOnEvent to sectionsOnClickHandler, which builds each cell from the sticker plugin
 * registered for the item's type, or shows the type name as text when there is none.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLCTStickerTraySectionLayoutStyle;
import com.facebook.graphql.enums.GraphQLCTStickerTraySectionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class StickerPageSectionsSection extends Section {

  /**
   * Shared props instance passed to every plugin buildComponent call from this section.
   */
  public static final SectionProps DEFAULT_SECTION_PROPS = new DefaultSectionProps();
  public ScopeSnapshot injectorRef;
  /**
   * Column span passed with each grid render event and set as each cell's span_size.
   */
  public static final int SPAN_COUNT = 2;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StickerSectionListener sectionListener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 sectionModel;

  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList stickers;

  /**
   * The header always has a container. A title text at 18dp is added when the model has a title,
   * and a padded divider when the model's boolean field is true. The header spans every column.
   */
  private static Section buildHeaderComponent(SectionContext sectionContext, GSTModelShape1S0000000 headerModel) {
    FlexBoxBuilder createHeaderContainer = ContainerFactory.create(sectionContext);
    String title = headerModel.getStringField(519);
    if (title != null) {
      ComponentBuilderCBuilderShape0_0S0300000 generateProps = ComponentSpecBuilder2.create(sectionContext);
      generateProps.A28(14f, 25);
      ((ComponentSpecBuilder2) generateProps.A02).textSizePx = ((LayoutBuilder2) generateProps).resourceResolver.dpToPx(18f);
      generateProps.A2l(title, 2);
      createHeaderContainer.attachChild(generateProps);
    }

    if (((TreeJNI) headerModel).getBooleanValue(-1179039785)) {
      ComponentBuilderCBuilderShape0_0S0300000 dividerProps = DividerComponent.create(sectionContext);
      dividerProps.A29(0, 34);
      ((LayoutBuilder2) dividerProps).setPadding(YogaEdge.A02, 12f);
      ((LayoutBuilder2) dividerProps).setPadding(YogaEdge.A08, 4f);
      createHeaderContainer.attachChildNode(dividerProps.A1s());
    }

    SectionBuilder sectionBuilder = SectionBuilderFactory2.create(sectionContext);
    sectionBuilder.setComponent(createHeaderContainer.node);
    sectionBuilder.section.fullSpan = true;
    return sectionBuilder.build();
  }

  /**
   * Returns an empty tree for unrecognised section types. A client-defined section that is not
   * "suggested", or that has null stickers, also returns an empty tree.
   */
  public final SectionTree createChildren(SectionContext context) {
    GSTModelShape1S0000000 sectionModel = this.sectionModel;
    StickerSectionListener sectionListener = this.sectionListener;
    ImmutableList stickers = this.stickers;

    SectionTreeBuilder sectionTree = SectionTree.newBuilder();
    GraphQLCTStickerTraySectionType sectionType = (GraphQLCTStickerTraySectionType) ((GraphQLModel) sectionModel).getEnum(3575610, GraphQLCTStickerTraySectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    if (sectionType == GraphQLCTStickerTraySectionType.CLIENT_DEFINED) {
      // Only the client-defined section whose key is "suggested" is rendered, and only when a
      // sticker list was passed down. The listener is then required, because its suggestion
      // callbacks are read.
      if (TextUtils.equals(sectionModel.getStringField(310), "suggested") && stickers != null) {
        sectionTree.add(buildHeaderComponent(context, sectionModel));
        StickerSuggestionCallbacks suggestionCallbacks = sectionListener.suggestionCallbacks;
        SectionBuilder sectionBuilder = SectionBuilderFactory2.create(context);
        ColumnBuilder listBuilder = Column2.create(context);
        StickerSuggestionSection suggestionSection = new StickerSuggestionSection();
        suggestionSection.suggestions = stickers;
        // The suggestion list is always marked as searching, and clicks go to the listener's
        // suggestion callbacks.
        suggestionSection.isSearching = true;
        suggestionSection.clickHandler = suggestionCallbacks;
        listBuilder.setSection(suggestionSection);
        ComponentSpecFactoryBuilder configBuilder = ComponentSpecFactory.create();
        configBuilder.orientation = 0;
        listBuilder.setConfig(configBuilder.build());
        listBuilder.setFullWidth(true);
        listBuilder.setFullHeight(true);
        sectionBuilder.setComponent(listBuilder.build());
        sectionBuilder.section.fullSpan = true;
        sectionTree.add(sectionBuilder.build());
      }
      return sectionTree.tree;
    } else if (sectionType != GraphQLCTStickerTraySectionType.SERVER_DEFINED) {
      return sectionTree.tree;
    } else {
      // Server-defined sections always get a header, even when no grid follows.
      sectionTree.add(buildHeaderComponent(context, sectionModel));
      GraphQLCTStickerTraySectionLayoutStyle sectionLayoutStyle = (GraphQLCTStickerTraySectionLayoutStyle) ((GraphQLModel) sectionModel).getEnum(-2065697700, GraphQLCTStickerTraySectionLayoutStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      ImmutableList modelList = ((GraphQLModel) sectionModel).getModelList(100526016, GSTModelShape1S0000000.class, 217931652);
      DataDiffSection gridSection = null;
      // Only the MED_GRID layout style builds the grid. For any other style, gridSection stays
      // null.
      if (sectionLayoutStyle != null && sectionLayoutStyle == GraphQLCTStickerTraySectionLayoutStyle.MED_GRID) {
        ComponentBuilder2 gridBuilder = DataDiffSection.create(context);
        gridBuilder.setData(modelList);
        // Each grid item is rendered by delegating an event with the section context and
        // SPAN_COUNT as arguments. dispatchOnEvent matches this same id.
        gridBuilder.setRenderEventHandler(ActionFactory.delegate(context, 1741004934, new Object[]{context, SPAN_COUNT}));
        gridSection = gridBuilder.build();
      }
      sectionTree.add(gridSection);
      return sectionTree.tree;
    }
  }

  /**
   * Routes the grid render event to sectionsOnClickHandler. The state bundle's version is used as
   * the item position and its extra as the item model. Any other event id returns null.
   */
  public final Object dispatchOnEvent(EventHandler event, Object state) {
    int id = event.id;
    switch (id) {
      case 1741004934:
        return sectionsOnClickHandler((SectionContext) event.args[0], event.owner, ((StateBundle) state).version, (GSTModelShape1S0000000) ((StateBundle) state).extra, (Integer) event.args[1]);
      default:
        return null;
    }
  }

  /**
   * Returns render info for one grid cell. The item's type is derived from its type name, and a
   * registered section plugin is asked for the cell component. Otherwise a text cell with the type
   * name is used. Either way the cell gets span_size set to spanCount.
   */
  private Object sectionsOnClickHandler(SectionContext sectionsContext,
                                 HasEventDispatcher owner,
                                 int position,
                                 final GSTModelShape1S0000000 model,
                                 int spanCount) {

    final StickerSectionListener sectionListener = ((StickerPageSectionsSection) (Object) owner).sectionListener;

    final StickerPluginRegistry stickerPluginRegistry =
        (StickerPluginRegistry) ServiceLocator.getInstance(0, 17747, injectorRef);

    final StickerDimensions stickerDimensions =
        (StickerDimensions) ServiceLocator.getInstance(1, 17459, injectorRef);

    ComponentBuilder7 renderInfoBuilder = BuiltComponentHolder.newBuilder();

    InspirationStickerType type;
    String typeName = model.getTypeName();
    if (typeName != null) {
      // Takes the text between the first two characters and "Sticker". For example,
      // "ABPollSticker" gives substring(2, 6) = "Poll". A type name without "Sticker" makes
      // substring throw StringIndexOutOfBoundsException.
      String substring = typeName.substring(2, typeName.indexOf("Sticker"));
      switch (substring) {
        case "Location":
          type = InspirationStickerType.LOCATION;
          break;
        case "Tag":
          type = InspirationStickerType.NAME;
          break;
        case "Event":
          type = InspirationStickerType.EVENT;
          break;
        case "Fundraiser":
          type = InspirationStickerType.FUNDRAISER;
          break;
        case "Giphy":
          type = InspirationStickerType.GIPHY;
          break;
        case "Music":
          type = InspirationStickerType.MUSIC_PICKER;
          break;
        case "Poll":
          type = InspirationStickerType.POLL;
          break;
        case "Question":
          type = InspirationStickerType.QUESTION;
          break;
        case "Photo":
          type = InspirationStickerType.PHOTO;
          break;
        case "Feeling":
          type = InspirationStickerType.FEELINGS;
          break;
        // Reaction, time and weather items, and any unlisted name, map to EMPTY and fall through
        // to the text cell.
        case "Reaction":
        case "Time":
        case "Weather":
        default:
          type = InspirationStickerType.EMPTY;
          break;
      }
    } else {
      type = InspirationStickerType.EMPTY;
    }

    // A cell component is built only when the type's registered plugin also implements
    // StickerPageSectionPlugin.
    if (type != InspirationStickerType.EMPTY) {
      StickerPagePlugin registry = stickerPluginRegistry.getPlugin(type);
      StickerPageSectionPlugin sectionsComponentOnPage = registry instanceof StickerPageSectionPlugin ? (StickerPageSectionPlugin) registry : null;
      if (sectionsComponentOnPage != null) {
        StickerPagePlugin registry2 = stickerPluginRegistry.getPlugin(type);
        StickerPageSectionPlugin sectionsComponentOnPage2 = registry2 instanceof StickerPageSectionPlugin ? (StickerPageSectionPlugin) registry2 : null;

        // The plugin gets the full cell width but half the cell height: a cell height of 300
        // becomes 150 after the shift.
        Component itemComponentOnPage = sectionsComponentOnPage2.buildComponent(new SectionContext(sectionsContext), position, DEFAULT_SECTION_PROPS, sectionListener, stickerDimensions.getCellWidth(), stickerDimensions.getCellHeight() >> 1);

        renderInfoBuilder.component = itemComponentOnPage;
        renderInfoBuilder.setProp("span_size", spanCount);
        Object build = renderInfoBuilder.build();

        return build;
      }
    }

    // Fallback cell showing the item's raw type name as text, used for EMPTY types and types
    // without a section plugin.
    ComponentBuilderCBuilderShape0_0S0300000 generateProps2 = TextComponent.create(sectionsContext);
    generateProps2.A28(14f, 26);
    generateProps2.A2l(model.getTypeName(), 6);
    renderInfoBuilder.component = generateProps2.A21();
    renderInfoBuilder.setProp("span_size", spanCount);

    Object build2 = renderInfoBuilder.build();

    return build2;

  }

  /**
   * Null-aware comparison of the model, sticker list and listener. Equivalent only when all three
   * match and the classes are the same.
   */
  @Override
  public final boolean isEquivalentTo(Section section) {
    boolean retVal = true;
    if (this == section) {
      return true;
    } else if (section == null || getClass() != section.getClass()) {
      return false;
    } else {
      StickerPageSectionsSection otherSection = (StickerPageSectionsSection) section;
      if (this.sectionModel != null) {
        if (!this.sectionModel.equals(otherSection.sectionModel)) {
          return false;
        }
      } else if (otherSection.sectionModel != null) {
        return false;
      }

      if (this.stickers != null) {
        if (!this.stickers.equals(otherSection.stickers)) {
          return false;
        }
      } else if (otherSection.stickers != null) {
        return false;
      }

      if (this.sectionListener != null) {
        if (!this.sectionListener.equals(otherSection.sectionListener)) {
          return false;
        }
      } else if (otherSection.sectionListener != null) {
        return false;
      }

      return retVal;
    }
  }

  public final boolean isEquivalent(Object other) {
    return ((Section) this).isEquivalentTo((Section) other);
  }

  /**
   * The scope is taken from the locator attached to the given context, and sectionsOnClickHandler
   * resolves the plugin registry and dimensions from it.
   */
  public StickerPageSectionsSection(Context ctx) {
    super("StickerPageSectionsSection");
    ServiceLocator serviceLocator = ServiceLocator.get(ctx);
    this.injectorRef = new ScopeSnapshot(2, serviceLocator);
  }
}
