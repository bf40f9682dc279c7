/*
 * Builds a camera roll media picker as a Litho component. buildLayout reads the props and a
 * CameraRollState3 container, then picks a placeholder (no storage permission, or no media with
 * nothing selected) or real content: a folder-selection list or a media recycler assembled by
 * createRecycler. Around that content it can stack a debug label, a floating grid/carousel toggle,
 * a date scrubber and year labels. onCreateInitialState fills the state once: it checks
 * permission, builds the recycler layout config, starts media and folder loads, and creates the
 * scrubber's transitions and controller. Handlers made with ComponentUtils.newEventHandler carry
 * numeric ids that handleStateUpdate switches on, and they change state only by queuing
 * PendingStateUpdate objects on the ComponentContext.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Camera roll picker component. It shows a permission or no-media placeholder, a header, a folder
 * list or media recycler in grid or carousel mode, and an optional date scrubber. Layout state
 * lives in CameraRollState3.
 */
public final class CameraRollComponent extends BaseComponent {
   /**
    * Default for the mediaType prop, so a component that never sets mediaType queries with the ALL
    * type.
    */
   public static final MediaQueryType DEFAULT_MEDIA_TYPE = MediaQueryType.ALL;
   /**
    * Caller's ContextChain. readContextChain replaces it from the scoped container, and
    * addContextChain nests it under a new "camera_roll" chain that child components then read.
    */
   @Comparable(type = 13)
   public ContextChain contextChain;
   /**
    * Bottom padding handed unchanged to the grid section that createRecycler builds, for both the
    * main recycler and the carousel preview recycler.
    */
   @Comparable(type = 3)
   public int bottomPadding;
   /**
    * Given to MediaPickerHeaderComponent as its headerVariant. It is only read when hideHeader is
    * false, because no header is built otherwise.
    */
   @Comparable(type = 3)
   public int headerVariant;
   /**
    * Selection cap forwarded to the grid section. This component never compares it with
    * selectedItems itself.
    */
   @Comparable(type = 3)
   public int maxSelectionCount;
   /**
    * Upper bound on how many folders the folder carousel receives. It is also stored on the
    * carousel.
    */
   @Comparable(type = 3)
   public int maxFolderCount;
   /**
    * Only used when showScrubber is set. It goes with sectionLabelsEnabled into the
    * CameraRollSectionCallback that onCreateInitialState creates.
    */
   @Comparable(type = 3)
   public int sectionLabelInterval;
   /**
    * Tiles per row for the main recycler and for the height of the center-selection frame. The
    * carousel preview recycler passes a fixed 4 instead of this value.
    */
   @Comparable(type = 3)
   public int itemsPerRow;
   /**
    * Handed to the grid section. In center selection mode it also places the frame overlay about
    * halfway down the viewport.
    */
   @Comparable(type = 3)
   public int viewportHeight;
   /**
    * Read only in onCreateInitialState, where it seeds both the vertical and the horizontal scroll
    * offset states. Later changes to this prop do not reach those states.
    */
   @Comparable(type = 3)
   public int scrollToIndexOffset;
   /**
    * Receives createState(count) when the initial cursor can be retained, and is passed to every
    * media load and reload this class starts.
    */
   @Comparable(type = 13)
   public MediaLoadingListener mediaLoadingListener;
   /**
    * Optional tracker, null-checked at each use. It records empty states, header visibility steps
    * and the placeholder render points.
    */
   @Comparable(type = 13)
   public TtrcTracker ttrcTracker;
   /**
    * Forwarded to the grid section for tile taps.
    */
   @Comparable(type = 13)
   public TileClickHandler tileClickHandler;
   /**
    * Forwarded to the header component.
    */
   @Comparable(type = 13)
   public HeaderActionListener headerActionListener;
   @Comparable(type = 13)
   public TileOverlayProvider tileOverlayProvider;
   @Comparable(type = 13)
   public SelectionListener selectionListener;
   /**
    * Caller's shared cursor. It seeds the cursor state, is passed as the second cursor to each
    * load, and is retained in onCreateInitialState just long enough to read its count.
    */
   @Comparable(type = 13)
   public SharedCursorReference mediaCursor;
   /**
    * Raw callback prop. State keeps either this object or a ViewChangerPickerListener wrapping it,
    * and buildLayout and the handlers read that state copy. Only the scroll listener gets this raw
    * prop.
    */
   @Comparable(type = 13)
   public MediaPickerListener cameraRollCallback;
   @Comparable(type = 13)
   public FolderSelectedListener folderSelectedListener;
   @Comparable(type = 13)
   public TileBinder tileBinder;
   /**
    * Given to the CameraRollListener that onCreateInitialState stores as the recycler's scroll
    * listener.
    */
   @Comparable(type = 13)
   public ScrollEventListener scrollEventListener;
   /**
    * Viewport tracker. When the view changer is on and this is null, onCreateInitialState stores a
    * new MediaPickerCount in state so view changer clicks always have one.
    */
   @Comparable(type = 13)
   public MediaPickerCount viewportChangedListener;
   /**
    * Drawn above the header. makeCopy copies it, and the grid section and placeholder each get
    * their own copy. In carousel mode it goes into the content column instead of the grid.
    */
   @Comparable(type = 10)
   public BaseComponent aboveHeaderComponent;
   /**
    * Drawn below the header and handled exactly like aboveHeaderComponent: copied for the grid
    * section, the placeholder and makeCopy.
    */
   @Comparable(type = 10)
   public BaseComponent belowHeaderComponent;
   /**
    * Assigned directly to the recycler's event handler in createRecycler, for the main and preview
    * recyclers alike.
    */
   @Comparable(type = 12)
   public EventHandler recyclerEventHandler;
   /**
    * Scroll controller given to the recycler. When showScrubber is set and this is null,
    * onCreateInitialState creates one so the ScrubberController has a controller to drive.
    */
   @Comparable(type = 13)
   public RecyclerScrollController recyclerEventsController;
   /**
    * Used without a null check in buildLayout, onCreateInitialState and several handlers, so it
    * must be set. Every check and request here is for WRITE_EXTERNAL_STORAGE.
    */
   @Comparable(type = 13)
   public PermissionChecker permissionChecker;
   /**
    * Null and empty both count as no selection. A non-empty selection keeps the media grid on
    * screen even after hasNoMedia is set, so selected items stay visible.
    */
   @Comparable(type = 6)
   public ImmutableList selectedItems;
   /**
    * Read only in onCreateInitialState, where it seeds state and the one-time initial-state
    * analytics event. buildLayout uses the state copy, not this field.
    */
   @Comparable(type = 5)
   public ImmutableList prefetchedMediaItems;
   /**
    * Load parameters passed unchanged to every media load and reload.
    */
   @Comparable(type = 13)
   public ImmutableMap loadParams;
   /**
    * Forwarded to the header and the grid section for logging.
    */
   @Comparable(type = 13)
   public ImmutableMap loggingExtras;
   /**
    * Recycler background color. Null falls back to the surface background color token.
    */
   @Comparable(type = 13)
   public Integer backgroundColor;
   /**
    * Given to the grid and the placeholder, and logged through StringUtil.valueOf in the
    * initial-state event.
    */
   @Comparable(type = 13)
   public Integer pickerSource;
   /**
    * Session id used in empty-state logs, scroll tracking, the placeholder event and the analytics
    * event.
    */
   @Comparable(type = 13)
   public String sessionId;
   /**
    * Forwarded to the grid section.
    */
   @Comparable(type = 3)
   public boolean showTimestamps;
   /**
    * Hides the header column content. It also removes the 48 dp header share of the grid's top
    * padding.
    */
   @Comparable(type = 3)
   public boolean hideHeader;
   @Comparable(type = 3)
   public boolean showGifBadge;
   @Comparable(type = 3)
   public boolean showHeaderCloseButton;
   /**
    * Turns on the folder carousel, hides the header's folder dropdown and swaps the header title
    * while folder selection shows. onCreateInitialState also starts a folder section load when
    * this is set.
    */
   @Comparable(type = 3)
   public boolean showFolderCarousel;
   @Comparable(type = 3)
   public boolean showHeaderTitle;
   @Comparable(type = 3)
   public boolean showHeaderDoneButton;
   /**
    * Picks the initial recycler config in onCreateInitialState (list config instead of grid). With
    * the view changer on, the picker starts in carousel rather than grid mode.
    */
   @Comparable(type = 3)
   public boolean isHorizontalLayout;
   @Comparable(type = 3)
   public boolean showVideoDuration;
   /**
    * Enables the scrubber: transitions, ScrubberController and section callback at initial state,
    * the scrubber overlay in buildLayout, and cache clearing when a folder is chosen.
    */
   @Comparable(type = 3)
   public boolean showScrubber;
   /**
    * Changes the horizontal snap mode in createScrollConfig. In buildLayout it wraps the recycler
    * in a row with a fixed frame overlay.
    */
   @Comparable(type = 3)
   public boolean centerSelectionMode;
   /**
    * With viewChangerEnabled, decides where the grid/carousel toggle lives. true puts a row under
    * the header; false draws a floating toggle over the content.
    */
   @Comparable(type = 3)
   public boolean viewChangerInHeader;
   /**
    * When true, scrubber touches never change isYearShown, so the date label keeps its current
    * format.
    */
   @Comparable(type = 3)
   public boolean alwaysShowYear;
   @Comparable(type = 3)
   public boolean sectionLabelsEnabled;
   /**
    * When set, every buildLayout call schedules a media reload on the idle executor, not just the
    * first one.
    */
   @Comparable(type = 3)
   public boolean refreshMediaOnRender;
   /**
    * When set, every buildLayout call copies the folder name into FolderState and queues
    * isFolderSelectionShowing true. On the early-return path a false update is queued after it.
    */
   @Comparable(type = 3)
   public boolean showFolderSelectionInitially;
   /**
    * Either this or a disabled smoothScrollEnabled sets resetOnChange on the scroll config. This
    * applies both at initial state and on view changer clicks.
    */
   @Comparable(type = 3)
   public boolean resetScrollOnChange;
   @Comparable(type = 3)
   public boolean highlightSelection;
   @Comparable(type = 3)
   public boolean showFavorites;
   @Comparable(type = 3)
   public boolean scrollToSelection;
   /**
    * Without this, folderSelectorMode is 0 and the header gets no folder selector mode.
    */
   @Comparable(type = 3)
   public boolean hasFolderSelector;
   @Comparable(type = 3)
   public boolean showHeaderDivider;
   @Comparable(type = 3)
   public boolean viewChangerEnabled;
   /**
    * When set, each view changer click queues an extra state update, even if the clicked mode is
    * already active.
    */
   @Comparable(type = 3)
   public boolean notifyViewChangerClick;
   /**
    * Only affects the horizontal list config: in createScrollConfig paging takes precedence over
    * centerSelectionMode.
    */
   @Comparable(type = 3)
   public boolean pagingEnabled;
   @Comparable(type = 3)
   public boolean multiSelectEnabled;
   @Comparable(type = 3)
   public boolean showSelectionOrder;
   @Comparable(type = 3)
   public boolean showLivePhotoBadge;
   @Comparable(type = 3)
   public boolean showCameraTile;
   /**
    * framePadding plus frameOffset is the center frame's width. framePadding also feeds the tile
    * size used for its height.
    */
   @Comparable(type = 3)
   public int framePadding = 0;
   /**
    * Starting folder for the initial loads and for folderNameState. Null becomes an empty string
    * in state.
    */
   @Comparable(type = 13)
   public String initialFolderName = "";
   /**
    * Added to framePadding for the frame width, and shifts the frame overlay down in center
    * selection mode.
    */
   @Comparable(type = 3)
   public int frameOffset = 0;
   @Comparable(type = 3)
   public int prefetchCount = 10;
   /**
    * Span count for grid layout configs. It is also the row width used to round the scroll index
    * down when leaving the grid.
    */
   @Comparable(type = 3)
   public int gridColumns = 3;
   @Comparable(type = 3)
   public int carouselItemCount = 6;
   @Comparable(type = 3)
   public int pageSize = 24;
   /**
    * Tags the ScrollFrameTracker. Null or empty skips creating a tracker.
    */
   @Comparable(type = 13)
   public String scrollPerfTag = "UnifiedCameraRoll";
   /**
    * -1 by default. buildLayout pushes this prop into scrollToIndexState whenever the two differ
    * and a scope exists.
    */
   @Comparable(type = 3)
   public int scrollToIndex = -1;
   /**
    * The debug label shows only when this prop and the gatekeeper lookup in buildLayout are both
    * true.
    */
   @Comparable(type = 3)
   public boolean debugViewEnabled = false;
   /**
    * Asks for the header's folder dropdown. It is still hidden whenever showFolderCarousel is set.
    */
   @Comparable(type = 3)
   public boolean showFolderDropdown = true;
   /**
    * Passed to the header, the carousel, the folder selection section and each media load.
    */
   @Comparable(type = 13)
   public MediaQueryType mediaType = CameraRollComponent.DEFAULT_MEDIA_TYPE;
   /**
    * When false, view changes reset scroll and use a zero offset rather than keeping the current
    * scroll.
    */
   @Comparable(type = 3)
   public boolean smoothScrollEnabled = true;
   /**
    * Scope used for every ServiceLocator.getInstance lookup in this class. The constructor builds
    * it once.
    */
   public ScopeSnapshot injector;
   /**
    * Current state container. onCreateInitialState fills it, makeCopy replaces it with an empty
    * one, and handlers reach it through the event target.
    */
   @Comparable(type = 14)
   public CameraRollState3 state;

   /**
    * Starts with an empty CameraRollState3 that onCreateInitialState fills.
    */
   public CameraRollComponent(Context androidContext) {
      super("CameraRollComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(androidContext);
      // The lookup scope is built from the locator of the context passed at construction. Services
      // then resolve against that context for the component's lifetime.
      this.injector = new ScopeSnapshot(15, serviceLocator);
      this.state = new CameraRollState3();
   }

   /**
    * Returns the grid's top padding in pixels: 48 dp for a visible header, 1 dp for a divider, and
    * 48 dp when the view changer sits in the header (createRecycler passes viewChangerEnabled &&
    * viewChangerInHeader). For example, a shown header with no divider and the view changer in the
    * header gives 48 + 0 + 48 = 96 dp before DensityUtil.toPixels. A hidden header with neither
    * extra gives 0.
    */
   public static int computePadding(boolean hideHeader, boolean hasDivider, boolean hasOverlayViewChanger) {
      return DensityUtil.toPixels((!hasOverlayViewChanger ? 0 : 48) + ((hasDivider ? 1.0F : 0.0F) + (!hideHeader ? 48 : 0)));
   }

   /**
    * Creates a new component and wraps it in a builder initialised with ctx. The builder keeps the
    * component in A02, and the BitSet it carries is cleared before the builder is returned.
    */
   public static ComponentBuilderCBuilderShape1_0S0300000 create(ComponentContext ctx) {
      ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(2);
      CameraRollComponent component = new CameraRollComponent(ctx.androidContext);
      ((ComponentBuilder) builder).init(ctx, 0, 0, component);
      builder.A02 = component;
      ((BitSet) builder.A00).clear();
      return builder;
   }

   /**
    * Accessibility init handler for a toggle button. handleStateUpdate case 466811311 marks the
    * node selected or not from the boolean carried here.
    */
   private static EventHandler viewChangerAccessibilityHandler(ComponentContext ctx, boolean selected) {
      return ComponentUtils.newEventHandler(ctx, 466811311, new Object[]{ctx, selected});
   }

   /**
    * Click handler for one toggle button. The boolean is the mode that button asks for (true means
    * grid), and case -1205711062 reads it back.
    */
   private static EventHandler viewChangerClickHandler(ComponentContext ctx, boolean gridMode) {
      return ComponentUtils.newEventHandler(ctx, -1205711062, new Object[]{ctx, gridMode});
   }

   /**
    * Builds the list layout config used for carousel mode and horizontal layouts, with orientation
    * 0 and a snap mode chosen from two flags. pagingEnabled true gives Integer.MAX_VALUE whatever
    * centerSelectionMode is. false with centerSelectionMode gives 2147483645, and both false give
    * Integer.MIN_VALUE.
    */
   private static ListLayoutConfig createScrollConfig(ScrollConfig scrollConfig, boolean pagingEnabled, boolean centerSelectionMode) {
      ListLayoutConfigBuilder builder = new ListLayoutConfigBuilder();
      builder.scrollConfig = scrollConfig;
      builder.orientation = 0;
      int snapMode;
      if (pagingEnabled) {
         snapMode = Integer.MAX_VALUE;
      } else {
         snapMode = Integer.MIN_VALUE;
         if (centerSelectionMode) {
            snapMode = 2147483645;
         }
      }
      builder.snapMode = snapMode;
      return builder.build();
   }

   private static void applyShadow(ComponentBuilder builder) {
      // Elevation and outline providers exist only from API 21, so earlier versions draw the
      // toggle without a shadow or rounded outline.
      if (Build.VERSION.SDK_INT >= 21) {
         builder.shadowElevationDip(2.0F);
         // A 24 dp corner rounds the 48 dp high toggle into a pill.
         builder.outlineProvider(new RoundRectOutlineProvider(DensityUtil.toPixels(24.0F)));
      }
   }

   /**
    * Every update helper here skips the update when ctx has no component scope, because there is
    * no component to apply it to. This one is queued asynchronously under a name that identifies
    * it.
    */
   public static void updateHasLabelUpdated(ComponentContext ctx, Boolean hasLabelUpdated) {
      if (ctx.componentScope != null) {
         ctx.updateStateAsync(new PendingStateUpdate(9, new Object[]{hasLabelUpdated}), "updateState:CameraRollComponent.updateHasLabelUpdated");
      }
   }

   /**
    * Toggled by scrubber touches. It chooses between the date format with the year and the one
    * without it.
    */
   private static void updateIsYearShown(ComponentContext ctx, Boolean isYearShown) {
      if (ctx.componentScope != null) {
         ctx.updateStateAsync(new PendingStateUpdate(10, new Object[]{isYearShown}), "updateState:CameraRollComponent.updateIsYearShown");
      }
   }

   /**
    * Queued lazily, so it does not trigger a layout by itself and is applied with the next one.
    * The folder-selected case queues it last.
    */
   public static void updateFolderName(ComponentContext ctx, String folderName) {
      if (ctx.componentScope != null) {
         ctx.updateStateLazy(new PendingStateUpdate(-2147483647, new Object[]{folderName}));
      }
   }

   /**
    * Starts a media load only when storage permission is granted; without permission nothing is
    * started. The CursorLoadCallback receives both cursor references, ctx, the folder name,
    * forceReload and the loading listener, and folderItems goes straight to the loader.
    */
   public static void loadMediaItems(ComponentContext ctx, String folderName, PermissionChecker permissionChecker, MediaQueryType mediaType,
         SharedCursorReference cursor, SharedCursorReference mediaCursor, MediaLoader mediaLoader, ErrorReporter7 errorReporter,
         MediaPickerListener cameraRollCallback, ImmutableMap loadParams, GatekeeperStore2 gatekeeperStore, boolean forceReload,
         MediaLoadingListener mediaLoadingListener, ImmutableList folderItems) {
      if (permissionChecker.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
         mediaLoader.loadMedia(mediaType, false, new CursorLoadCallback(errorReporter, cursor, mediaCursor, ctx, gatekeeperStore,
               cameraRollCallback, folderName, forceReload, mediaLoadingListener), false, folderName, EmptyLists.EMPTY, true, null,
               true, false, loadParams, folderItems);
      }
   }

   /**
    * Queues the date that the scrubber label shows. buildLayout draws the scrubber only once such
    * a date is in state.
    */
   public static void updateScrubberDate(ComponentContext ctx, Date scrubberDate) {
      if (ctx.componentScope != null) {
         ctx.updateStateAsync(new PendingStateUpdate(7, new Object[]{scrubberDate}), "updateState:CameraRollComponent.updateScrubberDate");
      }
   }

   /**
    * Also queued lazily. The folder-selected case calls this with the current permission after
    * starting a load.
    */
   public static void updateHasPermission(ComponentContext ctx, boolean value) {
      // Lazy like updateFolderName: no layout is requested for this value alone.
      if (ctx.componentScope != null) {
         ctx.updateStateLazy(new PendingStateUpdate(-2147483644, new Object[]{value}));
      }
   }

   /**
    * Set to true by the grid's no-media event. buildLayout then shows the no-media placeholder
    * unless items are selected.
    */
   public static void updateHasNoMedia(ComponentContext ctx, boolean hasNoMedia) {
      if (ctx.componentScope != null) {
         ctx.updateStateAsync(new PendingStateUpdate(6, new Object[]{hasNoMedia}), "updateState:CameraRollComponent.updateHasNoMedia");
      }
   }

   /**
    * Drives whether the content is the folder selection list instead of media. It also hides
    * header actions and feeds folderSelectorMode.
    */
   public static void updateIsFolderSelectionShowing(ComponentContext ctx, boolean showing) {
      if (ctx.componentScope != null) {
         ctx.updateStateAsync(new PendingStateUpdate(3, new Object[]{showing}), "updateState:CameraRollComponent.updateIsFolderSelectionShowing");
      }
   }

   /**
    * Builds the tree for one render. It decides placeholderType from permission, hasNoMedia and
    * the selection, logs empty states, and queues render-driven updates (initial folder selection,
    * idle reload, scroll index). It then builds the header column and the folder carousel. The
    * content is the placeholder, the folder selection list, or the recycler from createRecycler,
    * wrapped for center selection or the view changer. If no overlay is needed it returns the
    * content; otherwise content, debug label, floating toggle, scrubber and year labels are
    * stacked in one column.
    */
   public final Component buildLayout(ComponentContext ctx) {
      HeaderActionListener headerActionListener = this.headerActionListener;
      TileOverlayProvider tileOverlayProvider = this.tileOverlayProvider;
      ImmutableMap loggingExtras = this.loggingExtras;
      TileClickHandler tileClickHandler = this.tileClickHandler;
      Integer pickerSource = this.pickerSource;
      String sessionId = this.sessionId;
      int viewportHeight = this.viewportHeight;
      TtrcTracker ttrcTracker = this.ttrcTracker;
      PermissionChecker permissionChecker = this.permissionChecker;
      ImmutableList selectedItems = this.selectedItems;
      boolean showVideoDuration = this.showVideoDuration;
      boolean showGifBadge = this.showGifBadge;
      ImmutableMap loadParams = this.loadParams;
      boolean hasFolderSelector = this.hasFolderSelector;
      boolean multiSelectEnabled = this.multiSelectEnabled;
      int maxSelectionCount = this.maxSelectionCount;
      int gridColumns = this.gridColumns;
      int itemsPerRow = this.itemsPerRow;
      int headerVariant = this.headerVariant;
      FolderSelectedListener folderSelectedListener = this.folderSelectedListener;
      boolean hideHeader = this.hideHeader;
      SelectionListener selectionListener = this.selectionListener;
      BaseComponent aboveHeaderComponent = this.aboveHeaderComponent;
      BaseComponent belowHeaderComponent = this.belowHeaderComponent;
      EventHandler recyclerEventHandler = this.recyclerEventHandler;
      int prefetchCount = this.prefetchCount;
      int pageSize = this.pageSize;
      int carouselItemCount = this.carouselItemCount;
      int bottomPadding = this.bottomPadding;
      boolean showFolderDropdown = this.showFolderDropdown;
      boolean debugViewEnabled = this.debugViewEnabled;
      boolean showCameraTile = this.showCameraTile;
      boolean showSelectionOrder = this.showSelectionOrder;
      boolean showScrubber = this.showScrubber;
      MediaQueryType mediaType = this.mediaType;
      boolean showHeaderDivider = this.showHeaderDivider;
      TileBinder tileBinder = this.tileBinder;
      boolean showLivePhotoBadge = this.showLivePhotoBadge;
      boolean highlightSelection = this.highlightSelection;
      boolean isHorizontalLayout = this.isHorizontalLayout;
      boolean showTimestamps = this.showTimestamps;
      boolean showFavorites = this.showFavorites;
      boolean viewChangerEnabled = this.viewChangerEnabled;
      boolean viewChangerInHeader = this.viewChangerInHeader;
      boolean showHeaderTitle = this.showHeaderTitle;
      boolean scrollToSelection = this.scrollToSelection;
      boolean showHeaderCloseButton = this.showHeaderCloseButton;
      boolean showHeaderDoneButton = this.showHeaderDoneButton;
      boolean showFolderSelectionInitially = this.showFolderSelectionInitially;
      boolean showFolderCarousel = this.showFolderCarousel;
      int framePadding = this.framePadding;
      int frameOffset = this.frameOffset;
      Integer backgroundColor = this.backgroundColor;
      boolean centerSelectionMode = this.centerSelectionMode;
      int scrollToIndex = this.scrollToIndex;
      SharedCursorReference mediaCursor = this.mediaCursor;
      MediaLoadingListener mediaLoadingListener = this.mediaLoadingListener;
      int maxFolderCount = this.maxFolderCount;
      boolean refreshMediaOnRender = this.refreshMediaOnRender;
      ScopeSnapshot injectorScope = this.injector;
      // Services are resolved from the injector scope on every render. The numeric pairs are
      // lookup keys passed as they stand.
      GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getInstance(7, 49377, injectorScope);
      ScreenMetrics2 screenDimensions = (ScreenMetrics2) ServiceLocator.getInstance(13, 10249, injectorScope);
      DrawableFactory iconResolver = (DrawableFactory) ServiceLocator.getInstance(6, 34075, injectorScope);
      CameraRollLogger cameraRollLogger = (CameraRollLogger) ServiceLocator.getInstance(8, 17709, injectorScope);
      FolderState folderState = (FolderState) ServiceLocator.getInstance(2, 17705, injectorScope);
      LocaleProvider localeProvider = (AppLocaleProvider) ServiceLocator.getInstance(9, 17613, injectorScope);
      TileSizeCalculator tileSizeCalculator = (TileSizeCalculator) ServiceLocator.getInstance(11, 17720, injectorScope);
      MediaLoader mediaLoader = (MediaLoader) ServiceLocator.getInstance(4, 17682, injectorScope);
      ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getInstance(5, 16967, injectorScope);
      IdleExecutor idleExecutor = (IdleExecutor) ServiceLocator.getInstance(14, 17994, injectorScope);
      // Everything below reads the state container directly. Changes go through the update helpers
      // and appear on a later render.
      CameraRollState3 cameraRollState = this.state;
      MediaPickerListener cameraRollCallback = cameraRollState.cameraRollCallback;
      LayoutConfig recyclerConfiguration = cameraRollState.recyclerConfiguration;
      LayoutConfig previewRecyclerConfiguration = cameraRollState.previewRecyclerConfiguration;
      SharedCursorReference cursor = cameraRollState.cursor;
      boolean hasStoragePermission = cameraRollState.hasStoragePermission;
      MediaLoadingState mediaLoadingListenerStateValue = cameraRollState.mediaLoadingListenerStateValue;
      ImmutableList prefetchedMediaItems = cameraRollState.prefetchedMediaItems;
      String folderNameState = cameraRollState.folderNameState;
      boolean hasNoMedia = cameraRollState.hasNoMedia;
      FloatTransition scrubberTranslationX = cameraRollState.scrubberTranslationX;
      FloatTransition handleTranslation = cameraRollState.handleTranslation;
      FloatTransition alphaTransition = cameraRollState.alphaTransition;
      FloatTransition handleLabelTransition = cameraRollState.handleLabelTransition;
      RecyclerScrollListener onScrollListener = cameraRollState.onScrollListener;
      RecyclerScrollController recyclerCollectionEventsController = cameraRollState.recyclerCollectionEventsController;
      Boolean isViewChangerGridMode = cameraRollState.isViewChangerGridMode;
      ScrubberController scrollController = cameraRollState.scrollController;
      Date scrubberMediaAddedDate = cameraRollState.scrubberMediaAddedDate;
      List labelData = cameraRollState.labelData;
      CameraRollSectionCallback sectionCallback = cameraRollState.sectionCallback;
      Boolean isYearShown = cameraRollState.isYearShown;
      int scrollToIndexState = cameraRollState.scrollToIndexState;
      int scrollToIndexOffsetState = cameraRollState.scrollToIndexOffsetState;
      int horizontalScrollToIndexOffsetState = cameraRollState.horizontalScrollToIndexOffsetState;
      MediaPickerCount viewportChangedListenerState = cameraRollState.viewportChangedListenerState;
      boolean isFolderSelectionShowing = cameraRollState.isFolderSelectionShowing;
      boolean inFolderSelectorCameraRoll = cameraRollState.inFolderSelectorCameraRoll;
      FolderInfo selectedFolder = cameraRollState.selectedFolder;
      ImmutableList folders = cameraRollState.folders;
      // 1: storage permission missing, 2: no media, -1: show the media grid
      int placeholderType = 1;
      // 1 means nothing is selected; a null list and an empty list are treated alike.
      int noSelectedItems;
      if (selectedItems != null) {
         boolean empty = selectedItems.isEmpty();
         noSelectedItems = 0;
         if (empty) {
            noSelectedItems = 1;
         }
      } else {
         noSelectedItems = 1;
      }
      // For example, with permission, hasNoMedia true and one selected item, placeholderType is -1
      // and the grid still shows. The same with no selection gives 2, and no permission gives 1
      // whatever the other values are.
      if (hasStoragePermission) {
         if (hasNoMedia) {
            placeholderType = 2;
            if (noSelectedItems == 0) {
               placeholderType = -1;
            }
         } else {
            placeholderType = -1;
         }
      }
      String emptyStateName;
      // These logs run on every render that picks a placeholder, so a placeholder kept across
      // renders is logged each time.
      if (placeholderType == 1) {
         if (ttrcTracker != null) {
            ttrcTracker.markEmptyState(ConstStrings.get(118));
         }
         emptyStateName = "allow_access";
         cameraRollLogger.logEmptyState(sessionId, emptyStateName);
      } else if (placeholderType == 2) {
         if (ttrcTracker != null) {
            ttrcTracker.markEmptyState("no_media");
         }
         emptyStateName = "no_media";
         cameraRollLogger.logEmptyState(sessionId, emptyStateName);
      }
      // Runs on every render while the prop is set. FolderState gets the current folder name for
      // the folder selection section, and an update asks for the selection list to show.
      if (showFolderSelectionInitially) {
         folderState.folderName = folderNameState;
         updateIsFolderSelectionShowing(ctx, true);
      }
      if (refreshMediaOnRender) {
         // An empty name stands for all media. It is used when no folder is selected or when the
         // selected folder's name equals the all-media folder name; otherwise that folder's name
         // is used, so a selected folder "Camera" reloads "Camera".
         String reloadFolderName = selectedFolder != null && !selectedFolder.name.equals(MediaPickerHeaderComponent.allMediaFolderName(ctx)) ? selectedFolder.name : "";
         // The reload runs when the idle executor gets to it, not during layout. It receives the
         // current cursor, wrapped callback and loading state from state.
         idleExecutor.executeWhenIdle(new MediaReloadTask(ctx, reloadFolderName, permissionChecker, mediaType, cursor, mediaCursor, mediaLoader, errorReporter,
               cameraRollCallback, loadParams, gatekeeperStore, mediaLoadingListenerStateValue, mediaLoadingListener, folderState));
      }
      // When the prop and the state differ and a scope exists, an async update pushes the prop
      // value into state. For example, prop 5 with state -1 queues an update carrying 5.
      if (scrollToIndexState != scrollToIndex && ctx.componentScope != null) {
         ctx.updateStateAsync(new PendingStateUpdate(1, new Object[]{scrollToIndex}), "updateState:CameraRollComponent.onScrollToIndexChanged");
      }
      // 0 without a folder selector; 1 when the carousel is on and folder selection is showing or
      // the camera roll is inside the folder selector; 2 otherwise. For example, hasFolderSelector
      // true with showFolderCarousel false gives 2.
      int folderSelectorMode = hasFolderSelector ? showFolderCarousel && (isFolderSelectionShowing || inFolderSelectorCameraRoll) ? 1 : 2 : 0;
      ColumnBuilder headerColumn = ColumnLayout.create(ctx);
      ColumnBuilder headerContent;
      if (!hideHeader) {
         // The header, its optional divider and the in-header view changer row are stacked in this
         // inner column, which then goes into headerColumn.
         headerContent = ColumnLayout.create(ctx);
         MediaPickerHeaderComponent pickerHeader = new MediaPickerHeaderComponent(ctx.androidContext);
         Component scope = ctx.componentScope;
         if (scope != null) {
            // Ties the child to the owning component's global key when a scope exists. Without a
            // scope the key is left unset.
            pickerHeader.ownerGlobalKey = scope.globalKey;
         }
         pickerHeader.mediaType = mediaType;
         pickerHeader.sessionId = sessionId;
         String testKey = StringTable.get(366);
         CommonProps headerProps = BaseComponent.getCommonProps(pickerHeader);
         headerProps.testKey(testKey);
         // Content counts as visible only when no placeholder was chosen, which means
         // placeholderType is -1.
         pickerHeader.isContentVisible = placeholderType <= 0;
         pickerHeader.folderSelectorMode = folderSelectorMode;
         pickerHeader.headerVariant = headerVariant;
         boolean hasMedia;
         // The header reports media only with permission and without hasNoMedia. Unlike
         // placeholderType, the selection does not count here.
         if (hasStoragePermission) {
            hasMedia = true;
            if (hasNoMedia) {
               hasMedia = false;
            }
         } else {
            hasMedia = false;
         }
         pickerHeader.hasMedia = hasMedia;
         // While the carousel's folder selection is showing, the title is a fixed string resource;
         // otherwise it is the current folder name.
         pickerHeader.title = showFolderCarousel && isFolderSelectionShowing ? ctx.getString(2131822866) : folderNameState;
         pickerHeader.showBackButton = false;
         pickerHeader.headerActionListener = headerActionListener;
         // The dropdown appears only when requested and the carousel is off, so the two folder
         // pickers are never shown together.
         boolean showDropdown;
         if (showFolderDropdown) {
            showDropdown = true;
            if (showFolderCarousel) {
               showDropdown = false;
            }
         } else {
            showDropdown = false;
         }
         pickerHeader.showFolderDropdown = showDropdown;
         pickerHeader.loggingExtras = loggingExtras;
         // These ids match cases in handleStateUpdate: folder chosen (-2110676696), folder
         // selection shown or hidden (-1782567145), and header visible (1803022739, which carries
         // its step name).
         pickerHeader.folderSelectedHandler = ComponentUtils.newEventHandler(ctx, -2110676696, new Object[]{ctx});
         pickerHeader.folderSelectionVisibilityHandler = ComponentUtils.newEventHandler(ctx, -1782567145, new Object[]{ctx});
         headerProps.visibleHandler(ComponentUtils.newEventHandler(ctx, 1803022739, new Object[]{ctx, "MediaPickerHeaderComponent_visible"}));
         headerProps.positionPx(YogaEdge.A02, 0);
         pickerHeader.showHeaderDivider = showHeaderDivider;
         // Header actions are hidden while the folder selection list is showing.
         pickerHeader.showActions = !isFolderSelectionShowing;
         pickerHeader.isLoading = false;
         pickerHeader.showHeaderTitle = showHeaderTitle;
         pickerHeader.showHeaderCloseButton = showHeaderCloseButton;
         pickerHeader.showHeaderDoneButton = showHeaderDoneButton;
         pickerHeader.showFolderCarousel = showFolderCarousel;
         headerContent.child(pickerHeader);
         DividerComponent headerDivider;
         // A 1 dp full-width divider goes under the header when the in-header toggle row or the
         // carousel follows it.
         if (viewChangerEnabled && viewChangerInHeader || showFolderCarousel) {
            ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponent.create(ctx);
            ((ComponentBuilder) dividerBuilder).heightDip(1.0F);
            ((ComponentBuilder) dividerBuilder).widthPercent(100.0F);
            dividerBuilder.A29(2131100160, 16);
            headerDivider = dividerBuilder.A20();
         } else {
            headerDivider = null;
         }
         headerContent.child(headerDivider);
         Component viewChangerRow;
         // In-header toggle row: two segmented buttons whose color resources swap with isGridMode,
         // so the active mode's button looks different. Each button's click handler asks for its
         // own mode.
         if (viewChangerEnabled && viewChangerInHeader) {
            boolean isGridMode = isViewChangerGridMode;
            FlexLayoutBuilder viewChangerRowBuilder = RowLayout.create(ctx);
            ((ComponentBuilder) viewChangerRowBuilder).backgroundColor(ColorResolver.resolve(ctx.androidContext, ColorToken.VIEW_CHANGER_BACKGROUND));
            SegmentedButtonBuilder gridButton = SegmentedButton.create(ctx);
            ComponentBuilderCBuilderShape0_0S0100000 gridIcon = ButtonComponentBuilder2.create(ctx);
            Context androidContext = ctx.androidContext;
            IconName gridIconName = IconName.GRID;
            IconVariant iconVariant = IconVariant.OUTLINE;
            gridIcon.A1g(DrawableFactory.createIcon(androidContext, gridIconName, iconVariant, IconSize.SMALL));
            gridIcon.A1e(isGridMode ? 2131099830 : 2131100156, 7);
            ((ComponentBuilder) gridIcon).paddingDip(YogaEdge.A04, 16.0F);
            ((ComponentBuilder) gridIcon).paddingDip(YogaEdge.A09, 16.0F);
            ((ComponentBuilder) gridIcon).contentDescriptionRes(2131822877);
            ((ComponentBuilder) gridIcon).touchExpansionDip(YogaEdge.A01, 8.0F);
            ((ComponentBuilder) gridIcon).alignSelf(YogaAlign.A03);
            ((ComponentBuilder) gridIcon).testKey("grid");
            ((ComponentBuilder) gridIcon).onInitializeAccessibilityNodeInfoHandler(viewChangerAccessibilityHandler(ctx, isGridMode));
            gridButton.icon = gridIcon;
            // true asks for grid mode. Case -1205711062 changes nothing but the optional notify
            // update when the picker is already in that mode.
            gridButton.clickHandler = viewChangerClickHandler(ctx, true);
            gridButton.contentDescription = ctx.getString(2131822877);
            viewChangerRowBuilder.addChild(gridButton.style(ButtonStyles.create(ctx).withShape(ButtonShape.ROUNDED)).build());
            SegmentedButtonBuilder carouselButton = SegmentedButton.create(ctx);
            ComponentBuilderCBuilderShape0_0S0100000 carouselIcon = ButtonComponentBuilder2.create(ctx);
            carouselIcon.A1g(DrawableFactory.createIcon(ctx.androidContext, IconName.CAROUSEL, iconVariant, IconSize.MEDIUM));
            carouselIcon.A1e(isGridMode ? 2131100156 : 2131099830, 7);
            ((ComponentBuilder) carouselIcon).paddingDip(YogaEdge.A04, 16.0F);
            ((ComponentBuilder) carouselIcon).paddingDip(YogaEdge.A09, 14.0F);
            ((ComponentBuilder) carouselIcon).marginDip(YogaEdge.A06, 8.0F);
            ((ComponentBuilder) carouselIcon).touchExpansionDip(YogaEdge.A01, 8.0F);
            ((ComponentBuilder) carouselIcon).alignSelf(YogaAlign.A03);
            ((ComponentBuilder) carouselIcon).testKey("carousel");
            ((ComponentBuilder) carouselIcon).onInitializeAccessibilityNodeInfoHandler(viewChangerAccessibilityHandler(ctx, !isGridMode));
            carouselButton.icon = carouselIcon;
            carouselButton.clickHandler = viewChangerClickHandler(ctx, false);
            carouselButton.contentDescription = ctx.getString(2131822870);
            viewChangerRowBuilder.addChild(carouselButton.style(ButtonStyles.create(ctx).withShape(ButtonShape.ROUNDED)).build());
            ((ComponentBuilder) viewChangerRowBuilder).flexGrow(1.0F);
            ((ComponentBuilder) viewChangerRowBuilder).clickHandler(ComponentUtils.newEventHandler(ctx, 1081043027, new Object[]{ctx}));
            viewChangerRowBuilder.justifyContent(YogaJustify.A02);
            viewChangerRow = viewChangerRowBuilder.component;
         } else {
            viewChangerRow = null;
         }
         headerContent.child(viewChangerRow);
      } else {
         headerContent = null;
      }
      headerColumn.addChildBuilder(headerContent);
      Component header = headerColumn.component;
      FolderCarouselComponent folderCarousel;
      // The carousel is built unless the camera roll runs inside the folder selector. When built,
      // it is later passed to the grid section or placed in the content column.
      if (showFolderCarousel && !inFolderSelectorCameraRoll) {
         folderCarousel = new FolderCarouselComponent(ctx.androidContext);
         Component scope = ctx.componentScope;
         if (scope != null) {
            folderCarousel.ownerGlobalKey = scope.globalKey;
         }
         folderCarousel.folderName = folderNameState;
         folderCarousel.mediaType = mediaType;
         folderCarousel.folderSelectedListener = folderSelectedListener;
         // At most maxFolderCount folders are shown, and the same count is stored on the carousel.
         // For example, 10 folders with maxFolderCount 6 show the first 6, and an unset count of 0
         // shows none. A negative count makes subList throw. folders starts as an empty list from
         // onCreateInitialState.
         folderCarousel.folders = folders.subList(0, Math.min(folderCarousel.maxFolderCount = maxFolderCount, folders.size()));
      } else {
         folderCarousel = null;
      }
      Component content;
      if (placeholderType <= 0) {
         // Folder selection replaces the media grid with a list fed by the shared FolderState
         // data, name and metadata. The list uses a copy of the header as its own header.
         if (isFolderSelectionShowing) {
            RecyclerCollectionBuilder folderSelectionRecycler = RecyclerCollection.create(new SectionContext(ctx));
            new SectionContext(ctx);
            FolderSelectionSection folderSelectionSection = new FolderSelectionSection();
            folderSelectionSection.folderData = folderState.folderData;
            folderSelectionSection.folderName = folderState.folderName;
            folderSelectionSection.mediaType = mediaType;
            folderSelectionSection.folderSelectedListener = folderSelectedListener;
            folderSelectionSection.initialFolder = null;
            folderSelectionSection.headerComponent = header != null ? header.makeCopy() : null;
            folderSelectionSection.folderMetadata = folderState.folderMetadata;
            ((BaseSection) folderSelectionSection).setKey("folder selection");
            folderSelectionRecycler.section(folderSelectionSection);
            folderSelectionRecycler.perfTag("CameraRollFolderSelectionComponent");
            folderSelectionRecycler.disablePullToRefresh(true);
            ((ComponentBuilder) folderSelectionRecycler).flexGrow(1.0F);
            ((ComponentBuilder) folderSelectionRecycler).backgroundColor(ColorResolver.resolve(ctx.androidContext, ColorToken.SURFACE_BACKGROUND));
            ListLayoutConfigBuilder listConfigBuilder = new ListLayoutConfigBuilder();
            // Orientation 1 here, while createScrollConfig uses 0 for the carousel list.
            listConfigBuilder.orientation = 1;
            folderSelectionRecycler.recyclerConfiguration(listConfigBuilder.build());
            content = folderSelectionRecycler.build();
         } else {
            // Main recycler. In grid mode createRecycler folds the above/header/below components
            // into the grid section. In carousel mode it leaves them out, and they are stacked in
            // a column further down.
            boolean isGridMode = isViewChangerGridMode;
            ComponentBuilder recyclerBuilder = createRecycler(ctx, cursor, aboveHeaderComponent, header, belowHeaderComponent, tileOverlayProvider,
                  folderNameState, sessionId, ttrcTracker, showVideoDuration, showGifBadge, loadParams, folderSelectedListener, multiSelectEnabled,
                  maxSelectionCount, selectionListener, gridColumns, viewportChangedListenerState, viewportHeight, mediaLoadingListenerStateValue,
                  tileClickHandler, itemsPerRow, showCameraTile, false, false, false, false, prefetchCount, pageSize, carouselItemCount,
                  bottomPadding, showScrubber, showSelectionOrder, prefetchedMediaItems, loggingExtras, recyclerConfiguration,
                  recyclerCollectionEventsController, onScrollListener, recyclerEventHandler, scrollController, cameraRollCallback,
                  scrollToIndexState, scrollToIndexOffsetState, 0L, hideHeader, false, pickerSource, tileBinder, sectionCallback, false,
                  showLivePhotoBadge, selectedItems, highlightSelection, isHorizontalLayout, showTimestamps, showFavorites, false,
                  viewChangerEnabled, viewChangerInHeader, isGridMode, scrollToSelection, folderCarousel, framePadding, frameOffset,
                  backgroundColor, centerSelectionMode, false);
            // Center selection puts the recycler and a frame overlay side by side in a row, and
            // the row replaces the recycler builder as the content.
            if (centerSelectionMode) {
               FlexLayoutBuilder centerFrameRow = RowLayout.create(ctx);
               centerFrameRow.addChildBuilder(recyclerBuilder);
               // Overlay top offset example: viewportHeight 800, framePadding 100 and frameOffset
               // 20 give (800 >> 1) - (120 >> 1) + 20 = 400 - 60 + 20 = 360 px. + binds tighter
               // than >>, so the sum is halved, not only frameOffset.
               FlexLayoutBuilder centerFrameOverlay = RowLayout.create(ctx);
               ((ComponentBuilder) centerFrameOverlay).positionType(YogaPositionType.A01);
               ((ComponentBuilder) centerFrameOverlay).positionPx(YogaEdge.A05, centerSelectionMode ? (viewportHeight >> 1) - (framePadding + frameOffset >> 1) + frameOffset : 0);
               centerFrameOverlay.justifyContent(YogaJustify.A01);
               centerFrameOverlay.alignItems(YogaAlign.A03);
               BaseComponent frame = new RoundedRectComponent();
               Component scope = ctx.componentScope;
               if (scope != null) {
                  frame.ownerGlobalKey = scope.globalKey;
               }
               // Frame width is framePadding + frameOffset, and its height is the tile size
               // computed from itemsPerRow and framePadding.
               int frameSize = framePadding + frameOffset;
               CommonProps frameProps = BaseComponent.getCommonProps(frame);
               frameProps.widthPx(frameSize);
               frameProps.heightPx(CameraRollGridComponent.computeTileSize(itemsPerRow, framePadding, tileSizeCalculator));
               frameProps.background(ColorDrawables.of(ColorResolver.resolve(ctx.androidContext, ColorToken.FRAME_BORDER)));
               centerFrameOverlay.addChild(frame);
               ComponentBuilderCBuilderShape0_0S0100000 frameIcon = ButtonComponentBuilder2.create(ctx);
               frameIcon.A1e(2131232046, 8);
               frameIcon.A1e(2131100478, 7);
               ((ComponentBuilder) frameIcon).positionType(YogaPositionType.A01);
               centerFrameOverlay.addChildBuilder(frameIcon);
               centerFrameRow.addChildBuilder(centerFrameOverlay);
               recyclerBuilder = centerFrameRow;
            } else if (viewChangerEnabled) {
               FlexLayoutBuilder previewRow = RowLayout.create(ctx);
               if (!isGridMode) {
                  recyclerBuilder = null;
               }
               previewRow.addChildBuilder(recyclerBuilder);
               previewRow.addChildBuilder(!isGridMode && previewRecyclerConfiguration != null
                     ? createRecycler(ctx, cursor, aboveHeaderComponent, header, belowHeaderComponent, tileOverlayProvider, folderNameState,
                     sessionId, ttrcTracker, showVideoDuration, showGifBadge, loadParams, folderSelectedListener, multiSelectEnabled,
                     maxSelectionCount, selectionListener, gridColumns, viewportChangedListenerState, viewportHeight,
                     mediaLoadingListenerStateValue, tileClickHandler, 4, showCameraTile, false, false, false, false, prefetchCount,
                     pageSize, carouselItemCount, bottomPadding, showScrubber, showSelectionOrder, prefetchedMediaItems, loggingExtras,
                     previewRecyclerConfiguration, recyclerCollectionEventsController, onScrollListener, recyclerEventHandler,
                     scrollController, cameraRollCallback, scrollToIndexState, horizontalScrollToIndexOffsetState, 0L, hideHeader, false,
                     pickerSource, tileBinder, sectionCallback, false, showLivePhotoBadge, selectedItems, highlightSelection,
                     isHorizontalLayout, showTimestamps, showFavorites, false, true, viewChangerInHeader, false, scrollToSelection,
                     folderCarousel, framePadding, frameOffset, backgroundColor, centerSelectionMode, false) : null);
               recyclerBuilder = previewRow;
               ((ComponentBuilder) previewRow).flexGrow(1.0F);
            }
            // In grid mode the built recycler (or wrapping row) is the whole content. In carousel
            // mode the header pieces and carousel go above it in a column, because createRecycler
            // dropped them.
            if (isGridMode) {
               content = recyclerBuilder.build();
            } else {
               ColumnBuilder contentColumn = ColumnLayout.create(ctx);
               contentColumn.child(aboveHeaderComponent);
               contentColumn.child(header);
               contentColumn.child(belowHeaderComponent);
               contentColumn.child(folderCarousel);
               contentColumn.addChildBuilder(recyclerBuilder);
               ((ComponentBuilder) contentColumn).flexGrow(1.0F);
               content = contentColumn.component;
            }
         }
      } else {
         // Placeholder gets its own copies of the header pieces and the placeholder type. Its
         // click handler (-752816682) requests permission, and its visible handler (-1126547906)
         // carries placeholderType.
         CameraRollPlaceholderComponent placeholder = new CameraRollPlaceholderComponent(ctx.androidContext);
         content = placeholder;
         Component scope = ctx.componentScope;
         if (scope != null) {
            content.ownerGlobalKey = scope.globalKey;
         }
         placeholder.aboveHeaderComponent = aboveHeaderComponent == null ? null : aboveHeaderComponent.makeCopy();
         placeholder.headerComponent = header == null ? null : header.makeCopy();
         placeholder.belowHeaderComponent = belowHeaderComponent == null ? null : belowHeaderComponent.makeCopy();
         placeholder.pickerSource = pickerSource;
         placeholder.placeholderType = placeholderType;
         placeholder.onClickHandler = ComponentUtils.newEventHandler(ctx, -752816682, new Object[]{ctx});
         EventHandler visibleHandler = ComponentUtils.newEventHandler(ctx, -1126547906, new Object[]{ctx, placeholderType});
         BaseComponent.getCommonProps(content).visibleHandler(visibleHandler);
         placeholder.customContent = null;
      }
      // The debug view needs both the prop and the gatekeeper value; the lookup defaults to false.
      int showDebugView;
      if (debugViewEnabled) {
         boolean gatekeeperEnabled = gatekeeperStore.get(793, false);
         showDebugView = 1;
         if (!gatekeeperEnabled) {
            showDebugView = 0;
         }
      } else {
         showDebugView = 0;
      }
      // The cursor is retained just long enough to read its count and then released with the same
      // tag. A null cursor or a failed retain leaves mediaCount at 0.
      int mediaCount = 0;
      if (cursor != null && cursor.retainCursor("crcs.ocl")) {
         mediaCount = ((Cursor) ((ReferenceHolder) cursor).get()).getCount();
         cursor.releaseCursor("crcs.ocl");
      }
      // When no overlay is needed, the content is returned alone: no debug view, no floating
      // toggle (view changer off or in the header) and no scrubber.
      if (showDebugView == 0 && (!viewChangerEnabled || viewChangerInHeader) && !showScrubber) {
         if (showFolderSelectionInitially) {
            updateIsFolderSelectionShowing(ctx, false);
         }
         return content;
      }
      // Content is added first, then the debug label, floating toggle, scrubber and year labels in
      // that order.
      ColumnBuilder rootColumn = ColumnLayout.create(ctx);
      rootColumn.child(content);
      TextComponent debugLabel;
      if (showDebugView != 0) {
         ComponentBuilderCBuilderShape0_0S0300000 debugLabelBuilder = TextComponent.create(ctx);
         debugLabelBuilder.A2l("Employee Only Debug View: Unified Camera Roll", 6);
         debugLabelBuilder.A29(-16777216, 48);
         debugLabelBuilder.A28(8.0F, 26);
         ((ComponentBuilder) debugLabelBuilder).backgroundColor(-16711936);
         ((ComponentBuilder) debugLabelBuilder).alignSelf(YogaAlign.A03);
         ((ComponentBuilder) debugLabelBuilder).paddingDip(YogaEdge.A01, 2.0F);
         ((ComponentBuilder) debugLabelBuilder).positionType(YogaPositionType.A01);
         debugLabel = debugLabelBuilder.A21();
      } else {
         debugLabel = null;
      }
      rootColumn.child(debugLabel);
      Component floatingViewChanger;
      // Floating toggle, drawn when the view changer is on, not in the header, and folder
      // selection is hidden. A 116 by 48 dp rounded, shadowed background sits under a row of two
      // buttons split by a 1 dp divider, and the two mirrored radius arrays give the pair one
      // shared rounded outline.
      if (viewChangerEnabled && !viewChangerInHeader && !isFolderSelectionShowing) {
         boolean isGridMode = isViewChangerGridMode;
         boolean selectCarousel = true;
         ColumnBuilder viewChangerColumn = ColumnLayout.create(ctx);
         ComponentBuilderCBuilderShape0_0S0100000 viewChangerBackground = RoundedRectComponent.create(ctx);
         viewChangerBackground.A1d(24.0F, 2);
         ((RoundedRectComponent) viewChangerBackground.A00).color = ((ComponentBuilder) viewChangerBackground).resourceResolver.resolveColor(2131099846);
         ((ComponentBuilder) viewChangerBackground).heightDip(48.0F);
         ((ComponentBuilder) viewChangerBackground).widthDip(116.0F);
         applyShadow(viewChangerBackground);
         viewChangerColumn.addChildBuilder(viewChangerBackground);
         FlexLayoutBuilder viewChangerToggle = RowLayout.create(ctx);
         SegmentedButtonBuilder gridButton = SegmentedButton.create(ctx);
         ComponentBuilderCBuilderShape0_0S0100000 gridIcon = ButtonComponentBuilder2.create(ctx);
         Context androidContext = ctx.androidContext;
         IconName gridIconName = IconName.GRID;
         IconVariant iconVariant = IconVariant.OUTLINE;
         gridIcon.A1g(DrawableFactory.createIcon(androidContext, gridIconName, iconVariant, IconSize.SMALL));
         gridIcon.A1e(isGridMode ? 2131099830 : 2131100156, 7);
         ((ComponentBuilder) gridIcon).paddingDip(YogaEdge.A05, 24.0F);
         ((ComponentBuilder) gridIcon).paddingDip(YogaEdge.A06, 16.0F);
         ((ComponentBuilder) gridIcon).paddingDip(YogaEdge.A09, 16.0F);
         ((ComponentBuilder) gridIcon).touchExpansionDip(YogaEdge.A01, 8.0F);
         ((ComponentBuilder) gridIcon).testKey("grid");
         ((ComponentBuilder) gridIcon).onInitializeAccessibilityNodeInfoHandler(viewChangerAccessibilityHandler(ctx, isGridMode));
         gridButton.icon = gridIcon;
         gridButton.clickHandler = viewChangerClickHandler(ctx, true);
         gridButton.contentDescription = ctx.getString(2131822877);
         SegmentedButtonStyle gridButtonStyle = ButtonStyles.create(ctx).withShape(ButtonShape.ROUNDED);
         gridButtonStyle.cornerRadii = new int[]{24, 0, 0, 24};
         viewChangerToggle.addChild(gridButton.style(gridButtonStyle).build());
         ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponent.create(ctx);
         ((ComponentBuilder) divider).widthDip(1.0F);
         ((ComponentBuilder) divider).heightPercent(100.0F);
         divider.A29(2131100156, 16);
         viewChangerToggle.addChild(divider.A20());
         SegmentedButtonBuilder carouselButton = SegmentedButton.create(ctx);
         ComponentBuilderCBuilderShape0_0S0100000 carouselIcon = ButtonComponentBuilder2.create(ctx);
         carouselIcon.A1g(DrawableFactory.createIcon(ctx.androidContext, IconName.CAROUSEL, iconVariant, IconSize.MEDIUM));
         carouselIcon.A1e(isGridMode ? 2131100156 : 2131099830, 7);
         ((ComponentBuilder) carouselIcon).paddingDip(YogaEdge.A05, 16.0F);
         ((ComponentBuilder) carouselIcon).paddingDip(YogaEdge.A06, 24.0F);
         ((ComponentBuilder) carouselIcon).paddingDip(YogaEdge.A09, 14.0F);
         ((ComponentBuilder) carouselIcon).touchExpansionDip(YogaEdge.A01, 8.0F);
         ((ComponentBuilder) carouselIcon).testKey("carousel");
         ((ComponentBuilder) carouselIcon).onInitializeAccessibilityNodeInfoHandler(viewChangerAccessibilityHandler(ctx, isGridMode ? false : selectCarousel));
         // selectCarousel is true, so the carousel button is marked selected exactly when the
         // picker is not in grid mode.
         carouselButton.icon = carouselIcon;
         carouselButton.clickHandler = viewChangerClickHandler(ctx, false);
         carouselButton.contentDescription = ctx.getString(2131822870);
         SegmentedButtonStyle carouselButtonStyle = ButtonStyles.create(ctx).withShape(ButtonShape.ROUNDED);
         carouselButtonStyle.cornerRadii = new int[]{0, 24, 24, 0};
         viewChangerToggle.addChild(carouselButton.style(carouselButtonStyle).build());
         ((ComponentBuilder) viewChangerToggle).alignSelf(YogaAlign.A03);
         ((ComponentBuilder) viewChangerToggle).positionType(YogaPositionType.A01);
         applyShadow(viewChangerToggle);
         viewChangerColumn.addChildBuilder(viewChangerToggle);
         ((ComponentBuilder) viewChangerColumn).alignSelf(YogaAlign.A03);
         ((ComponentBuilder) viewChangerColumn).positionType(YogaPositionType.A01);
         ((ComponentBuilder) viewChangerColumn).positionDip(YogaEdge.A02, 24.0F);
         floatingViewChanger = viewChangerColumn.component;
      } else {
         floatingViewChanger = null;
      }
      rootColumn.child(floatingViewChanger);
      FlexLayoutBuilder scrubber;
      // The scrubber appears only with showScrubber and a known date. Its touch handlers use the
      // ScrubberController that onCreateInitialState creates only when showScrubber is set.
      if (showScrubber && scrubberMediaAddedDate != null) {
         // Unboxed from state. Scrubber touches set it when alwaysShowYear is off.
         boolean showYear = isYearShown;
         Context androidContext = ctx.androidContext;
         IconName upArrowName = IconName.CHEVRON_UP;
         IconVariant iconVariant = IconVariant.OUTLINE;
         IconSize iconSize = IconSize.SMALL;
         Drawable upArrow = DrawableFactory.createIcon(androidContext, upArrowName, iconVariant, iconSize);
         Drawable downArrow = DrawableFactory.createIcon(ctx.androidContext, IconName.CHEVRON_DOWN, iconVariant, iconSize);
         // Falls back to the default typeface when the custom one cannot be loaded.
         Typeface typeface = FontLoader.load(ctx.androidContext);
         if (typeface == null) {
            typeface = Typeface.DEFAULT;
         }
         scrubber = RowLayout.create(ctx);
         ComponentBuilderCBuilderShape0_0S0300000 dateLabel = TextComponent.create(ctx);
         ((ComponentBuilder) dateLabel).heightDip(34.0F);
         String dateText;
         if (scrubberMediaAddedDate == null) {
            dateText = "";
         } else {
            SimpleDateFormat format;
            if (showYear) {
               // These formats are static, built on first use with the locale of that moment, and
               // reused by every later render. The pattern gives an abbreviated month and
               // two-digit day, plus a four-digit year when the year is shown.
               if (ScrubberStyles.yearDateFormat == null) {
                  ScrubberStyles.yearDateFormat = new SimpleDateFormat("MMM dd, yyyy", localeProvider.getLocale());
               }
               format = ScrubberStyles.yearDateFormat;
            } else {
               if (ScrubberStyles.monthDayFormat == null) {
                  ScrubberStyles.monthDayFormat = new SimpleDateFormat("MMM dd", localeProvider.getLocale());
               }
               format = ScrubberStyles.monthDayFormat;
            }
            dateText = format.format(scrubberMediaAddedDate);
         }
         dateLabel.A2l(dateText, 6);
         dateLabel.A29(2130969422, 50);
         dateLabel.A2D(typeface);
         ((ComponentBuilder) dateLabel).background(ScrubberStyles.labelBackground(ctx));
         dateLabel.A2h(VerticalAlignment.CENTER);
         dateLabel.A2I(Layout.Alignment.ALIGN_CENTER);
         dateLabel.A28(14.0F, 24);
         ((ComponentBuilder) dateLabel).positionType(YogaPositionType.A01);
         ((ComponentBuilder) dateLabel).paddingDip(YogaEdge.A04, 12.0F);
         ((ComponentBuilder) dateLabel).paddingDip(YogaEdge.A09, 8.0F);
         ((ComponentBuilder) dateLabel).positionDip(YogaEdge.A06, 40.0F);
         ((ComponentBuilder) dateLabel).translationX(scrubberTranslationX);
         ((ComponentBuilder) dateLabel).translationY(handleTranslation);
         ((ComponentBuilder) dateLabel).alpha(alphaTransition);
         ((ComponentBuilder) dateLabel).positionDip(YogaEdge.A08, 67.0F);
         ((ComponentBuilder) dateLabel).touchHandler(ComponentUtils.newEventHandler(ctx, 1719579098, new Object[]{ctx}));
         ScrubberStyles.styleLabel(dateLabel, 2);
         // Label, handle and both arrows share handleTranslation and alphaTransition, so they move
         // and fade together. Only the label also slides with scrubberTranslationX.
         scrubber.addChildBuilder(dateLabel);
         // Handle, label and arrows sit 60, 67, 68.5 and 83.5 dp from the same edge, so the arrows
         // stack 15 dp apart. Both label and handle send touches to case 1719579098.
         ComponentBuilderCBuilderShape0_0S0300000 handle = ImageComponent.create(ctx);
         handle.A29(2132150942, 19);
         ((ComponentBuilder) handle).positionType(YogaPositionType.A01);
         ((ComponentBuilder) handle).positionDip(YogaEdge.A08, 60.0F);
         ((ComponentBuilder) handle).positionDip(YogaEdge.A06, 0.0F);
         ((ComponentBuilder) handle).translationY(handleTranslation);
         ((ComponentBuilder) handle).alpha(alphaTransition);
         ((ComponentBuilder) handle).touchHandler(ComponentUtils.newEventHandler(ctx, 1719579098, new Object[]{ctx}));
         ScrubberStyles.styleHandle(handle);
         scrubber.addChildBuilder(handle);
         ComponentBuilderCBuilderShape0_0S0300000 upArrowImage = ImageComponent.create(ctx);
         upArrowImage.A2E(DrawableTinter.tint(ctx.androidContext.getResources(), upArrow, ctx.getColor(2131100129)), 1);
         ((ComponentBuilder) upArrowImage).translationY(handleTranslation);
         ((ComponentBuilder) upArrowImage).alpha(alphaTransition);
         ((ComponentBuilder) upArrowImage).positionType(YogaPositionType.A01);
         ((ComponentBuilder) upArrowImage).positionDip(YogaEdge.A06, 0.0F);
         ((ComponentBuilder) upArrowImage).positionDip(YogaEdge.A08, 68.5F);
         ScrubberStyles.styleArrow(upArrowImage);
         scrubber.addChildBuilder(upArrowImage);
         ComponentBuilderCBuilderShape0_0S0300000 downArrowImage = ImageComponent.create(ctx);
         downArrowImage.A2E(DrawableTinter.tint(ctx.androidContext.getResources(), downArrow, ctx.getColor(2131100129)), 1);
         ((ComponentBuilder) downArrowImage).translationY(handleTranslation);
         ((ComponentBuilder) downArrowImage).alpha(alphaTransition);
         ((ComponentBuilder) downArrowImage).positionType(YogaPositionType.A01);
         ((ComponentBuilder) downArrowImage).positionDip(YogaEdge.A06, 0.0F);
         ((ComponentBuilder) downArrowImage).positionDip(YogaEdge.A08, 83.5F);
         ScrubberStyles.styleArrow(downArrowImage);
         scrubber.addChildBuilder(downArrowImage);
      } else {
         scrubber = null;
      }
      rootColumn.addChildBuilder(scrubber);
      // mediaCount is non-zero only when the cursor was retained above and had items. The check
      // also keeps the label placement below from dividing by zero.
      if (labelData != null && !labelData.isEmpty() && mediaCount != 0) {
         // Track height in dp: screen height minus 48, 34 and 68 dp. For example, an 800 dp screen
         // gives 650.
         int labelTrackHeight = DensityUtil.pxToDp(ctx.androidContext, screenDimensions.getScreenHeight()) - 48 - 34 - 68;
         // Each year label is placed by its position among the media: position * track /
         // mediaCount + 90 dp. With position 500 of 1000 items and a 650 dp track, that is 325 +
         // 90 = 415 dp.
         for (ScrubberLabel label : (List<ScrubberLabel>) labelData) {
            ComponentBuilderCBuilderShape0_0S0300000 yearLabel = TextComponent.create(ctx);
            ((ComponentBuilder) yearLabel).heightDip(34.0F);
            yearLabel.A2l(Integer.toString(label.year), 6);
            yearLabel.A29(2130969422, 50);
            ((ComponentBuilder) yearLabel).background(ScrubberStyles.labelBackground(ctx));
            yearLabel.A2h(VerticalAlignment.CENTER);
            yearLabel.A2I(Layout.Alignment.ALIGN_CENTER);
            yearLabel.A28(14.0F, 24);
            ((ComponentBuilder) yearLabel).positionType(YogaPositionType.A01);
            ((ComponentBuilder) yearLabel).positionDip(YogaEdge.A06, 72.0F);
            ((ComponentBuilder) yearLabel).paddingDip(YogaEdge.A04, 12.0F);
            ((ComponentBuilder) yearLabel).paddingDip(YogaEdge.A09, 8.0F);
            ((ComponentBuilder) yearLabel).alpha(handleLabelTransition);
            ((ComponentBuilder) yearLabel).positionDip(YogaEdge.A08, label.position * labelTrackHeight / mediaCount + 90);
            ScrubberStyles.styleLabel(yearLabel, 1);
            rootColumn.addChildBuilder(yearLabel);
         }
      }
      return rootColumn.component;
   }

   /**
    * Copies the parent container and stores a new "pi"/"camera_roll" ContextChain nested under
    * this component's chain, which children then read.
    */
   public final StateContainer2 addContextChain(ComponentContext ctx, StateContainer2 parentContextChain) {
      StateContainer2 scopedContextChain = StateContainer2.copy(parentContextChain);
      Class<ContextChain> type = ContextChain.class;
      ContextChain contextChain = this.contextChain;
      scopedContextChain.put(type, new ContextChain("pi", "camera_roll", contextChain));
      return scopedContextChain;
   }

   /**
    * Copies by reference, so cursors, controllers, transitions and listeners are shared between
    * the old and new containers, not duplicated.
    */
   public final void copyState(ComponentState previousStateContainer, ComponentState stateContainerToUpdate) {
      CameraRollState3 prevState = (CameraRollState3) previousStateContainer;
      CameraRollState3 nextState = (CameraRollState3) stateContainerToUpdate;
      nextState.alphaTransition = prevState.alphaTransition;
      nextState.cameraRollCallback = prevState.cameraRollCallback;
      nextState.cursor = prevState.cursor;
      nextState.firstFullyVisibleCursorIndex = prevState.firstFullyVisibleCursorIndex;
      nextState.folderNameState = prevState.folderNameState;
      nextState.folders = prevState.folders;
      nextState.handleLabelTransition = prevState.handleLabelTransition;
      nextState.handleTranslation = prevState.handleTranslation;
      nextState.hasLabelUpdated = prevState.hasLabelUpdated;
      nextState.hasNoMedia = prevState.hasNoMedia;
      nextState.hasStoragePermission = prevState.hasStoragePermission;
      nextState.horizontalScrollToIndexOffsetState = prevState.horizontalScrollToIndexOffsetState;
      nextState.inFolderSelectorCameraRoll = prevState.inFolderSelectorCameraRoll;
      nextState.isFolderSelectionShowing = prevState.isFolderSelectionShowing;
      nextState.isViewChangerGridMode = prevState.isViewChangerGridMode;
      nextState.isYearShown = prevState.isYearShown;
      nextState.labelData = prevState.labelData;
      nextState.mediaLoadingListenerStateValue = prevState.mediaLoadingListenerStateValue;
      nextState.onScrollListener = prevState.onScrollListener;
      nextState.prefetchedMediaItems = prevState.prefetchedMediaItems;
      nextState.previewRecyclerConfiguration = prevState.previewRecyclerConfiguration;
      nextState.recyclerCollectionEventsController = prevState.recyclerCollectionEventsController;
      nextState.recyclerConfiguration = prevState.recyclerConfiguration;
      nextState.scrollController = prevState.scrollController;
      nextState.scrollToIndexOffsetState = prevState.scrollToIndexOffsetState;
      nextState.scrollToIndexState = prevState.scrollToIndexState;
      nextState.scrubberMediaAddedDate = prevState.scrubberMediaAddedDate;
      nextState.scrubberTranslationX = prevState.scrubberTranslationX;
      nextState.sectionCallback = prevState.sectionCallback;
      nextState.selectedFolder = prevState.selectedFolder;
      nextState.viewportChangedListenerState = prevState.viewportChangedListenerState;
      nextState._transition = prevState._transition;
   }

   /**
    * A null container leaves the current contextChain unchanged.
    */
   public final void readContextChain(StateContainer2 scopedContextChain) {
      if (scopedContextChain != null) {
         this.contextChain = (ContextChain) scopedContextChain.get(ContextChain.class);
      }
   }

   public final boolean isRecyclable() {
      return true;
   }

   /**
    * The above- and below-header components are copied too. The copy gets a fresh CameraRollState3
    * instead of sharing the original's.
    */
   @Override
   public final BaseComponent makeCopy() {
      CameraRollComponent copy = (CameraRollComponent) super.makeCopy();
      BaseComponent above = copy.aboveHeaderComponent;
      copy.aboveHeaderComponent = above != null ? above.makeCopy() : null;
      BaseComponent below = copy.belowHeaderComponent;
      copy.belowHeaderComponent = below != null ? below.makeCopy() : null;
      copy.state = new CameraRollState3();
      return copy;
   }

   /**
    * Returns the container that onCreateInitialState filled and the update helpers change.
    */
   public final ComponentState getState() {
      return state;
   }

   /**
    * Dispatches on the handler id set by ComponentUtils.newEventHandler. Every case returns null
    * except the touch case, which returns the scrubber controller's result. Unknown ids, such as
    * the toggle row's own click id, also return null.
    */
   public final Object handleStateUpdate(EventHandler eventHandler, Object event) {
      switch (eventHandler.id) {
         case -2110676696:
            {
               // Folder chosen: the scrubber caches are reset, media for the folder is loaded, and
               // then permission and folder name are queued lazily.
               FolderSelectedEvent folderSelectedEvent = (FolderSelectedEvent) event;
               Object target = eventHandler.target;
               ComponentContext ctx = (ComponentContext) eventHandler.params[0];
               String folderName = folderSelectedEvent.folderName;
               ImmutableList folderItems = folderSelectedEvent.items;
               CameraRollComponent component = (CameraRollComponent) (Object) target;
               PermissionChecker permissionChecker = component.permissionChecker;
               MediaQueryType mediaType = component.mediaType;
               SharedCursorReference mediaCursor = component.mediaCursor;
               ImmutableMap loadParams = component.loadParams;
               MediaLoadingListener mediaLoadingListener = component.mediaLoadingListener;
               boolean showScrubber = component.showScrubber;
               ScopeSnapshot injectorScope = injector;
               MediaLoader mediaLoader = (MediaLoader) ServiceLocator.getInstance(4, 17682, injectorScope);
               GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getInstance(7, 49377, injectorScope);
               CameraRollCache cameraRollCache = (CameraRollCache) ServiceLocator.getInstance(0, 17710, injectorScope);
               ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getInstance(5, 16967, injectorScope);
               CameraRollState3 cameraRollState = component.state;
               SharedCursorReference cursor = cameraRollState.cursor;
               MediaPickerListener cameraRollCallback = cameraRollState.cameraRollCallback;
               // With a scrubber, the item, section and bucket caches are emptied and the label
               // flag cleared before loading another folder.
               if (showScrubber) {
                  cameraRollCache.itemCache.clear();
                  cameraRollCache.sectionCache.clear();
                  cameraRollCache.bucketCache.clear();
                  cameraRollCache.lastSection = null;
                  updateHasLabelUpdated(ctx, false);
               }
               // forceReload is true, and the folder's items from the event go to the loader.
               loadMediaItems(ctx, folderName, permissionChecker, mediaType, cursor, mediaCursor, mediaLoader, errorReporter, cameraRollCallback,
                     loadParams, gatekeeperStore, true, mediaLoadingListener, folderItems);
               // Permission is checked again after the load call and stored lazily with the folder
               // name.
               updateHasPermission(ctx, permissionChecker.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE"));
               updateFolderName(ctx, folderName == null ? "" : folderName);
               return null;
            }
         case -1782567145:
            {
               FolderSelectionVisibilityEvent visibilityEvent = (FolderSelectionVisibilityEvent) event;
               // The header reports selection list visibility, and it is stored with an async
               // update.
               updateIsFolderSelectionShowing((ComponentContext) eventHandler.params[0], visibilityEvent.showing);
               return null;
            }
         case -1205711062:
            {
               Object target = eventHandler.target;
               Object[] params = eventHandler.params;
               ComponentContext ctx = (ComponentContext) params[0];
               boolean isGridMode = (Boolean) params[1];
               CameraRollComponent component = (CameraRollComponent) (Object) target;
               // The handler works on a fresh container copied from the current state and reads it
               // directly; its changes reach the component through the state updates queued on ctx.
               CameraRollState3 updatedState = new CameraRollState3();
               copyState(component.state, updatedState);
               boolean resetScrollOnChange = component.resetScrollOnChange;
               boolean smoothScrollEnabled = component.smoothScrollEnabled;
               boolean viewChangerInHeader = component.viewChangerInHeader;
               boolean pagingEnabled = component.pagingEnabled;
               int gridColumns = component.gridColumns;
               boolean notifyViewChangerClick = component.notifyViewChangerClick;
               boolean centerSelectionMode = component.centerSelectionMode;
               ScreenMetrics2 screenUtil = (ScreenMetrics2) ServiceLocator.getInstance(13, 10249, injector);
               MediaPickerListener cameraRollCallback = updatedState.cameraRollCallback;
               Boolean isViewChangerGridMode = updatedState.isViewChangerGridMode;
               MediaPickerCount viewportChangedListenerState = updatedState.viewportChangedListenerState;
               int scrollToIndexState = updatedState.scrollToIndexState;
               Integer firstFullyVisibleCursorIndex = updatedState.firstFullyVisibleCursorIndex;
               // The notify update is queued before the mode check, so a click on the active mode
               // still triggers it.
               if (notifyViewChangerClick && ctx.componentScope != null) {
                  ctx.updateStateAsync(new PendingStateUpdate(14, new Object[0]), "updateState:CameraRollComponent.onViewChangerClick");
               }
               // Nothing else happens when the clicked mode is already active.
               if (isViewChangerGridMode.booleanValue() != isGridMode) {
                  ScrollConfigBuilder scrollConfigBuilder = ScrollConfig.newBuilder();
                  if (resetScrollOnChange) {
                     scrollConfigBuilder.resetOnChange = true;
                  }
                  if (!smoothScrollEnabled) {
                     scrollConfigBuilder.resetOnChange = true;
                     scrollConfigBuilder.offset(0.0F);
                  }
                  // The view changer click handlers are built only when the view changer is
                  // enabled. In that case onCreateInitialState always supplies a MediaPickerCount here,
                  // creating one when no viewportChangedListener prop is given.
                  Preconditions.checkNotNull(viewportChangedListenerState);
                  // Example: firstFullyVisibleCursorIndex 10 with 3 columns. Switching to carousel
                  // gives 10 - 10 % 3 = 9, and switching to grid keeps 10.
                  if (firstFullyVisibleCursorIndex != null) {
                     int firstIndex = firstFullyVisibleCursorIndex;
                     // When leaving the grid, keep the first visible item at the start of its row
                     scrollToIndexState = firstIndex - (!isGridMode ? firstIndex % gridColumns : 0);
                  } else {
                     // Without a fully visible index, the viewport listener's first visible index
                     // is used unless it is -1. In that case the current scrollToIndexState stays.
                     int firstVisibleIndex = viewportChangedListenerState.firstVisibleIndex;
                     if (firstVisibleIndex != -1) {
                        scrollToIndexState = firstVisibleIndex;
                     }
                  }
                  ScrollConfig scrollConfig = scrollConfigBuilder.build();
                  LayoutConfig layoutConfig;
                  // Grid mode gets a span-count config with gridColumns; carousel mode gets the
                  // list config from createScrollConfig.
                  if (isGridMode) {
                     LayoutConfigBuilder gridConfigBuilder = new LayoutConfigBuilder();
                     gridConfigBuilder.scrollConfig = scrollConfig;
                     gridConfigBuilder.spanCount = gridColumns;
                     layoutConfig = gridConfigBuilder.build();
                  } else {
                     layoutConfig = createScrollConfig(scrollConfig, pagingEnabled, centerSelectionMode);
                  }
                  if (ctx.componentScope != null) {
                     // A single update carries the mode, viewChangerInHeader, the index, the new
                     // layout config and the screen metrics. It is skipped without a scope.
                     ctx.updateStateAsync(new PendingStateUpdate(0, new Object[]{isGridMode, viewChangerInHeader, scrollToIndexState, layoutConfig, screenUtil}),
                           "updateState:CameraRollComponent.updateStatesForViewChanger");
                  }
                  // The callback hears the new mode even when no state update could be queued.
                  if (cameraRollCallback != null) {
                     cameraRollCallback.onViewModeChanged(isGridMode);
                     return null;
                  }
               }
               break;
            }
         case -1126547906:
            {
               Object target = eventHandler.target;
               int placeholderType = (Integer) eventHandler.params[1];
               CameraRollComponent component = (CameraRollComponent) (Object) target;
               // Placeholder became visible: the success and header-visible points are dropped and
               // the render error point is marked, all while holding the tracker's lock.
               TtrcTracker ttrcTracker = component.ttrcTracker;
               String sessionId = component.sessionId;
               EventLogger eventLogger = (EventLogger) ServiceLocator.getInstance(3, 8474, injector);
               if (ttrcTracker != null) {
                  synchronized (ttrcTracker) {
                     if (ttrcTracker.traceReference.get() != null) {
                        ((TtrcTrace) ttrcTracker.traceReference.get()).dropPoint("camerarollqueryttrcidentifier_render_success");
                        ((TtrcTrace) ttrcTracker.traceReference.get()).dropPoint("camerarollqueryttrcidentifier_header_visible");
                        ((TtrcTrace) ttrcTracker.traceReference.get()).markPoint("camerarollqueryttrcidentifier_render_error");
                     }
                  }
               }
               // Only the permission placeholder (type 1) is logged as an event.
               if (placeholderType == 1) {
                  eventLogger.logEvent(sessionId, EventTypes.PERMISSION_PLACEHOLDER_SHOWN);
                  return null;
               }
               break;
            }
         case -1048037474:
            // Error events are passed on through ComponentUtils.dispatchErrorEvent.
            ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
            return null;
         case -865475644:
            {
               Object target = eventHandler.target;
               ComponentContext ctx = (ComponentContext) eventHandler.params[0];
               // Grid's no-media event: hasNoMedia is set and the wrapped callback notified, so
               // the next render can show the no-media placeholder.
               MediaPickerListener cameraRollCallback = ((CameraRollComponent) (Object) target).state.cameraRollCallback;
               updateHasNoMedia(ctx, true);
               if (cameraRollCallback != null) {
                  cameraRollCallback.onNoMedia();
                  return null;
               }
               break;
            }
         case -752816682:
            {
               Object target = eventHandler.target;
               ComponentContext ctx = (ComponentContext) eventHandler.params[0];
               CameraRollComponent component = (CameraRollComponent) (Object) target;
               // State is copied into a fresh container, and the cursor, callback and folder name
               // are read from it.
               CameraRollState3 updatedState = new CameraRollState3();
               copyState(component.state, updatedState);
               PermissionChecker permissionChecker = component.permissionChecker;
               String sessionId = component.sessionId;
               MediaQueryType mediaType = component.mediaType;
               SharedCursorReference mediaCursor = component.mediaCursor;
               ImmutableMap loadParams = component.loadParams;
               MediaLoadingListener mediaLoadingListener = component.mediaLoadingListener;
               boolean showFolderCarousel = component.showFolderCarousel;
               ScopeSnapshot injectorScope = injector;
               MediaLoader mediaLoader = (MediaLoader) ServiceLocator.getInstance(4, 17682, injectorScope);
               GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getInstance(7, 49377, injectorScope);
               CameraRollLogger cameraRollLogger = (CameraRollLogger) ServiceLocator.getInstance(8, 17709, injectorScope);
               ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getInstance(5, 16967, injectorScope);
               CameraRollCache cameraRollCache = (CameraRollCache) ServiceLocator.getInstance(0, 17710, injectorScope);
               FolderState folderState = (FolderState) ServiceLocator.getInstance(2, 17705, injectorScope);
               MediaPickerListener cameraRollCallback = updatedState.cameraRollCallback;
               SharedCursorReference cursor = updatedState.cursor;
               String folderNameState = updatedState.folderNameState;
               // Asks for storage permission with a PermissionRequest that carries the load
               // inputs, current folder name, carousel flag, FolderState and cache.
               permissionChecker.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                     new PermissionRequest(ctx, permissionChecker, cameraRollLogger, sessionId, folderNameState, mediaType, cursor, mediaCursor,
                     mediaLoader, errorReporter, cameraRollCallback, loadParams, gatekeeperStore, null, mediaLoadingListener, showFolderCarousel,
                     folderState, cameraRollCache));
               return null;
            }
         case 466811311:
            {
               InitializeAccessibilityEvent accessibilityEvent = (InitializeAccessibilityEvent) event;
               Object[] params = eventHandler.params;
               AccessibilityDelegateWrapper delegate = accessibilityEvent.delegate;
               View host = accessibilityEvent.host;
               AccessibilityNodeInfoCompat nodeInfo = accessibilityEvent.info;
               boolean selected = (Boolean) params[1];
               // Default node setup runs first; then only the selected flag is overridden.
               delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
               nodeInfo.unwrap().setSelected(selected);
               return null;
            }
         case 1719579098:
            {
               TouchInfo touchInfo = (TouchInfo) event;
               Object target = eventHandler.target;
               ComponentContext ctx = (ComponentContext) eventHandler.params[0];
               View view = touchInfo.view;
               MotionEvent motionEvent = touchInfo.motionEvent;
               CameraRollComponent component = (CameraRollComponent) (Object) target;
               boolean alwaysShowYear = component.alwaysShowYear;
               ScrubberController scrollController = component.state.scrollController;
               // Action 0 is MotionEvent.ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL, so the year
               // shows while a finger is down.
               if (!alwaysShowYear) {
                  if (motionEvent.getAction() == 0) {
                     updateIsYearShown(ctx, true);
                  } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                     updateIsYearShown(ctx, false);
                  }
               }
               // The handler is attached only to scrubber parts, which exist only with
               // showScrubber, and that is the only case where onCreateInitialState creates the
               // controller.
               return scrollController.onTouch(view, motionEvent);
            }
         case 1803022739:
            {
               Object target = eventHandler.target;
               String step = (String) eventHandler.params[1];
               TtrcTracker ttrcTracker = ((CameraRollComponent) (Object) target).ttrcTracker;
               // Header visible: the step is marked, then headerVisible is set and the trace point
               // marked under the tracker's lock.
               if (ttrcTracker != null) {
                  ttrcTracker.markStep(step);
                  synchronized (ttrcTracker) {
                     if (ttrcTracker.traceReference.get() != null) {
                        ttrcTracker.headerVisible = true;
                        ((TtrcTrace) ttrcTracker.traceReference.get()).markPoint("camerarollqueryttrcidentifier_header_visible");
                     }
                  }
                  return null;
               }
               break;
            }
         default:
            break;
      }
      return null;
   }

   /**
    * Fills the state container once. Each value goes into its own holder, the loads and scrubber
    * pieces are set up, and every holder is copied into this.state at the end. Holders that are
    * never set leave their fields at the holder's default value.
    */
   public final void onCreateInitialState(ComponentContext ctx) {
      StateHolder5 cursorHolder = new StateHolderImpl();
      StateHolder5 hasStoragePermissionHolder = new StateHolderImpl();
      StateHolder5 recyclerConfigurationHolder = new StateHolderImpl();
      StateHolder5 prefetchedMediaItemsHolder = new StateHolderImpl();
      StateHolder5 folderNameHolder = new StateHolderImpl();
      StateHolder5 mediaLoadingStateHolder = new StateHolderImpl();
      StateHolder5 hasNoMediaHolder = new StateHolderImpl();
      StateHolder5 scrubberTranslationXHolder = new StateHolderImpl();
      StateHolder5 handleTranslationHolder = new StateHolderImpl();
      StateHolder5 alphaTransitionHolder = new StateHolderImpl();
      StateHolder5 handleLabelTransitionHolder = new StateHolderImpl();
      StateHolder5 scrollControllerHolder = new StateHolderImpl();
      StateHolder5 eventsControllerHolder = new StateHolderImpl();
      StateHolder5 onScrollListenerHolder = new StateHolderImpl();
      StateHolder5 folderSelectionShowingHolder = new StateHolderImpl();
      StateHolder5 inFolderSelectorHolder = new StateHolderImpl();
      StateHolder5 hasLabelUpdatedHolder = new StateHolderImpl();
      StateHolder5 isYearShownHolder = new StateHolderImpl();
      StateHolder5 sectionCallbackHolder = new StateHolderImpl();
      StateHolder5 cameraRollCallbackHolder = new StateHolderImpl();
      StateHolder5 gridModeHolder = new StateHolderImpl();
      StateHolder5 scrollToIndexHolder = new StateHolderImpl();
      StateHolder5 scrollToIndexOffsetHolder = new StateHolderImpl();
      StateHolder5 horizontalScrollToIndexOffsetHolder = new StateHolderImpl();
      StateHolder5 viewportChangedListenerHolder = new StateHolderImpl();
      StateHolder5 foldersHolder = new StateHolderImpl();
      StateHolder5 selectedFolderHolder = new StateHolderImpl();
      PermissionChecker permissionChecker = this.permissionChecker;
      String sessionId = this.sessionId;
      Integer pickerSource = this.pickerSource;
      MediaPickerListener cameraRollCallback = this.cameraRollCallback;
      RecyclerScrollController eventsController = this.recyclerEventsController;
      String initialFolderName = this.initialFolderName;
      SharedCursorReference mediaCursor = this.mediaCursor;
      MediaQueryType mediaType = this.mediaType;
      int gridColumns = this.gridColumns;
      ImmutableList prefetchedMediaItems = this.prefetchedMediaItems;
      ImmutableMap loadParams = this.loadParams;
      MediaLoadingListener mediaLoadingListener = this.mediaLoadingListener;
      boolean showScrubber = this.showScrubber;
      boolean alwaysShowYear = this.alwaysShowYear;
      int sectionLabelInterval = this.sectionLabelInterval;
      boolean sectionLabelsEnabled = this.sectionLabelsEnabled;
      boolean smoothScrollEnabled = this.smoothScrollEnabled;
      boolean resetScrollOnChange = this.resetScrollOnChange;
      boolean hideHeader = this.hideHeader;
      boolean isHorizontalLayout = this.isHorizontalLayout;
      String scrollPerfTag = this.scrollPerfTag;
      boolean showFolderCarousel = this.showFolderCarousel;
      ScrollEventListener scrollEventListener = this.scrollEventListener;
      boolean viewChangerEnabled = this.viewChangerEnabled;
      boolean pagingEnabled = this.pagingEnabled;
      boolean viewChangerInHeader = this.viewChangerInHeader;
      MediaPickerCount viewportChangedListener = this.viewportChangedListener;
      int scrollToIndex = this.scrollToIndex;
      int scrollToIndexOffset = this.scrollToIndexOffset;
      boolean centerSelectionMode = this.centerSelectionMode;
      ScopeSnapshot injectorScope = this.injector;
      APAProviderShape0S0000000 scrollPerfProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(10, 26886, injectorScope);
      MediaLoader mediaLoader = (MediaLoader) ServiceLocator.getInstance(4, 17682, injectorScope);
      MediaPickerInitialStateLogger initialStateLogger = (MediaPickerInitialStateLogger) ServiceLocator.getInstance(12, 17696, injectorScope);
      GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getInstance(7, 49377, injectorScope);
      APAProviderShape0S0000000 scrollControllerProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(1, 26509, injectorScope);
      FolderState folderState = (FolderState) ServiceLocator.getInstance(2, 17705, injectorScope);
      CameraRollCache cameraRollCache = (CameraRollCache) ServiceLocator.getInstance(0, 17710, injectorScope);
      ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getInstance(5, 16967, injectorScope);
      // Cursor state starts as the caller's cursor, and the folder list starts empty until a load
      // fills it.
      cursorHolder.setValue(mediaCursor);
      foldersHolder.setValue(EmptyLists.EMPTY);
      // The media is not known to be missing, and no folder selection shows, until an update says so.
      hasNoMediaHolder.setValue(false);
      folderSelectionShowingHolder.setValue(false);
      inFolderSelectorHolder.setValue(false);
      // Permission is checked once here, and the same value feeds state, the analytics event and
      // the load choice below.
      boolean hasPermission = permissionChecker.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE");
      Boolean hasPermissionValue = hasPermission;
      hasStoragePermissionHolder.setValue(hasPermissionValue);
      // Same scroll config rules as the view changer click: resetOnChange from either flag, and a
      // zero offset when smooth scroll is off.
      ScrollConfigBuilder scrollConfigBuilder = ScrollConfig.newBuilder();
      if (resetScrollOnChange) {
         scrollConfigBuilder.resetOnChange = true;
      }
      if (!smoothScrollEnabled) {
         scrollConfigBuilder.resetOnChange = true;
         scrollConfigBuilder.offset(0.0F);
      }
      ScrollConfig scrollConfig = scrollConfigBuilder.build();
      LayoutConfig layoutConfig;
      // Horizontal layouts start with the list config; others start with a grid of gridColumns
      // spans.
      if (isHorizontalLayout) {
         layoutConfig = createScrollConfig(scrollConfig, pagingEnabled, centerSelectionMode);
      } else {
         LayoutConfigBuilder gridConfigBuilder = new LayoutConfigBuilder();
         gridConfigBuilder.scrollConfig = scrollConfig;
         gridConfigBuilder.spanCount = gridColumns;
         layoutConfig = gridConfigBuilder.build();
      }
      recyclerConfigurationHolder.setValue(layoutConfig);
      prefetchedMediaItemsHolder.setValue(prefetchedMediaItems);
      // Null initialFolderName becomes "", so folderNameState is never null after this.
      folderNameHolder.setValue(initialFolderName != null ? initialFolderName : "");
      Boolean falseValue = false;
      hasNoMediaHolder.setValue(falseValue);
      folderSelectionShowingHolder.setValue(falseValue);
      inFolderSelectorHolder.setValue(falseValue);
      selectedFolderHolder.setValue(null);
      // Logged at most once per logger instance, only with prefetched items and only when the
      // event is sampled.
      if (!initialStateLogger.logged && prefetchedMediaItems != null) {
         initialStateLogger.logged = true;
         AnalyticsEvent3 eventHandle = ((AnalyticsLogger6) ServiceLocator.getInstance(1, 33628, initialStateLogger.analyticsProvider)).newEvent("media_picker_initial_state");
         USLEBaseShape0S0000000 initialStateEvent = new USLEBaseShape0S0000000(eventHandle, 496);
         if (((AnalyticsEventBuilder) initialStateEvent).isSampled()) {
            ImmutableList.Builder mediaTypes = ImmutableList.builder();
            Iterator iterator = prefetchedMediaItems.iterator();
            while (iterator.hasNext()) {
               MediaItem item = (MediaItem) iterator.next();
               // Items with Uri.EMPTY are left out of the media type list.
               if (!Uri.EMPTY.equals(item.getUri())) {
                  mediaTypes.add(item.getMediaData().mType.name());
               }
            }
            ((AnalyticsEventBuilder) initialStateEvent).withBoolean("has_media_permission", hasPermissionValue);
            ((AnalyticsEventBuilder) initialStateEvent).withList("media_type", mediaTypes.build());
            ((AnalyticsEventBuilder) initialStateEvent.A0H(sessionId, 370).A0H(StringUtil.valueOf(pickerSource), 383)).log();
         }
      }
      // Without permission no load starts here; the placeholder's click handler requests
      // permission later.
      if (hasPermission) {
         // With a retained cursor, its count seeds the loading state and no media load runs; only
         // the folder section load starts, when the carousel is on. Without one, loadMediaItems
         // starts a full load first.
         if (mediaCursor != null && mediaCursor.retainCursor("crcs.ocis")) {
            int count = ((Cursor) ((ReferenceHolder) mediaCursor).get()).getCount();
            SharedCursorReference retainedCursor = mediaCursor;
            if (showFolderCarousel) {
               cameraRollCache.trackScroll("albums_hscroll", ctx, sessionId, null);
               mediaLoader.loadSection(mediaType, new MediaLoadCallback(folderState, initialFolderName, ctx, permissionChecker, mediaType,
                     retainedCursor, mediaCursor, mediaLoader, errorReporter, cameraRollCallback, loadParams, gatekeeperStore, true,
                     mediaLoadingListener, null, cameraRollCache, sessionId), true);
            }
            // Released after loadSection has been called with the retained reference.
            mediaCursor.releaseCursor("crcs.ocis");
            if (mediaLoadingListener != null) {
               mediaLoadingStateHolder.setValue(mediaLoadingListener.createState(count));
            }
         } else {
            loadMediaItems(ctx, initialFolderName, permissionChecker, mediaType, mediaCursor, mediaCursor, mediaLoader, errorReporter,
                  cameraRollCallback, loadParams, gatekeeperStore, true, mediaLoadingListener, null);
            if (showFolderCarousel) {
               cameraRollCache.trackScroll("albums_hscroll", ctx, sessionId, null);
               mediaLoader.loadSection(mediaType, new MediaLoadCallback(folderState, initialFolderName, ctx, permissionChecker, mediaType,
                     mediaCursor, mediaCursor, mediaLoader, errorReporter, cameraRollCallback, loadParams, gatekeeperStore, true,
                     mediaLoadingListener, null, cameraRollCache, sessionId), true);
            }
         }
      }
      // Scrubber pieces: four transitions starting at 0, and a ScrubberController wired to them
      // and to the events controller.
      if (showScrubber) {
         // A controller is created when none was passed, so the scrubber's ScrubberController always
         // has one.
         if (eventsController == null) {
            eventsController = new RecyclerScrollController();
         }
         Float initialValue = 0.0F;
         FloatTransition handleTranslation = new FloatTransition(initialValue);
         FloatTransition scrubberTranslationX = new FloatTransition(initialValue);
         FloatTransition alphaTransition = new FloatTransition(initialValue);
         FloatTransition handleLabelTransition = new FloatTransition(initialValue);
         ScrubberController scrollController;
         try {
            scrollController = new ScrubberController(scrollControllerProvider, eventsController, scrubberTranslationX, handleTranslation,
                  alphaTransition, handleLabelTransition);
         } catch (Throwable t) {
            throw t;
         }
         scrollControllerHolder.setValue(scrollController);
         handleTranslationHolder.setValue(handleTranslation);
         scrubberTranslationXHolder.setValue(scrubberTranslationX);
         alphaTransitionHolder.setValue(alphaTransition);
         handleLabelTransitionHolder.setValue(handleLabelTransition);
         hasLabelUpdatedHolder.setValue(falseValue);
         isYearShownHolder.setValue(falseValue);
      }
      // Section callback created only with the scrubber, carrying alwaysShowYear and the label
      // settings.
      if (showScrubber) {
         sectionCallbackHolder.setValue(new CameraRollSectionCallback(alwaysShowYear, cameraRollCache, sectionLabelsEnabled, sectionLabelInterval, ctx));
      }
      // With the view changer, horizontal layouts start in carousel and others in grid. Without
      // the view changer, the mode is always grid.
      boolean isGridMode;
      if (viewChangerEnabled) {
         isGridMode = false;
         if (!isHorizontalLayout) {
            isGridMode = true;
         }
      } else {
         isGridMode = true;
      }
      gridModeHolder.setValue(isGridMode);
      // The scroll index and both offsets come from props, and the same offset seeds vertical and
      // horizontal.
      scrollToIndexHolder.setValue(scrollToIndex);
      Integer offset = scrollToIndexOffset;
      scrollToIndexOffsetHolder.setValue(offset);
      horizontalScrollToIndexOffsetHolder.setValue(offset);
      // With the view changer on, the callback is wrapped in a ViewChangerPickerListener.
      cameraRollCallbackHolder.setValue(viewChangerEnabled ? new ViewChangerPickerListener(cameraRollCallback, ctx) : cameraRollCallback);
      eventsControllerHolder.setValue(eventsController);
      // A ScrollFrameTracker is made only for a non-empty scrollPerfTag.
      ScrollFrameTracker scrollFrameTracker = StringUtil.isNullOrEmpty(scrollPerfTag) ? null : scrollPerfProvider.A0k(falseValue, scrollPerfTag);
      onScrollListenerHolder.setValue(new CameraRollListener(initialStateLogger, pickerSource, sessionId, hideHeader, false, gridColumns,
            viewChangerEnabled, viewChangerInHeader, cameraRollCallback, scrollEventListener, scrollFrameTracker, gatekeeperStore));
      // A given viewportChangedListener is kept as it is; a new one is created only when the view
      // changer is on and none was given.
      viewportChangedListenerHolder.setValue(viewChangerEnabled && viewportChangedListener == null ? new MediaPickerCount() : viewportChangedListener);
      CameraRollState3 cameraRollState = this.state;
      cameraRollState.cursor = (SharedCursorReference) cursorHolder.value;
      cameraRollState.hasStoragePermission = (Boolean) hasStoragePermissionHolder.value;
      cameraRollState.recyclerConfiguration = (LayoutConfig) recyclerConfigurationHolder.value;
      cameraRollState.prefetchedMediaItems = (ImmutableList) prefetchedMediaItemsHolder.value;
      cameraRollState.folderNameState = (String) folderNameHolder.value;
      cameraRollState.mediaLoadingListenerStateValue = (MediaLoadingState) mediaLoadingStateHolder.value;
      cameraRollState.hasNoMedia = (Boolean) hasNoMediaHolder.value;
      cameraRollState.scrubberTranslationX = (FloatTransition) scrubberTranslationXHolder.value;
      cameraRollState.handleTranslation = (FloatTransition) handleTranslationHolder.value;
      cameraRollState.alphaTransition = (FloatTransition) alphaTransitionHolder.value;
      cameraRollState.handleLabelTransition = (FloatTransition) handleLabelTransitionHolder.value;
      cameraRollState.scrollController = (ScrubberController) scrollControllerHolder.value;
      cameraRollState.recyclerCollectionEventsController = (RecyclerScrollController) eventsControllerHolder.value;
      cameraRollState.onScrollListener = (RecyclerScrollListener) onScrollListenerHolder.value;
      cameraRollState.isFolderSelectionShowing = (Boolean) folderSelectionShowingHolder.value;
      cameraRollState.inFolderSelectorCameraRoll = (Boolean) inFolderSelectorHolder.value;
      cameraRollState.hasLabelUpdated = (Boolean) hasLabelUpdatedHolder.value;
      cameraRollState.isYearShown = (Boolean) isYearShownHolder.value;
      cameraRollState.sectionCallback = (CameraRollSectionCallback) sectionCallbackHolder.value;
      cameraRollState.cameraRollCallback = (MediaPickerListener) cameraRollCallbackHolder.value;
      cameraRollState.isViewChangerGridMode = (Boolean) gridModeHolder.value;
      cameraRollState.scrollToIndexState = (Integer) scrollToIndexHolder.value;
      cameraRollState.scrollToIndexOffsetState = (Integer) scrollToIndexOffsetHolder.value;
      cameraRollState.horizontalScrollToIndexOffsetState = (Integer) horizontalScrollToIndexOffsetHolder.value;
      cameraRollState.viewportChangedListenerState = (MediaPickerCount) viewportChangedListenerHolder.value;
      cameraRollState.folders = (ImmutableList) foldersHolder.value;
      cameraRollState.selectedFolder = (FolderInfo) selectedFolderHolder.value;
   }

   /**
    * Builds a recycler around a CameraRollGridComponent section from the many inputs and returns
    * its builder unbuilt, so callers can wrap it in rows. buildLayout calls it for the main
    * recycler and the carousel preview.
    */
   private static ComponentBuilder createRecycler(ComponentContext ctx, SharedCursorReference cursor, BaseComponent aboveHeaderComponent,
         Component headerComponent, BaseComponent belowHeaderComponent, TileOverlayProvider tileOverlayProvider, String folderName,
         String sessionId, TtrcTracker ttrcTracker, boolean showVideoDuration, boolean showGifBadge, ImmutableMap loadParams,
         FolderSelectedListener folderSelectedListener, boolean multiSelectEnabled, int maxSelectionCount, SelectionListener selectionListener,
         int gridColumns, MediaPickerCount viewportChangedListener, int viewportHeight, MediaLoadingState mediaLoadingState,
         TileClickHandler tileClickHandler, int itemsPerRow, boolean showCameraTile, boolean compactTiles, boolean hideCheckmarks,
         boolean squareTiles, boolean showFolderTiles, int prefetchCount, int pageSize, int carouselItemCount, int bottomPadding,
         boolean showScrubber, boolean showSelectionOrder, ImmutableList prefetchedMediaItems, ImmutableMap loggingExtras,
         LayoutConfig recyclerConfiguration, RecyclerScrollController eventsController, RecyclerScrollListener onScrollListener,
         EventHandler recyclerEventHandler, ScrubberController scrollController, MediaPickerListener cameraRollCallback, int scrollToIndex,
         int scrollToIndexOffset, long initialTimestamp, boolean hideHeader, boolean hasDivider, Integer pickerSource, TileBinder tileBinder,
         CameraRollSectionCallback sectionCallback, boolean lazyLoad, boolean showLivePhotoBadge, ImmutableList selectedItems,
         boolean highlightSelection, boolean isHorizontalLayout, boolean showTimestamps, boolean showFavorites, boolean isNested,
         boolean viewChangerEnabled, boolean viewChangerInHeader, boolean isGridMode, boolean scrollToSelection,
         BaseComponent folderCarousel, int framePadding, int frameOffset, Integer backgroundColor, boolean centerSelectionMode,
         boolean snapToCenter) {
      RecyclerCollectionBuilder recycler = RecyclerCollection.create(ctx);
      ComponentContext sectionContext = new SectionContext(ctx);
      CameraRollGridComponent grid = new CameraRollGridComponent(sectionContext.androidContext);
      grid.pickerSource = pickerSource;
      // Outside grid mode the above/header/below components are dropped, because buildLayout
      // stacks them in a column itself.
      if (!isGridMode) {
         aboveHeaderComponent = null;
      }
      grid.aboveHeaderComponent = aboveHeaderComponent == null ? null : aboveHeaderComponent.makeCopy();
      if (!isGridMode) {
         headerComponent = null;
      }
      grid.headerComponent = headerComponent == null ? null : headerComponent.makeCopy();
      if (!isGridMode) {
         belowHeaderComponent = null;
      }
      grid.belowHeaderComponent = belowHeaderComponent == null ? null : belowHeaderComponent.makeCopy();
      grid.folderName = folderName;
      grid.sessionId = sessionId;
      grid.cameraRollCallback = cameraRollCallback;
      grid.sectionCallback = sectionCallback;
      grid.tileOverlayProvider = tileOverlayProvider;
      grid.ttrcTracker = ttrcTracker;
      grid.loggingExtras = loggingExtras;
      grid.tileClickHandler = tileClickHandler;
      grid.showVideoDuration = showVideoDuration;
      grid.showGifBadge = showGifBadge;
      grid.loadParams = loadParams;
      grid.cursor = cursor;
      grid.prefetchedMediaItems = prefetchedMediaItems;
      grid.multiSelectEnabled = multiSelectEnabled;
      grid.viewportHeight = viewportHeight;
      // True only when the view changer is on and sits in the header, which adds 48 dp to
      // computePadding.
      boolean hasOverlayViewChanger;
      if (viewChangerEnabled) {
         hasOverlayViewChanger = true;
         if (!viewChangerInHeader) {
            hasOverlayViewChanger = false;
         }
      } else {
         hasOverlayViewChanger = false;
      }
      grid.topPadding = computePadding(hideHeader, hasDivider, hasOverlayViewChanger);
      grid.compactTiles = compactTiles;
      grid.hideCheckmarks = hideCheckmarks;
      grid.squareTiles = squareTiles;
      grid.maxSelectionCount = maxSelectionCount;
      grid.gridColumns = gridColumns;
      grid.itemsPerRow = itemsPerRow;
      grid.mediaLoadingState = mediaLoadingState;
      grid.folderSelectedListener = folderSelectedListener;
      grid.selectionListener = selectionListener;
      grid.viewportChangedListener = viewportChangedListener;
      grid.showFolderTiles = showFolderTiles;
      grid.prefetchCount = prefetchCount;
      grid.pageSize = pageSize;
      grid.carouselItemCount = carouselItemCount;
      grid.bottomPadding = bottomPadding;
      grid.showCameraTile = showCameraTile;
      // The grid's no-media event maps to case -865475644 in handleStateUpdate.
      grid.noMediaHandler = ComponentUtils.newEventHandler(ctx, -865475644, new Object[]{ctx});
      grid.showSelectionOrder = showSelectionOrder;
      grid.scrollToIndex = scrollToIndex;
      grid.scrollToIndexOffset = scrollToIndexOffset;
      grid.tileBinder = tileBinder;
      grid.showLivePhotoBadge = showLivePhotoBadge;
      grid.lazyLoad = lazyLoad;
      grid.initialTimestamp = initialTimestamp;
      grid.selectedItems = selectedItems;
      grid.highlightSelection = highlightSelection;
      // false only for a vertical layout in grid mode; every horizontal layout, and carousel mode,
      // gives true. For example, isHorizontalLayout false with isGridMode false gives true.
      boolean useGridLayout;
      if (!isHorizontalLayout) {
         useGridLayout = false;
         if (!isGridMode) {
            useGridLayout = true;
         }
      } else {
         useGridLayout = true;
      }
      grid.useGridLayout = useGridLayout;
      grid.showTimestamps = showTimestamps;
      grid.showFavorites = showFavorites;
      grid.isNested = isNested;
      grid.scrollToSelection = scrollToSelection;
      grid.folderCarousel = folderCarousel == null ? null : folderCarousel.makeCopy();
      grid.framePadding = framePadding;
      grid.frameOffset = frameOffset;
      grid.centerSelectionMode = centerSelectionMode;
      grid.snapToCenter = snapToCenter;
      recycler.section(grid);
      recycler.disablePullToRefresh(true);
      ItemAnimator itemAnimator = new ItemAnimator();
      recycler.recycler.itemAnimator = itemAnimator;
      recycler.loadingComponent(SpinnerComponent.create(ctx).build());
      ((ComponentBuilder) recycler).flexGrow(1.0F);
      ((ComponentBuilder) recycler).backgroundColor(backgroundColor != null ? backgroundColor.intValue() : ColorResolver.resolve(ctx.androidContext, ColorToken.SURFACE_BACKGROUND));
      recycler.scrollController(eventsController);
      recycler.scrollListener(onScrollListener);
      recycler.recycler.eventHandler = recyclerEventHandler;
      recycler.perfTag("CameraRollComponent");
      recycler.recyclerConfiguration(recyclerConfiguration);
      // With the view changer or scrubber, the recycler is positioned at edge 0, and the overlays
      // added later in buildLayout sit over it.
      if (viewChangerEnabled || showScrubber) {
         ((ComponentBuilder) recycler).positionType(YogaPositionType.A01);
         ((ComponentBuilder) recycler).positionPx(YogaEdge.A01, 0);
      }
      // The scrubber controller also receives scroll events, so the handle can follow the list.
      if (showScrubber) {
         recycler.onScrollListener(scrollController);
      }
      // With the toggle in the header, a top-to-bottom gradient background replaces the plain
      // color.
      if (viewChangerEnabled && viewChangerInHeader) {
         ((ComponentBuilder) recycler)
               .background(new GradientBackgroundDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
               new int[]{ColorResolver.resolve(ctx.androidContext, ColorToken.GRADIENT_START), ColorResolver.resolve(ctx.androidContext, ColorToken.GRADIENT_END)}));
      }
      return recycler;
   }
}
