/*
 * Hosts the sticker search screen, where one state machine in setCurrentState decides which of the
 * hint, tag grid, pill row, results list and status text are visible. The constructor wires the
 * search, featured tags and interface callbacks and sets the initial state. The first layout pass
 * builds the grid config, the tag adapter and grid, and the sticker adapter and recycler view,
 * then requests featured tags. search starts a text query whose callbacks later move the state on,
 * and detaching from the window cancels each outstanding request, while drawer height events are
 * stored and applied to the lists.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

public final class StickerSearchContainer extends ContentViewBase implements ChannelRequestListener, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.stickers.search.StickerSearchContainer";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09(StickerSearchContainer.class, "sticker_keyboard", "sticker_search");
    public static final Class<?> TAG = StickerSearchContainer.class;
    public StickerGridConfig gridConfig;
    public StickerColorScheme colorScheme;
    public ScrollStateListener scrollStateListener;
    public StickerPillsCallback stickerPillsCallback;
    /**
     * Starts null, so the first setCurrentState call always applies its state; only
     * setCurrentState writes it.
     */
    public SearchState currentState;
    public SectionController sectionController;
    public StickerAdapter stickerAdapter;
    public StickerTagsAdapter searchResultsAdapter;
    public BaseRecyclerView recyclerView;
    /**
     * True only in the two dimmed tag states; every state change resets it first.
     */
    public boolean resultsDimmed;
    /**
     * Ids the search callbacks treat as store stickers: those results are always kept and fetched
     * in full, while other results are capped.
     */
    public ImmutableSet storeStickerIds = ImmutableSet.of();
    /**
     * -1 means no drawer height has arrived yet; layout code applies the height only when it is
     * not -1.
     */
    public int drawerHeight = -1;
    public Context context;
    public StickerInterface stickerInterface;
    public ScopeSnapshot scope;
    public Boolean searchConfigEnabled;
    public boolean isEnglish;
    public FbTextView hintText;
    public FrameLayout resultsContainer;
    public FrameLayout tagsContainer;
    public FbTextView statusText;
    /**
     * Null when the inflated layout has no pills view; every use in this document checks for null
     * first.
     */
    public ViewGroup pillsContainer;
    public List stickerList;
    /**
     * Stickers loaded into the results list whenever the pills view is shown; starts empty.
     */
    public ImmutableList additionalStickers;
    public boolean showTranslatedTags;

    public StickerSearchContainer(Context context, StickerInterface stickerInterface) {
        super(context);
        this.context = context;
        this.stickerInterface = stickerInterface;
        Injector injector = Injector.get(getContext());
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(15, injector);
        this.scope = scopeSnapshot;
        this.searchConfigEnabled = MobileConfigProvider.get(injector).getBoolean(287, false);
        // Only the language code is compared, so any English locale counts as English whatever its
        // region.
        this.isEnglish = ((LocaleProvider) Injector.getScoped(3, 17613, this.scope)).getLocale().getLanguage().equals("en");
        setContentView(2132215257);
        this.hintText = (FbTextView) ViewFinder.requireViewById(this, 2131304118);
        this.resultsContainer = (FrameLayout) ViewFinder.requireViewById(this, 2131304121);
        this.tagsContainer = (FrameLayout) ViewFinder.requireViewById(this, 2131304115);
        this.statusText = (FbTextView) ViewFinder.requireViewById(this, 2131304119);
        // Looked up as optional, unlike the four required views above, because a layout may not
        // have it.
        Optional pillsContainerView = ViewFinder.findOptional(this, 2131299783);
        if (pillsContainerView.isPresent()) {
            this.pillsContainer = (ViewGroup) pillsContainerView.get();
        }
        this.stickerList = new ArrayList();
        this.additionalStickers = EmptyLists.EMPTY;
        this.hintText.setText(getResources().getText(2131825892));
        // Translated tags are shown only to non-English users on the posts interface or on an
        // interface that supports pills.
        boolean z = false;
        if (!this.isEnglish) {
            StickerInterface stickerInterface2 = this.stickerInterface;
            if (stickerInterface2 == StickerInterface.POSTS || StickerUtil.supportsPills(stickerInterface2)) {
                z = true;
            }
        }
        this.showTranslatedTags = z;
        // One results list and one search callback serve every query for the container's lifetime;
        // the callback clears the list after each completed search.
        ArrayList searchResults = ListUtil.newArrayList();
        ScopeSnapshot snapshot = this.scope;
        ((SearchRequestManager) Injector.getScoped(7, 25490, snapshot)).setListener(new StickerSearchCallback(this, searchResults));
        ((FeaturedTagsManager) Injector.getScoped(9, 25492, snapshot)).setListener(new FeaturedTagsCallback(this));
        StickerInterfaceController stickerInterfaceController = (StickerInterfaceController) Injector.getScoped(12, 25489, snapshot);
        stickerInterfaceController.setListener(new StickerInterfaceCallback(this));
        stickerInterfaceController.execute(this.stickerInterface);
        // Must follow the view lookups above, because a state change touches the hint, results,
        // status and tags views.
        setCurrentState(this, SearchState.UNINITIALIZED);
        updateBackground();
    }

    /**
     * The two comment interfaces and the fun formats interface get a fixed color; any other
     * interface resolves a color from the theme, with a fixed color passed alongside.
     */
    private void updateBackground() {
        if (this.stickerInterface == StickerInterface.COMMENTS_DRAWER || this.stickerInterface == StickerInterface.COMMENTS_WITH_VISUALS || this.stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
            ViewBackgrounds.setBackground(this, new ColorDrawable(ColorResolver.getColor(getContext(), 2131099718)));
        } else {
            ViewBackgrounds.setBackground(this, new ColorDrawable(ContextThemeHelper.resolveColor(this.context, 2130970853, ColorResolver.getColor(getContext(), 2131100290))));
        }
    }

    /**
     * Fun formats never use the large padding. Otherwise it is used when pills are unsupported or
     * layout variant ENTRY_12 is active, so the small padding is only for pill interfaces on other
     * variants.
     */
    private boolean useLargeTopPadding() {
        if (this.stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
            return false;
        }
        if (!StickerUtil.supportsPills(this.stickerInterface) || ((StickerExperiment) Injector.getScoped(14, 25556, this.scope)).getLayoutVariant() == IntegerPool.ENTRY_12) {
            return true;
        }
        return false;
    }

    /**
     * Must run on the main thread, which is checked first, and setting the current state again
     * does nothing. Otherwise every view is hidden, the tag alpha is reset to 1 and the dim flag
     * is cleared before the new state's case shows what it needs, so no view or dimming from the
     * old state carries over.
     */
    public static void setCurrentState(StickerSearchContainer stickerSearchContainer, SearchState searchState) {
        ((MainThreadExecutor2) Injector.getScoped(13, 17994, stickerSearchContainer.scope)).checkThread();
        if (searchState != stickerSearchContainer.currentState) {
            stickerSearchContainer.hintText.setVisibility(View.GONE);
            stickerSearchContainer.resultsContainer.setVisibility(View.GONE);
            stickerSearchContainer.statusText.setVisibility(View.GONE);
            stickerSearchContainer.tagsContainer.setVisibility(View.GONE);
            stickerSearchContainer.tagsContainer.setAlpha(1.0f);
            ViewGroup viewGroup = stickerSearchContainer.pillsContainer;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            stickerSearchContainer.resultsDimmed = false;
            // Cases go by ordinal, so adding or reordering a SearchState constant needs a matching
            // case here, or this throws.
            switch (searchState.ordinal()) {
                case 0:
                    stickerSearchContainer.hintText.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    stickerSearchContainer.tagsContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    stickerSearchContainer.showPillsContainer();
                    break;
                // Cases 3 and 5 show the tag view faded to 20% opacity and mark the results as
                // dimmed; case 3 also shows the hint.
                case 3:
                    stickerSearchContainer.tagsContainer.setVisibility(View.VISIBLE);
                    stickerSearchContainer.tagsContainer.setAlpha(0.2f);
                    stickerSearchContainer.resultsDimmed = true;
                    stickerSearchContainer.hintText.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    stickerSearchContainer.hintText.setVisibility(View.GONE);
                    stickerSearchContainer.resultsContainer.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    stickerSearchContainer.tagsContainer.setVisibility(View.VISIBLE);
                    stickerSearchContainer.tagsContainer.setAlpha(0.2f);
                    stickerSearchContainer.resultsDimmed = true;
                    break;
                case 6:
                    stickerSearchContainer.statusText.setText(stickerSearchContainer.getResources().getText(2131825892));
                    stickerSearchContainer.statusText.setVisibility(View.VISIBLE);
                    // In the fun formats interface, case 6 also resets the results view to fill
                    // its parent with no top margin.
                    if (stickerSearchContainer.stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS && stickerSearchContainer.resultsContainer != null) {
                        stickerSearchContainer.resultsContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    }
                    break;
                case 7:
                    stickerSearchContainer.resultsContainer.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    stickerSearchContainer.statusText.setText(stickerSearchContainer.getResources().getText(2131831501));
                    stickerSearchContainer.statusText.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    stickerSearchContainer.statusText.setText(stickerSearchContainer.getResources().getText(2131825888));
                    stickerSearchContainer.statusText.setVisibility(View.VISIBLE);
                    break;
                default:
                    throw new IllegalStateException("StickerSearchContainer has unhandled state.");
            }
            // The state is stored last, so when the default case throws, the old state stays
            // recorded.
            stickerSearchContainer.currentState = searchState;
        }
    }

    /**
     * Does nothing without a pills view. Otherwise it loads the extra stickers into the results
     * adapter and shows the results view, so the adapter and recycler view built in onLayout must
     * exist first.
     */
    public final void showPillsContainer() {
        ViewGroup viewGroup = this.pillsContainer;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
            StickerAdapter stickerAdapter = this.stickerAdapter;
            stickerAdapter.stickers = this.additionalStickers;
            stickerAdapter.notifyDataSetChanged();
            this.resultsContainer.setVisibility(View.VISIBLE);
            this.recyclerView.A0l(0);
        }
    }

    /**
     * Picks the pill state or the grid tag state with the same test the featured tags callback
     * uses. For fun formats the results view then gets a full-size frame below a top margin, even
     * when the state was already set.
     */
    public final void showTagSelection() {
        setCurrentState(this, (StickerUtil.supportsPills(this.stickerInterface) && ((StickerExperiment) Injector.getScoped(14, 25556, this.scope)).isPillsEnabled()) ? SearchState.PILLS_TAG_SELECTION : SearchState.TAG_SELECTION);
        if (this.stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS && this.resultsContainer != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.topMargin = (int) getResources().getDimension(2132082723);
            this.resultsContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Cancels any earlier query, then enters the waiting state before executing, because each
     * search callback ignores responses unless the container is waiting; finally logs the search
     * as started.
     */
    public final void search(String str) {
        ((SearchRequestManager) Injector.getScoped(7, 25490, this.scope)).cancel();
        setCurrentState(this, SearchState.WAIT_FOR_SEARCH_RESULTS);
        ((SearchRequestManager) Injector.getScoped(7, 25490, this.scope)).execute(new SearchQuery(str, this.stickerInterface));
        StickerSearchLogger stickerSearchLogger = (StickerSearchLogger) Injector.getScoped(6, 25553, this.scope);
        AnalyticsEvent3 createEvent = StickerSearchLogger.createEvent(stickerSearchLogger, "search");
        createEvent.putString("search_query", str);
        createEvent.putStatus("operation_status", SearchOperationStatus.STARTED);
        stickerSearchLogger.analyticsLogger.log(createEvent);
    }

    /**
     * Subscribes only to event type 37, the one type onEvent handles.
     */
    @Override // X.ChannelRequestListener
    public final void registerEvents(EventRegistrar registry) {
        registry.register(37);
    }

    /**
     * Stores the height even before the recycler view exists, so onLayout can apply it later; here
     * only the recycler view gets it, not the tag grid.
     */
    @Override // X.ChannelRequestListener
    public final void onEvent(Event2 event2) {
        if (event2.getType() == 37) {
            int height = this.drawerHeight = ((DrawerHeightEvent) event2).height;
            BaseRecyclerView baseRecyclerView = this.recyclerView;
            if (baseRecyclerView != null) {
                DrawerHeightHelper.applyHeight(baseRecyclerView, height);
            }
        }
    }

    /**
     * Registering on attach and unregistering on detach ties drawer height events to the time the
     * view is in a window.
     */
    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((EventBus) Injector.getScoped(0, 25708, this.scope)).register(this);
    }

    /**
     * Unregisters from events, then cancels the pending sticker fetch, the featured tags request
     * and the text search before the view leaves the window.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        ((EventBus) Injector.getScoped(0, 25708, this.scope)).unregister(this);
        PendingRequest pendingRequest = ((SearchExecutor) Injector.getScoped(8, 25506, this.scope)).pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.cancel(true);
        }
        ((FeaturedTagsManager) Injector.getScoped(9, 25492, this.scope)).cancel();
        ((SearchRequestManager) Injector.getScoped(7, 25490, this.scope)).cancel();
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // gridConfig is null only before the first layout, so this block builds the lists and
        // adapters once and later layouts skip it; the grid uses the view's width and its height
        // less a fixed dimension.
        if (this.gridConfig == null) {
            boolean z2 = false;
            Resources resources = getContext().getResources();
            StickerLayout stickerLayout = ((StickerLayoutFactory) Injector.getScoped(11, 25562, this.scope)).getLayout(this.stickerInterface);
            this.gridConfig = new StickerGridConfigBuilder(resources, stickerLayout).build(getWidth(), getHeight() - resources.getDimensionPixelSize(2132082729), false);
            // The tag adapter starts empty; the featured tags callback fills it.
            StickerTagsAdapter searchResultsAdapter = new StickerTagsAdapter(this.context, this.showTranslatedTags, (ErrorReporter7) Injector.getScoped(1, 16967, this.scope), this.stickerInterface);
            this.searchResultsAdapter = searchResultsAdapter;
            searchResultsAdapter.tags = EmptyLists.EMPTY;
            searchResultsAdapter.notifyDataSetChanged();
            this.searchResultsAdapter.tagClickListener = new TagClickListener(this);
            // The tag grid is built only when pill mode is off; in pill mode the featured tags
            // callback builds pill views from the same adapter instead.
            if (!StickerUtil.supportsPills(this.stickerInterface) || !((StickerExperiment) Injector.getScoped(14, 25556, this.scope)).isPillsEnabled()) {
                GridView gridView = new GridView(getContext());
                gridView.setOnTouchListener(new GridTouchListener(this));
                int dimensionPixelSize2 = getResources().getDimensionPixelSize(2132082719);
                gridView.setNumColumns(2);
                gridView.setGravity(17);
                gridView.setAdapter(this.searchResultsAdapter);
                gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(2132082719));
                gridView.setVerticalSpacing(dimensionPixelSize2);
                int dimensionPixelSize3 = getResources().getDimensionPixelSize(2132082719);
                if (useLargeTopPadding()) {
                    z2 = true;
                }
                // Top padding is large or small as useLargeTopPadding decides; the other sides use
                // fixed dimensions, and the bottom reuses the vertical spacing.
                gridView.setPadding(dimensionPixelSize3, z2 ? getResources().getDimensionPixelSize(2132082729) : getResources().getDimensionPixelSize(2132082696), getResources().getDimensionPixelSize(2132082690), dimensionPixelSize2);
                gridView.setScrollBarStyle(33554432);
                gridView.setClipToPadding(false);
                // The scroll listener is read here once, so one set after the first layout never
                // reaches the grid.
                ScrollStateListener scrollStateListener = this.scrollStateListener;
                if (scrollStateListener != null) {
                    gridView.setOnScrollListener(new ScrollStateForwarder(scrollStateListener, 2, dimensionPixelSize2));
                }
                StickerInterface stickerInterface2 = this.stickerInterface;
                // Drawer height is applied only for the comments drawer and fun formats
                // interfaces, and only if a height event arrived before layout.
                if ((stickerInterface2 == StickerInterface.COMMENTS_DRAWER || stickerInterface2 == StickerInterface.STORY_VIEWER_FUN_FORMATS) && this.drawerHeight != -1) {
                    NestedScrollingCompat.setNestedScrollingEnabled(gridView, true);
                    DrawerHeightHelper.applyHeight(gridView, this.drawerHeight);
                }
                StickerInterface stickerInterface3 = this.stickerInterface;
                // For the two comment interfaces and fun formats, the top padding is set again and
                // replaces the value set just above.
                if (stickerInterface3 == StickerInterface.COMMENTS_DRAWER || stickerInterface3 == StickerInterface.COMMENTS_WITH_VISUALS || stickerInterface3 == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
                    gridView.setPadding(gridView.getPaddingLeft(), useLargeTopPadding() ? getResources().getDimensionPixelSize(2132082803) : getResources().getDimensionPixelSize(2132082696), gridView.getPaddingRight(), gridView.getPaddingBottom());
                }
                if (this.stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
                    // A GridView keeps one scroll listener, so in fun formats this replaces the
                    // forwarder set above.
                    gridView.setOnScrollListener(new FunFormatsGridScrollListener(this));
                }
                this.tagsContainer.addView(gridView);
            }
            // The results adapter starts empty and takes the color scheme stored so far; a scheme
            // set later goes through setColorScheme.
            StickerAdapter stickerAdapter = new StickerAdapter((APAProviderShape0S0000000) Injector.getScoped(5, 26458, this.scope), this.gridConfig);
            this.stickerAdapter = stickerAdapter;
            stickerAdapter.callerContext = CALLER_CONTEXT;
            stickerAdapter.stickers = EmptyLists.EMPTY;
            stickerAdapter.notifyDataSetChanged();
            StickerAdapter stickerAdapter2 = this.stickerAdapter;
            stickerAdapter2.colorScheme = this.colorScheme;
            stickerAdapter2.notifyDataSetChanged();
            BaseRecyclerView baseRecyclerView = new BaseRecyclerView(this.context);
            this.recyclerView = baseRecyclerView;
            this.sectionController = ((APAProviderShape0S0000000) Injector.getScoped(4, 26423, this.scope)).A30(baseRecyclerView, this.stickerInterface);
            this.recyclerView.setLayoutManager(new StickerGridLayoutManager(this.gridConfig.columnCount));
            this.recyclerView.setAdapter(this.stickerAdapter);
            // The section controller may be null; its listener and section color are set only when
            // it is present, with color 0 when there is no scheme.
            SectionController sectionController = this.sectionController;
            if (sectionController != null) {
                sectionController.listener = new SectionControllerListener(this);
                StickerColorScheme stickerColorScheme = this.colorScheme;
                sectionController.style.color = stickerColorScheme == null ? 0 : stickerColorScheme.getSectionColor();
            }
            if (this.stickerInterface != StickerInterface.STORY_VIEWER_FUN_FORMATS) {
                this.recyclerView.setPadding(0, (int) getResources().getDimension(2132082729), 0, 0);
            }
            this.recyclerView.setClipToPadding(false);
            StickerInterface stickerInterface4 = this.stickerInterface;
            if (stickerInterface4 == StickerInterface.COMMENTS_DRAWER || stickerInterface4 == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
                int i5 = this.drawerHeight;
                if (i5 != -1) {
                    DrawerHeightHelper.applyHeight(this.recyclerView, i5);
                }
            }
            this.recyclerView.setHasFixedSize(true);
            if (this.stickerInterface == StickerInterface.STORY_VIEWER_FUN_FORMATS) {
                this.recyclerView.A10(new FunFormatsScrollListener(this));
            }
            // The featured tags request is sent last because its callback uses the tag adapter,
            // the recycler view and the results view built above; any earlier request is cancelled
            // first.
            this.resultsContainer.addView(this.recyclerView);
            ((FeaturedTagsManager) Injector.getScoped(9, 25492, this.scope)).cancel();
            ((FeaturedTagsManager) Injector.getScoped(9, 25492, this.scope)).execute(new FeaturedTagsRequest(IntegerPool.ENTRY_1));
        }
    }

    /**
     * Only stores the list; it reaches the results adapter the next time showPillsContainer runs.
     */
    public void setAdditionalStickersToShow(ImmutableList immutableList) {
        this.additionalStickers = immutableList;
    }

    /**
     * A null scheme restores the interface's default background and opaque black hint text. The
     * adapter and section controller are updated only if onLayout has built them; otherwise the
     * stored scheme is applied when they are built.
     */
    public void setColorScheme(StickerColorScheme stickerColorScheme) {
        this.colorScheme = stickerColorScheme;
        if (stickerColorScheme != null) {
            ViewBackgrounds.setColor(this, stickerColorScheme.getBackgroundColor());
            this.hintText.setTextColor(stickerColorScheme.getPrimaryText().getColor());
        } else {
            updateBackground();
            this.hintText.setTextColor(-16777216);
        }
        StickerAdapter stickerAdapter = this.stickerAdapter;
        if (stickerAdapter != null) {
            stickerAdapter.colorScheme = stickerColorScheme;
            stickerAdapter.notifyDataSetChanged();
        }
        SectionController sectionController = this.sectionController;
        if (sectionController != null) {
            sectionController.style.color = stickerColorScheme == null ? 0 : stickerColorScheme.getSectionColor();
        }
    }

    /**
     * Read only once, in the first layout, to wire the tag grid's scroll listener.
     */
    public void setScrollStateListener(ScrollStateListener scrollStateListener) {
        this.scrollStateListener = scrollStateListener;
    }

    /**
     * Reruns the interface controller and re-enters tag selection. The grid, padding and adapters
     * built in onLayout keep the settings of the interface that was active at the first layout.
     */
    public void setStickerInterface(StickerInterface stickerInterface) {
        this.stickerInterface = stickerInterface;
        ((StickerInterfaceController) Injector.getScoped(12, 25489, this.scope)).execute(stickerInterface);
        showTagSelection();
    }

    public void setStickerPillsCallback(StickerPillsCallback stickerPillsCallback) {
        this.stickerPillsCallback = stickerPillsCallback;
    }
}
