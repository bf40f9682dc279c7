/*
 * Holds the state behind a tabbed sticker keyboard: the recent, trending and feed sticker lists,
 * the grids and tab icons that show them, the color scheme and the current sticker surface. The
 * constructor pulls its collaborators from an injector, and the lists start empty while views such
 * as the grids, tab header and DIY tray start null. Static helpers take the adapter as an explicit
 * argument and build pack views, a loading component and sticker grids. They also push the cached
 * lists into whichever grids exist and rebuild the DIY tray by scanning a folder on external
 * storage. setStickerSurface stores the new surface first and then re-runs those push and refresh
 * helpers so that every existing view reflects it.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.stickers.model.StickerPack;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are public and mutable, and the static helpers below read and write them directly. A
 * view field left null simply makes the matching helper do nothing.
 */
public final class StickerTabbedPagerAdapter implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.stickers.keyboard.StickerTabbedPagerAdapter";
    /**
     * Assigned once in the static initializer. It is tagged with the keyboard caller class and the
     * "sticker_keyboard" label.
     */
    public static final CallerContext callerContext;
    public final ImageRequestBuilder2 imageLoader;
    public final APAProviderShape0S0000000 feedProvider;
    public final APAProviderShape0S0000000 diyProvider;
    public final StickerImageCache stickerImageCache;
    public StickerCallbacks stickerCallbacks;
    public final int iconSize;
    /**
     * The three sticker lists start as EmptyLists.EMPTY rather than null, so the isEmpty checks in
     * showFeedStickers and showTrendingStickers and the filtering in setStickerSurface never see
     * null.
     */
    public ImmutableList recentStickers;
    public ImmutableList trendingStickers;
    public ImmutableList feedStickers;
    public List pendingStickers;
    public final APAProviderShape0S0000000 recentProvider;
    public boolean isDiyEnabled;
    public final APAProviderShape0S0000000 trendingProvider;
    public final StickerState stickerState;
    public final StickerClickHandler stickerClickHandler;
    public PagerListener pagerListener;
    public final FbSharedPreferences prefs;
    public final StickerPackCache stickerPackCache;
    public final DiyStickerStore diyStickerStore;
    public final TaskScheduler stickerUtils;
    public TabHeader tabHeader;
    public final RecentStickerStore recentStickerStore;
    public DiyStickerTray diyStickerTray;
    public PageChangeListener pageChangeListener;
    public ScopeSnapshot lazyLoader;
    public StickerGridView trendingStickerGrid;
    public TabBarListener tabBarListener;
    public PackItemView packItemView;
    public KeyboardEventListener keyboardEventListener;
    public StickerTrayListener stickerTrayListener;
    public PackListListener packListListener;
    public final StickerLoader stickerLoader;
    public StickerGridView recentStickerGrid;
    public TabIcon stickerTabIcon;
    public TabIcon trendingTabIcon;
    public StickerGridView feedStickerGrid;
    public TabIcon gifTabIcon;
    public StickerSearchContainer stickerInterface;
    public String selectedTabId;
    public StickerColorScheme colorScheme;
    public final DrawableLoader drawableLoader;
    public final TabFetcher tabFetcher;
    public InterstitialController2 animator;
    public ActionRunner imageHelper;
    public final APAProviderShape0S0000000 gridFactory;
    public String searchQuery;
    public final ErrorReporter7 sessionHelper;
    public final APAProviderShape0S0000000 searchProvider;
    /**
     * A value of -1 means no index is selected, and createStickerGrid skips forwarding it in that
     * case.
     */
    public int selectedIndex;
    public FragmentManager dataFetcher;
    public final TabStore tabStore;
    public BaseFragment stickerStore;
    public final Resources resources;
    private DrawableFactory iconResolver;
    /**
     * createStickerGrid and setStickerSurface read this value, so it must be set before grids are
     * built for the result to match the active surface.
     */
    public StickerInterface surface;
    public ThreadKey threadKey;
    public final StickerRepository stickerRepository;
    public final BackNavigationLogger stickerSearchLogger;
    public final StickerMetrics stickerMetrics;
    public TabStateHolder tabStateHolder;
    public final APAProviderShape0S0000000 stickerListProvider;
    public final Context context;
    public final LayoutInflater inflater;

    static {
        callerContext = CallerContext.A07(StickerKeyboardCaller.class, "sticker_keyboard");
    }

    /**
     * The list and index defaults are assigned before StickerClickHandler receives this, which
     * happens while the constructor is still running. Each provider pairs the injector with a
     * fixed numeric key.
     */
    public StickerTabbedPagerAdapter(InjectorContext injector, Context context, LayoutInflater inflater) {
        super();
        recentStickers = EmptyLists.EMPTY;
        trendingStickers = EmptyLists.EMPTY;
        feedStickers = EmptyLists.EMPTY;
        selectedIndex = -1;
        stickerClickHandler = new StickerClickHandler(this);
        lazyLoader = new ScopeSnapshot(5, injector);
        resources = ResourcesProvider.getResources(injector);
        stickerUtils = LightweightAppChoreographerModule.provideLightweightChoreographer(injector);
        stickerPackCache = new StickerPackCache(injector);
        imageLoader = ImageRequestBuilder2.getInstance(injector);
        stickerLoader = new StickerLoader(injector);
        recentStickerStore = new RecentStickerStore(injector);
        tabStore = new TabStore(injector);
        stickerMetrics = new StickerMetrics(injector);
        stickerRepository = StickerRepository.getInstance(injector);
        diyStickerStore = new DiyStickerStore(injector);
        stickerListProvider = new APAProviderShape0S0000000(injector, 2093);
        recentProvider = new APAProviderShape0S0000000(injector, 2096);
        trendingProvider = new APAProviderShape0S0000000(injector, 2094);
        feedProvider = new APAProviderShape0S0000000(injector, 2092);
        diyProvider = new APAProviderShape0S0000000(injector, 2089);
        // Creates the application-scoped singleton on first use.
        if (StickerKeyboardSingleton.instance == null) {
            synchronized (StickerKeyboardSingleton.class) {
                // enter is handed the current instance and the injector; when it returns null, no
                // instance is created by this call.
                SingletonScope scope = SingletonScope.enter(StickerKeyboardSingleton.instance, injector);
                if (scope != null) {
                    try {
                        // The singleton is built from the application-level injector rather than
                        // the one passed in, so it outlives this adapter's scope.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        StickerKeyboardSingleton.instance = new StickerKeyboardSingleton(applicationInjector);
                    } finally {
                        // Runs in finally so the scope is exited even if the singleton constructor
                        // throws.
                        scope.exit();
                    }
                }
            }
        }
        searchProvider = new APAProviderShape0S0000000(injector, 2090);
        prefs = PrefsProvider.getInstance(injector);
        gridFactory = new APAProviderShape0S0000000(injector, 2091);
        drawableLoader = DrawableLoader.get(injector);
        stickerSearchLogger = BackNavigationLogger.getInstance(injector);
        stickerImageCache = StickerImageCache.getInstance(injector);
        stickerState = new StickerState();
        iconResolver = DrawableFactory.getInstance(injector);
        animator = InterstitialController2.getInstance(injector);
        imageHelper = ActionRunner.getInstance(injector);
        tabStateHolder = new TabStateHolder(injector);
        sessionHelper = LoggerProvider2.getInstance(injector);
        tabFetcher = new TabFetcher(injector);
        this.context = context;
        this.inflater = inflater;
        pendingStickers = new ArrayList();
        // Read through the Context's resources, so the value is already converted to pixels for
        // the device density.
        iconSize = context.getResources().getDimensionPixelSize(2132082690);
    }
    /**
     * The six tab constants are matched by identity in a fixed order, and only after that are the
     * two instanceof checks tried. For example, a SectionItem maps to STICKER_ITEM, a
     * StickerPackItem maps to LOADING, and any other item throws IllegalArgumentException.
     */
    public static final int itemViewType(SproutsViewType item) {
        if (item == SproutsComposerHost.RECENT_TAB) {
            return VisibilityState2.RECENT_STICKER;
        }
        if (item == SproutsComposerHost.GIF_TAB) {
            return VisibilityState2.GIF;
        }
        if (item == SproutsComposerHost.DIY_TAB) {
            return VisibilityState2.DIY;
        }
        if (item == SproutsComposerHost.TRENDING_TAB) {
            return VisibilityState2.TRENDING;
        }
        if (item == SproutsComposerHost.FEED_TAB) {
            return VisibilityState2.FEED;
        }
        if (item == SproutsComposerHost.SEARCH_TAB) {
            return VisibilityState2.SEARCH;
        }
        boolean isSection = item instanceof SectionItem;
        if (isSection) {
            return VisibilityState2.STICKER_ITEM;
        }
        boolean isPackItem = item instanceof StickerPackItem;
        if (isPackItem) {
            return VisibilityState2.LOADING;
        }
        throw new IllegalArgumentException("Unknown item type");
    }
    /**
     * The pack view is given a listener tied to this pack item and the adapter's current color
     * scheme. Its attach-state listener carries a PackViewHolder, so the adapter is notified as
     * the view enters and leaves the window.
     */
    public static View createStickerPackView(StickerTabbedPagerAdapter adapter, StickerPackItem packItem) {
        StickerPackView packView = new StickerPackView(adapter.context);
        packView.listener = new PackViewListener(adapter, packItem);
        packView.setStickerPack(packItem.stickerPack);
        packView.setColorScheme(adapter.colorScheme);
        View view = packView;
        PackViewHolder holder = new PackViewHolder(packView);
        view.addOnAttachStateChangeListener(new StickerViewAttachListener(adapter, holder));
        return view;
    }
    /**
     * The component's key is taken from the parent component's global key only when a parent
     * exists; otherwise the key keeps its default value. A click listener bound to the adapter and
     * the current thread key are attached.
     */
    public static Component createLoadingComponent(StickerTabbedPagerAdapter adapter, ComponentContext componentContext) {
        LoadingComponent loadingComponent = new LoadingComponent(componentContext.context);
        Component parent = componentContext.parentComponent;
        if (parent != null) {
            loadingComponent.key = parent.globalKey;
        }
        loadingComponent.threadKey = adapter.threadKey;
        loadingComponent.clickListener = new LoadingClickListener(adapter);
        // The layout props set a flex grow of zero, a position type and a zero offset on one edge.
        // They are applied to the component before it is returned.
        CommonProps componentLayoutBuilder = Component.A0G(loadingComponent);
        componentLayoutBuilder.setFlexGrow(0.0F);
        componentLayoutBuilder.setPositionType(YogaPositionType.A01);
        componentLayoutBuilder.setPosition(YogaEdge.A01, 0);
        return loadingComponent;
    }
    /**
     * A grid is always created from gridFactory with the current surface and callbacks. When
     * stickerPack is null, the bare grid is returned with no color scheme, no selected index and
     * no attach listener.
     */
    public static StickerGridView createStickerGrid(StickerTabbedPagerAdapter adapter, StickerPack stickerPack) {
        StickerGridView stickerGridView = adapter.gridFactory.A2y(adapter.surface, adapter.stickerCallbacks);
        if (stickerPack != null) {
            StickerInterface currentSurface = adapter.surface;
            // The selected index is forwarded only for the COMMENTS_DRAWER and
            // STORY_VIEWER_FUN_FORMATS surfaces, and only when it is not -1.
            if (currentSurface == StickerInterface.COMMENTS_DRAWER || currentSurface == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
                int index = adapter.selectedIndex;
                if (index != -1) {
                    SproutsEntityView.setIndex(stickerGridView.entityView, index);
                }
            }
            stickerGridView.setColorScheme(adapter.colorScheme);

            StickerGridHolder stickerGridHolder = new StickerGridHolder(stickerGridView);
            stickerGridView.addOnAttachStateChangeListener(new StickerViewAttachListener(adapter, stickerGridHolder));
        }
        return stickerGridView;
    }
    /**
     * The header gets the adapter's color scheme, while the DIY tray is re-themed with its own
     * scheme and then fully reloaded from disk.
     */
    public static void refreshTabHeaderAndDiyStickers(StickerTabbedPagerAdapter adapter) {
        TabHeader tabHeader1 = adapter.tabHeader;
        if (tabHeader1 != null) {
            tabHeader1.setColorScheme(adapter.colorScheme);
        }
        DiyStickerTray diyStickerTray1 = adapter.diyStickerTray;
        if (diyStickerTray1 != null) {
            StickerColorScheme colorScheme1 = diyStickerTray1.colorScheme;
            diyStickerTray1.setColorScheme(colorScheme1);
            // The grid is hidden and its empty view cleared while the list is rebuilt. It is made
            // visible again once the adapter has the new items.
            diyStickerTray1.gridView.setEmptyView(null);
            diyStickerTray1.gridView.setVisibility(View.GONE);
            final DiyStickerAdapter diyStickerAdapter = diyStickerTray1.adapter;
            DiyStickerFileLoader diyStickerFileLoader = diyStickerTray1.fileLoader;

            File headFolder = null;
            // getExternalFilesDir(null) returns null when shared storage is unavailable. In that
            // case a warning is logged and the tray falls back to an empty list.
            if (diyStickerFileLoader.context.getExternalFilesDir(null) == null) {
                Logger2.warn(DiyStickerFileLoader.TAG, "not external file dir");
            } else {
                File externalFilesDir = diyStickerFileLoader.context.getExternalFilesDir(null);
                File stickersFolder = new File(externalFilesDir, "diyStickers");

                // The "diyStickers" folder must both exist and be a directory; otherwise
                // headFolder stays null and the list is empty.
                if (stickersFolder.exists() && stickersFolder.isDirectory()) {
                    headFolder = stickersFolder;
                }
            }
            ImmutableList diyStickers;
            if (headFolder == null) {
                diyStickers = EmptyLists.EMPTY;
            } else {
                File[] files = headFolder.listFiles();
                ImmutableList.Builder builder = new ImmutableList.Builder();
                for (File file : files) {
                    Uri fromFile = Uri.fromFile(file);
                    // A file only makes it into the list if the Uri built from it is non-null and
                    // its path still exists on disk.
                    if (fromFile == null ? false : new File(fromFile.getPath()).exists()) {
                        String lowerCase = fromFile.toString().toLowerCase();
                        MediaResourceBuilder diyMediaBuilder;
                        // Extensions are matched on the lowercased full Uri string. "Cat.PNG"
                        // becomes ".png" and is added as a PHOTO, "clip.mp4" becomes an animated
                        // ANIMATED_PHOTO with extension ".mp4", and "note.txt" reaches the
                        // continue and is skipped.
                        if (!lowerCase.endsWith(".jpeg") && !lowerCase.endsWith(".png") && !lowerCase.endsWith(".jpg")) {
                            if (!lowerCase.endsWith(".mp4"))
                                continue;

                            diyMediaBuilder = new MediaResourceBuilder();
                            diyMediaBuilder.uri = fromFile;
                            diyMediaBuilder.mediaType = MediaKind.ANIMATED_PHOTO;
                            diyMediaBuilder.extension = ".mp4";
                            diyMediaBuilder.animated = true;
                        } else {
                            diyMediaBuilder = new MediaResourceBuilder();
                            diyMediaBuilder.uri = fromFile;
                            diyMediaBuilder.mediaType = MediaKind.PHOTO;
                        }

                        // Every resource gets the same send source, the composer DIY sticker tray
                        // with the PICK send mode, so sends can be traced back to this tray.
                        diyMediaBuilder.sendSource = new MediaResourceSendSource(StickerSelectionListener.COMPOSER_DIY_STICKER_TRAY, MediaSendMode.PICK, null);
                        MediaResource mediaResource = new MediaResource(diyMediaBuilder);
                        builder.add(mediaResource);
                    }
                }
                // Newest files first.
                diyStickers = builder.build().reverse();
            }
            // The items are replaced first and the adapter notified afterwards, so the grid
            // redraws from the new list.
            diyStickerAdapter.items = diyStickers;
            diyStickerAdapter.notifyDataSetChanged();
            diyStickerTray1.gridView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Nothing happens while the grid is null or the feed list is empty. The grid therefore keeps
     * whatever loading state it had until stickers arrive, and only then is loading cleared and
     * the list shown under pageId.
     */
    public static void showFeedStickers(StickerTabbedPagerAdapter adapter, String pageId) {
        if ((adapter.feedStickerGrid) != null && !adapter.feedStickers.isEmpty()) {
            adapter.feedStickerGrid.setIsLoading(false);
            adapter.feedStickerGrid.setStickersAndPageId(adapter.feedStickers, pageId);
        }
    }
    /**
     * Follows the same rule as showFeedStickers, but for the trending grid and list.
     */
    public static void showTrendingStickers(StickerTabbedPagerAdapter adapter, String pageId) {
        if ((adapter.trendingStickerGrid) != null && !adapter.trendingStickers.isEmpty()) {
            adapter.trendingStickerGrid.setIsLoading(false);
            adapter.trendingStickerGrid.setStickersAndPageId(adapter.trendingStickers, pageId);
        }
    }
    /**
     * The flag chooses both the icon variant, SELECTED or UNSELECTED, and the tint, ACCENT or
     * MUTED. SRC_ATOP paints the tint over the icon's visible pixels while keeping its shape.
     */
    public static void updateStickerTabIcon(StickerTabbedPagerAdapter adapter, boolean flag) {
        if (adapter.stickerTabIcon != null) {
            Drawable drawable = adapter.iconResolver.getDrawable(adapter.context, ButtonStyle.TAB_ICON, flag ? ButtonPlacement.SELECTED : ButtonPlacement.UNSELECTED, IconScale.MEDIUM);
            drawable.setColorFilter(ColorResolver2.resolve(adapter.context, flag ? ColorToken.ACCENT : ColorToken.MUTED), PorterDuff.Mode.SRC_ATOP);
            ((IconDraweeView) adapter.stickerTabIcon.view).getHierarchy().setImage(drawable);
        }
    }
    /**
     * The flag picks one of two drawable resources and the matching tint. When the drawable cannot
     * be loaded, the icon is left as it was.
     */
    public static void updateTrendingTabIcon(StickerTabbedPagerAdapter adapter, boolean flag) {
        if (adapter.trendingTabIcon != null) {
            int drawableId = flag ? 2131234185 : 2131234188;
            Drawable drawable = ColorResolver.getDrawable(adapter.context, drawableId);
            if (drawable != null) {
                ColorToken colorToken = (flag ? ColorToken.ACCENT : ColorToken.MUTED);
                drawable.setColorFilter(ColorResolver2.resolve(adapter.context, colorToken), PorterDuff.Mode.SRC_ATOP);
                ((IconDraweeView) adapter.trendingTabIcon.view).getHierarchy().setImage(drawable);
            }
        }
    }
    /**
     * The surface is stored before anything else because StickerListFilter and the helpers read
     * it. Recent stickers are re-filtered for the new surface. Feed and trending grids are
     * refreshed with their stored lists, and the DIY tray is rescanned from disk.
     */
    public final void setStickerSurface(StickerInterface newSurface) {
        surface = newSurface;
        StickerSearchContainer stickerSearchContainer = stickerInterface;
        if (stickerSearchContainer != null)
            stickerSearchContainer.setStickerInterface(newSurface);
        if (recentStickerGrid != null) {
            ImmutableList filteredStickers = StickerListFilter.filter(recentStickers, surface);
            recentStickerGrid.setStickersAndPageId(filteredStickers, "recentStickers");
        }
        if (feedStickerGrid != null)
            showFeedStickers(this, "feedStickers");
        if (trendingStickerGrid != null)
            showTrendingStickers(this, "trendingStickers");
        if (diyStickerTray != null)
            refreshTabHeaderAndDiyStickers(this);
    }
}
