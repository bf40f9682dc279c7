/*
 * Builds the sticker picker page for one tray tab and hosts it in a LithoView. createView inflates
 * the page layout once and gives the LithoView a component tree built by buildStickerComponent. An
 * experiment check in that method picks one of three results. The first is a column showing a
 * matching server-defined section filled with emoji stickers. The second is a column around an
 * empty group section. The third, the default, is a StickerPageComponent whose item list comes
 * from the shared StickerPageState. That state is filled with sticker maps on first use and caches
 * the item list for non-RECENT tabs. Each item is produced by a plugin through
 * StickerPageState.appendSectionItems.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationStaticStickerModel;
import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.ui.emoji.model.Emoji;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class StickerPageController implements PageViewController {

  /**
   * Only stores the tab's inputs. The SectionContext is created here from the injected Android
   * context, and it becomes the context for every component and tree this controller builds later.
   */
  public StickerPageController(InjectorContext injectorContext, MediaPickerCount eventHandler, ArViewController trayCallbacks, StickerPageData stickerData, String tabKey, StickerTrayInfoProvider stickerSelectionCallback) {
    this.injectorRef = new ScopeSnapshot(7, injectorContext);
    this.stickerData = stickerData;
    this.tabKey = tabKey;
    this.eventHandler = eventHandler;
    this.arViewController = trayCallbacks;
    this.trayInfoProvider = stickerSelectionCallback;
    Context context = (Context) ServiceLocator.getInstance(1, 41360, this.injectorRef);
    this.sectionContext = new SectionContext(context);
  }

  /**
   * Static and called from createView with this controller. It reads the controller's fields and
   * injected services and returns a freshly built root component on every call. Only the default
   * branch writes to the shared StickerPageState.
   */
  public static Component buildStickerComponent(StickerPageController stickerPageController) {
    if (((InspirationQuickExperiments) ServiceLocator.getInstance(3, 18120, stickerPageController.injectorRef)).isBooleanEnabledD(false)) {
      // In the experiment branch, the page model's string field is matched against the same field
      // of each of its sections. The first section that matches is rendered alone.
      GraphQLModel pageModel = stickerPageController.stickerData.pageModel;
      if (pageModel != null) {
        String string = pageModel.getString(2008991165);
        if (string != null) {
          Iterator it = ((ImmutableList) pageModel.getModelList(106426308, GSTModelShape1S0000000.class, -424300154)).iterator();
          while (it.hasNext()) {
            GSTModelShape1S0000000 section2 = (GSTModelShape1S0000000) it.next();
            if (string.equals(section2.getStringField(310))) {
              SectionContext columnBuilderContext2 = stickerPageController.sectionContext;
              ColumnBuilder createLayout2 = Column2.create(columnBuilderContext2);

              StickerPageGroupSection groupSection2 = new StickerPageGroupSection();

              ScopeSnapshot scopeSnapshot2 = stickerPageController.injectorRef;
              groupSection2.sectionListener = (StickerSectionListener) ServiceLocator.getInstance(6, 49268, scopeSnapshot2);

              // The emoji helper is built with an injector taken from StickerPageState's scope and
              // a listener that reports itself disabled.
              APAProviderShape injector2 = (APAProviderShape) ServiceLocator.getInstance(1, 27205, ((StickerPageState) ServiceLocator.getInstance(0, 17736, scopeSnapshot2)).injectorRef);
              NoOpEmojiSuggestionListener instance2 = new NoOpEmojiSuggestionListener();
              EmojiSuggestionHelper emojiSuggestionHelper;
              try {
                emojiSuggestionHelper = new EmojiSuggestionHelper(injector2, instance2);
              } catch (Throwable th) {
                throw th;
              }
              ImmutableList.Builder builder2 = ImmutableList.builder();
              List parseEmojiSuggestions2 = emojiSuggestionHelper.parseEmojiSuggestions();
              // Each parsed emoji becomes a sticker item, and its list index is passed as its
              // position. For example, three suggestions produce stickers at positions 0, 1 and 2.
              for (int i2 = 0; i2 < parseEmojiSuggestions2.size(); i2++) {
                builder2.add(emojiSuggestionHelper.createEmojiSticker((Emoji) parseEmojiSuggestions2.get(i2), i2));
              }

              groupSection2.stickerList = builder2.build();
              groupSection2.sectionModel = section2;
              createLayout2.setSection(groupSection2);
              createLayout2.setFullWidth(true);
              LayoutConfigBuilder listConfiguration2 = new LayoutConfigBuilder();
              // This layout uses six columns, unlike the three-column padding used in the default
              // branch.
              listConfiguration2.spanCount = 6;
              createLayout2.setConfig(listConfiguration2.build());
              ((LayoutBuilder2) createLayout2).setMarginTop(0f);
              ((LayoutBuilder2) createLayout2).setHeight(((StickerDimensions) ServiceLocator.getInstance(5, 17459, stickerPageController.injectorRef)).displayMetrics.heightPixels);
              // The column is given the full display height in pixels, no top margin, and full
              // width.
              return createLayout2.build();
            }
          }
        }
      }

      // Reached when the page model is null, the page has no match string, or no section matches.
      // A null section model makes StickerPageGroupSection produce an empty child tree.
      SectionContext columnBuilderContext3 = stickerPageController.sectionContext;
      ColumnBuilder createLayout3 = Column2.create(columnBuilderContext3);

      String[] requiredPropNames = new String[]{
          "pageModel",
          "stickerSuggestionModelList",
          "stickerTrayListenerStore"};

      int requiredPropsCount = 3;

      // All three required-prop bits are set before the check, so checkRequiredProps passes even
      // though the model and sticker list are null.
      BitSet requiredPropsBitSet = new BitSet(requiredPropsCount);
      StickerPageGroupSection groupSection3 = new StickerPageGroupSection();

      requiredPropsBitSet.clear();

      groupSection3.sectionModel = null;
      requiredPropsBitSet.set(0);

      ImmutableList stickerList = null;
      groupSection3.stickerList = stickerList;
      requiredPropsBitSet.set(1);

      groupSection3.sectionListener = (StickerSectionListener) ServiceLocator.getInstance(6, 49268, stickerPageController.injectorRef);
      requiredPropsBitSet.set(2);

      ComponentBuilderBase2.checkRequiredProps(3, requiredPropsBitSet, requiredPropNames);

      createLayout3.setSection(groupSection3);
      return createLayout3.build();
    }

    ComponentContext parentSectionContext = stickerPageController.sectionContext;

    // Default branch: the page component is created directly and takes the root component's parent
    // key, if there is a root component.
    StickerPageComponent tmpComponent = new StickerPageComponent(parentSectionContext.androidContext);

    Component rootComponent = parentSectionContext.rootComponent;

    if (rootComponent != null) {
      ((Component) tmpComponent).key = rootComponent.parentKey;
    }

    tmpComponent.scrollState = new ScrollStateHolder(true);

    // StickerPageState is fetched through the locator, and it holds the sticker data and item
    // cache between calls.
    StickerPageState stickerPageState = (StickerPageState) ServiceLocator.getInstance(0, 17736, stickerPageController.injectorRef);

    StickerPageData stickerData = stickerPageController.stickerData;

    String tabKey = stickerPageController.tabKey;
    // The sticker lists and id maps are stored only once. Later calls keep the first controller's
    // data even if this controller's stickerData differs.
    if (!stickerPageState.stickersLoaded) {
      stickerPageState.stickerData = stickerData;
      ImmutableList inspirationStickers = stickerData.inspirationStickers;

      stickerPageState.inspirationStickers = inspirationStickers;

      com.google.common.collect.ImmutableMap.Builder tmpBuilder = new ImmutableMap.Builder();

      Iterator inspirationStickersModelListIterator = inspirationStickers.iterator();

      while (inspirationStickersModelListIterator.hasNext()) {
        InspirationStaticStickerModel staticStickerModel = (InspirationStaticStickerModel) inspirationStickersModelListIterator.next();

        // Static stickers are keyed by id. Two stickers sharing an id make
        // ImmutableMap.Builder.build throw IllegalArgumentException.
        tmpBuilder.put(staticStickerModel.id, staticStickerModel);
      }

      stickerPageState.staticStickerMap = tmpBuilder.build();

      ImmutableList reactionStickers = stickerData.reactionStickers;

      stickerPageState.reactionStickers = reactionStickers;

      com.google.common.collect.ImmutableMap.Builder tmpBuilder3 = new ImmutableMap.Builder();

      Iterator reactionStickersRecentStickersIterator = reactionStickers.iterator();
      while (reactionStickersRecentStickersIterator.hasNext()) {
        ReactionStickerModel reactionStickerModel = (ReactionStickerModel) reactionStickersRecentStickersIterator.next();

        // Reaction stickers are indexed the same way, so that plugins can look them up by id in
        // appendItems.
        tmpBuilder3.put(reactionStickerModel.id, reactionStickerModel);
      }

      stickerPageState.reactionStickerMap = tmpBuilder3.build();

      stickerPageState.stickersLoaded = true;
    }

    ImmutableList itemList;
    // The RECENT tab is rebuilt on every call and never cached, so changes to the recent list show
    // up right away.
    if (tabKey.equals("RECENT")) {
      ImmutableList recentStickers = stickerData.recentStickers;
      com.google.common.collect.ImmutableList.Builder tmpBuilder5 = new ImmutableList.Builder();

      Iterator recentStickersRecentStickersIterator = recentStickers.iterator();
      while (recentStickersRecentStickersIterator.hasNext()) {
        StickerRecentEntry stickerRecentEntry = (StickerRecentEntry) recentStickersRecentStickersIterator.next();
        // Each recent entry's stored type name is turned back into an enum. Names that match no
        // constant come back as UNKNOWN and are skipped.
        InspirationStickerType stickerType = (InspirationStickerType) EnumHelper.getEnumOrDefault(InspirationStickerType.class, stickerRecentEntry.typeName, InspirationStickerType.UNKNOWN);
        if (stickerType != InspirationStickerType.UNKNOWN) {
          StickerPageState.appendSectionItems(stickerPageState, stickerType, tmpBuilder5, stickerRecentEntry.stickerId);
        }
      }

      InspirationStickerType emptyStickerType = InspirationStickerType.EMPTY;

      // After the recent items, the EMPTY plugin gets a chance to add its cells, with an empty id.
      StickerPageState.appendSectionItems(stickerPageState, emptyStickerType, tmpBuilder5, "");

      int itemCount = tmpBuilder5.build().size();

      com.google.common.collect.ImmutableList.Builder emptyStickerTypePlaceholderPropsListBuilder = ImmutableList.builder();

      int i = itemCount;

      // Pads the list to a multiple of three with EMPTY placeholders. For example, 7 items give 7
      // % 3 = 1, then 3 - 1 = 2 placeholders, for 9 in total. A count of 9 adds nothing.
      if (itemCount % 3 != 0) {

        int itemsPerRow = 3 - i % 3;

        for (int j = 0; j < itemsPerRow; j++) {
          StickerPlaceholderProps emptyStickerTypePlaceholderProps = new StickerPlaceholderProps(emptyStickerType);
          emptyStickerTypePlaceholderPropsListBuilder.add(emptyStickerTypePlaceholderProps);
        }
      }

      tmpBuilder5.addAll(emptyStickerTypePlaceholderPropsListBuilder.build());

      itemList = tmpBuilder5.build();
    } else if (!stickerPageState.cachedItems.isEmpty()) {
      itemList = stickerPageState.cachedItems;
    } else {
      // Sticker types are listed in display order as (type, id) pairs. The id is empty except for
      // reaction and static stickers, which carry their model id.
      com.google.common.collect.ImmutableList.Builder tmpBuilder7 = new ImmutableList.Builder();

      Pair tmpPairLocation = new Pair(InspirationStickerType.LOCATION, "");
      tmpBuilder7.add(tmpPairLocation);

      Pair tmpPairTime = new Pair(InspirationStickerType.TIME, "");
      tmpBuilder7.add(tmpPairTime);

      Pair tmpPair3 = new Pair(InspirationStickerType.GIPHY, "");
      tmpBuilder7.add(tmpPair3);

      Pair tmpPair3Weather = new Pair(InspirationStickerType.WEATHER, "");
      tmpBuilder7.add(tmpPair3Weather);

      Pair tmpPair4 = new Pair(InspirationStickerType.MUSIC_PICKER, "");
      tmpBuilder7.add(tmpPair4);

      Pair tmpPair5 = new Pair(InspirationStickerType.EVENT, "");
      tmpBuilder7.add(tmpPair5);

      Pair tmpPair6 = new Pair(InspirationStickerType.NAME, "");
      tmpBuilder7.add(tmpPair6);

      Pair tmpPair7 = new Pair(InspirationStickerType.FEELINGS, "");
      tmpBuilder7.add(tmpPair7);

      Pair tmpPair8 = new Pair(InspirationStickerType.FUNDRAISER, "");
      tmpBuilder7.add(tmpPair8);

      boolean areCommentsHidden = stickerPageState.stickerData.commentsHidden;
      // COMMENT, POLL, RATING, QUESTION and CONTRIBUTION are offered only when comments are not
      // hidden in the sticker data.
      if (!areCommentsHidden) {
        Pair comments = new Pair(InspirationStickerType.COMMENT, "");
        tmpBuilder7.add(comments);

        // POLL is further gated by a gatekeeper, which is resolved through the experiments
        // object's injector.
        boolean pollsEnabled = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(2, 18120, stickerPageState.injectorRef)).injector)).isEnabled(2306127812790129108L);
        if (pollsEnabled) {
          Pair polls = new Pair(InspirationStickerType.POLL, "");
          tmpBuilder7.add(polls);
        }

        Pair ratings = new Pair(InspirationStickerType.RATING, "");
        tmpBuilder7.add(ratings);

        Pair questions = new Pair(InspirationStickerType.QUESTION, "");
        tmpBuilder7.add(questions);

        Pair contributions = new Pair(InspirationStickerType.CONTRIBUTION, "");
        tmpBuilder7.add(contributions);
      }

      Pair photos = new Pair(InspirationStickerType.PHOTO, "");
      tmpBuilder7.add(photos);

      boolean reactionsEnabled = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(2, 18120, stickerPageState.injectorRef)).injector)).isEnabled(2306127812790194645L);
      // When its gatekeeper is on, each reaction sticker in the state becomes its own REACTION
      // pair, in list order.
      if (reactionsEnabled) {
        Iterator reactions = ((ImmutableList) stickerPageState.reactionStickers).iterator();
        while (reactions.hasNext()) {
          ReactionStickerModel reactionStickerModel = (ReactionStickerModel) reactions.next();
          Pair tmp = new Pair(InspirationStickerType.REACTION, reactionStickerModel.id);
          tmpBuilder7.add(tmp);
        }
      }

      Pair weekday = new Pair(InspirationStickerType.WEEKDAY, "");
      tmpBuilder7.add(weekday);

      Pair weekdaySuggestions = new Pair(InspirationStickerType.WEEKDAY_FUN, "");
      tmpBuilder7.add(weekdaySuggestions);

      // Each static sticker model becomes a STATIC pair carrying its id.
      Iterator staticStickers = ((ImmutableList) stickerPageState.inspirationStickers).iterator();
      while (staticStickers.hasNext()) {
        InspirationStaticStickerModel staticStickerModel2 = (InspirationStaticStickerModel) staticStickers.next();

        Pair tmp3 = new Pair(InspirationStickerType.STATIC, staticStickerModel2.id);
        tmpBuilder7.add(tmp3);
      }

      // Add empty cell
      Pair tmpPair14 = new Pair(InspirationStickerType.EMPTY, "");
      tmpBuilder7.add(tmpPair14);

      com.google.common.collect.ImmutableList.Builder tmpBuilder8 = new ImmutableList.Builder();

      Iterator tmpPairs = ((ImmutableList) tmpBuilder7.build()).iterator();
      while (tmpPairs.hasNext()) {
        Pair idPair = (Pair) tmpPairs.next();
        // Each pair is expanded by its type's plugin. A type with no section plugin adds nothing,
        // so the final count can differ from the number of pairs.
        StickerPageState.appendSectionItems(stickerPageState, (InspirationStickerType) idPair.first, tmpBuilder8, (String) idPair.second);
      }

      int itemCount2 = tmpBuilder8.build().size();

      com.google.common.collect.ImmutableList.Builder emptyStickerTypePlaceholderPropsListBuilder2 = ImmutableList.builder();

      int i2 = itemCount2;

      // The same padding to a multiple of three as in the RECENT branch. For example, 10 items get
      // 2 EMPTY placeholders.
      if (itemCount2 % 3 != 0) {

        int itemsPerRow2 = 3 - i2 % 3;

        for (int k = 0; k < itemsPerRow2; k++) {
          InspirationStickerType emptyStickerType3 = InspirationStickerType.EMPTY;
          StickerPlaceholderProps emptyStickerTypePlaceholderProps2 = new StickerPlaceholderProps(emptyStickerType3);
          emptyStickerTypePlaceholderPropsListBuilder2.add(emptyStickerTypePlaceholderProps2);
        }
      }

      tmpBuilder8.addAll(emptyStickerTypePlaceholderPropsListBuilder2.build());

      ImmutableList items = tmpBuilder8.build();

      // The padded list is cached, so later non-RECENT calls skip this whole build until
      // cachedItems is replaced.
      stickerPageState.cachedItems = items;

      itemList = items;
    }

    // Both list branches end here, and the item list is handed to the component along with the
    // controller's callbacks and the injected section listener.
    tmpComponent.stickers = itemList;
    tmpComponent.eventHandler = stickerPageController.eventHandler;
    tmpComponent.sectionListener = (StickerSectionListener) ServiceLocator.getInstance(6, 49268, stickerPageController.injectorRef);
    tmpComponent.trayInfoProvider = stickerPageController.trayInfoProvider;
    tmpComponent.arViewController = stickerPageController.arViewController;

    // This experiment flag sets inspirationEnabled here, and createView reads the same flag to
    // choose the LithoView background.
    boolean nineteenLayout = ((InspirationExperiments) ServiceLocator.getInstance(4, 18118, stickerPageController.injectorRef)).isConfigFlagSixteen();
    tmpComponent.inspirationEnabled = nineteenLayout;
    // With drafts on, only the flag is set. Otherwise the component also gets a copy of the emoji
    // spans and the default sort order.
    if (((InspirationQuickExperiments) ServiceLocator.getInstance(3, 18120, stickerPageController.injectorRef)).isDraftsEnabled()) {
      tmpComponent.draftsEnabled = true;
    } else {
      tmpComponent.draftsEnabled = false;
      EmojiDrawableFactory emojiDrawableFactory = (EmojiDrawableFactory) ServiceLocator.getInstance(2, 17730, stickerPageController.injectorRef);
      EmojiHelper emojiHelper = (EmojiHelper) ServiceLocator.getInstance(0, 9398, emojiDrawableFactory.injectorRef);
      tmpComponent.emojiSpans = ImmutableList.copyOf(emojiHelper.getEmojiSpans());
      tmpComponent.sortOrder = DefaultSortOrder.instance;
    }

    Component component = tmpComponent;

    return component;
  }

  /**
   * Set the first time createView inflates the layout, and it holds the component tree from then
   * on.
   */
  public LithoView lithoView;
  /**
   * The inflated page root. Once set, createView returns it without inflating again.
   */
  private View rootView;
  private ScopeSnapshot injectorRef;
  private final StickerPageData stickerData;
  private final String tabKey;
  private final MediaPickerCount eventHandler;
  private final ArViewController arViewController;
  private final StickerTrayInfoProvider trayInfoProvider;
  public final SectionContext sectionContext;

  /**
   * Inflates once and builds the component tree once, so repeated calls return the same view. The
   * first call must pass a non-null container, because lithoView is created only here.
   */
  @Override
  public final View createView(ViewGroup container) {
    if (this.rootView == null) {
      if (this.lithoView == null && container != null) {
        Context otherContext = (Context) ServiceLocator.getInstance(1, 41360, this.injectorRef);
        LayoutInflater from = LayoutInflater.from(otherContext);
        int i = 2132215957;
        View view_sticker_page = from.inflate(i, container, false);
        this.rootView = view_sticker_page;
        int resId = 2131304095;
        this.lithoView = (LithoView) view_sticker_page.findViewById(resId);
        // The background resource is applied only when the experiment flag is on. Otherwise the
        // inflated default background stays.
        boolean nineteenLayout = ((InspirationExperiments) ServiceLocator.getInstance(4, 18118, this.injectorRef)).isConfigFlagSixteen();
        if (nineteenLayout) {
          this.lithoView.setBackgroundResource(2132150931);
        }
      }
    }

    LithoView litho = this.lithoView;
    // The tree is built and set only while A01 is null, so later calls reuse the existing
    // component tree instead of calling buildStickerComponent again.
    if (litho.A01 == null) {
      ComponentTree.Builder treeBuilder = ComponentTree.A04(this.sectionContext, buildStickerComponent(this));
      // Incremental mount and layout diffing are turned off before the tree is built.
      treeBuilder.incrementalMountEnabled = false;
      treeBuilder.layoutDiffingEnabled = false;
      litho.setComponentTree(treeBuilder.build());
    }

    return this.rootView;
  }

  /**
   * Does nothing, so the cached rootView and lithoView stay in place and are returned by the next
   * createView.
   */
  @Override
  public final void releaseView() {
  }
}
