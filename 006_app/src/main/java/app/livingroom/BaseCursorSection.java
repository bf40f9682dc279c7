/*
 * A Litho section that shows a sliding window of pages read from a shared cursor, with optional
 * blank and loader rows around the items. initState runs the first load on the calling thread
 * through fetchPage and stores the result, with two page counters, in BaseCursorSectionState;
 * buildLayoutTree turns that state into the child list on each layout. As the visible range moves,
 * onVisibleRangeChanged queues a task on an executor for the next or previous page once the view
 * nears either end, and fetchPage drops the page at the far end once the window would exceed
 * windowSize pages. The counters are AtomicIntegers shared by reference across state copies;
 * fetchPage moves them when a load starts, and the range handler compares them with the stored
 * window to hold off a second request. Results leave through handlers read from the section bound
 * to the context: first-page, page-index, visibility, empty, key and scroll-position events.
 */
package app.livingroom;

import com.facebook.litho.VisibleEvent;

import android.content.Context;
import android.database.Cursor;

import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.ChangesInfo;
import com.facebook.litho.sections.Section;

/**
 * Props are the public fields and the private state holds the loaded window; isEquivalentTo
 * compares both but ignores the event handlers and the injector.
 */
public final class BaseCursorSection extends Section {
  /**
   * Multiplies the row counts when fetchPage computes cursor offsets and its end-of-data test.
   */
  @Comparable(type = 3)
  public int columnCount;

  @Comparable(type = 3)
  public int padding;

  @Comparable(type = 3)
  public int offsetCount;

  /**
   * Page index loading starts from: initState seeds both counters and the empty window's bounds
   * with it and passes it to fetchPage as startPage.
   */
  @Comparable(type = 3)
  public int itemCount;

  @Comparable(type = 3)
  public int pageIndex;

  @Comparable(type = 3)
  public int initialPageItemLimit;

  /**
   * fetchPage also loads the page after the start page when start lies within the last
   * scrollEdgeOffset positions of its page.
   */
  @Comparable(type = 3)
  public int scrollEdgeOffset;

  /**
   * Used as the page size: fetchPage receives it as pageSize, the range handler multiplies the
   * first page index by it to get absolute indexes, and initState falls back to it for the first
   * page.
   */
  @Comparable(type = 3)
  public int totalCount;

  /**
   * Item index to open at; fetchPage gets it as scrollIndex to decide whether a neighbouring page
   * loads at once. A value of -1 or less lets the range handler run without a pending scroll
   * index.
   */
  @Comparable(type = 3)
  public int start;

  @Comparable(type = 3)
  public int pageCount;

  @Comparable(type = 13)
  public ValueTransformer itemConverter;

  @Comparable(type = 13)
  public MediaPageLoader mediaPageLoader;

  @Comparable(type = 13)
  public PageReadListener pageReadListener;

  @Comparable(type = 13)
  public SharedCursorReference cursorSource;

  public EventHandler baseVisibleHandler;

  public EventHandler visibilityChangedHandler;

  public EventHandler pageIndexHandler;

  public EventHandler emptyHandler;

  public EventHandler keyEventHandler;

  public EventHandler onScrollPositionChangeHandler;

  public EventHandler extraEventHandler;

  @Comparable(type = 5)
  public ImmutableList furtherComponents;

  @Comparable(type = 13)
  public AtomicReference pendingState;

  @Comparable(type = 3)
  public boolean scroll;

  /**
   * Copied into waitForDataRendered by initState; while that flag is set the range handler does
   * nothing and the next visibility change queues the load instead.
   */
  @Comparable(type = 3)
  public boolean limiter;

  /**
   * Number of further loads fetchPage makes in a row when a page comes back empty; any value above
   * zero also sets the retry flag passed to loadPage.
   */
  @Comparable(type = 3)
  public int retryCount = 0;

  /**
   * Rows of the first page; at zero or below, or when start lies past initialPageItemLimit,
   * initState uses totalCount instead.
   */
  @Comparable(type = 3)
  public int firstPageSize = -1;

  /**
   * Most pages kept at once; a load that would exceed it, with enough items held, makes fetchPage
   * drop a page from the far end.
   */
  @Comparable(type = 3)
  public int windowSize = 10;

  /**
   * Rows from either end of the list at which the range handler queues the next or previous page;
   * fetchPage also uses it as the margin at the top of a page within which the page before start
   * loads at once.
   */
  @Comparable(type = 3)
  public int prefetchDistance = 3;

  /**
   * Scope for looking up the executor and error reporter in the range and visibility handlers.
   */
  public ScopeSnapshot injector;

  /**
   * Loaded window, both page counters, first page size, pending scroll index and the wait flag;
   * filled by initState and changed later through the state updates queued below.
   */
  @Comparable(type = 14)
  private BaseCursorSectionState state;

  /**
   * Builds the lookup scope from the context's service locator and starts with an empty state
   * container that initState fills.
   */
  public BaseCursorSection(Context paramContext) {
    super("BaseCursorSection");
    ServiceLocator serviceLocator = ServiceLocator.get(paramContext);
    injector = new ScopeSnapshot(2, serviceLocator);
    state = new BaseCursorSectionState();
  }

  // Number of rows placed before the items: the page loader and, unless scrolling, its two blank rows.
  public static int calculateOffset(int firstPage, boolean scrolling) {
    int offset = 0;
    if (firstPage > 0) {
      offset = 1;
    }
    boolean withBlanks;
    if (firstPage > 0) {
      withBlanks = !scrolling;
    } else {
      withBlanks = false;
    }
    // Example: first page 2 with scrolling off gives 1 + 2 = 3, matching the left blank, page
    // loader and right blank that buildLayoutTree adds; with scrolling on it gives 1, and a first
    // page of 0 gives 0.
    return withBlanks ? offset + 2 : offset;
  }

  /**
   * Sends a FirstPageEvent carrying the window's first page index, which fetchPage stores in
   * totalCount, to the base visible handler of the section bound to the context; nothing is sent
   * when the section or handler is null.
   */
  public static void notifyRenderHandler(SectionContext context, MediaPickerData pageData) {
    EventHandler eventHandler;
    if (context.getSection() == null) {
      // If the Section is null
      eventHandler = null;
    } else {
      eventHandler = ((BaseCursorSection)context.getSection()).baseVisibleHandler;
    }
    if (eventHandler != null) {
      int totalCount = pageData.totalCount;
      FirstPageEvent firstPageEvent = new FirstPageEvent();
      firstPageEvent.source = totalCount;
      eventHandler.dispatcher.dispatchOnEvent(eventHandler, firstPageEvent);
    }
  }

  /**
   * Queues a state update with id 0 carrying the new page data; nothing is queued when no section
   * is bound to the context.
   */
  public static void updateMediaPickerData(SectionContext context, MediaPickerData pageData) {
    if (context.getSection() != null) {
      ComponentContext c = (ComponentContext)context;
      c.updateState( new StateUpdate(0, new Object[] { pageData }), "updateState:BaseCursorSection.updateCursorPageData");
    }
  }

  /**
   * Rebuilds the children from state: left blank, page loader and right blank before the items,
   * the item section, then a bottom blank and loader, and the extra components last. The leading
   * rows add up to calculateOffset and the trailing ones to what the range handler subtracts, so
   * positions it receives map back onto items.
   */
  public final SectionTree buildLayoutTree(SectionContext params) {
    MediaPickerData mediaPickerData;
    SharedCursorReference cursorReference = this.cursorSource;
    ValueTransformer valueTransformer = this.itemConverter;
    int totalCount = this.totalCount;
    int start = this.start;
    int pageCount = this.pageCount;
    int pageIndex = this.pageIndex;
    AtomicReference atomicReference = this.pendingState;
    int itemCount = this.itemCount;
    boolean scroll = this.scroll;
    ImmutableList immutableList1 = this.furtherComponents;
    int padding = this.padding;
    int offsetCount = this.offsetCount;
    BaseCursorSectionState state = this.state;
    Integer scrollToIndexState = state.scrollToIndexState;
    MediaPickerData mediaPickerData1 = state.cursorPageData;
    AtomicInteger firstReadingPage = state.firstReadingPage;
    AtomicInteger lastReadingPage = state.lastReadingPage;
    if (mediaPickerData1.source != valueTransformer) {
      // The converter changed, so the loaded items are converted again
      ImmutableList.Builder builder = ImmutableList.builder();
      Iterator iterator = mediaPickerData1.items.iterator();
      while (iterator.hasNext())
        builder.add(valueTransformer.transform(iterator.next()));
      // The reconverted copy only lives for this layout; it is not written back to state.
      mediaPickerData = new MediaPickerData(builder.build(), mediaPickerData1.sections, mediaPickerData1.selectedCount, mediaPickerData1.totalCount, mediaPickerData1.loading, valueTransformer);
    } else {
      mediaPickerData = mediaPickerData1;
    }
    // A pending scroll index, anything but -1, is passed on through updateStateInformation marked
    // as coming from layout.
    if (scrollToIndexState.intValue() != -1)
      updateStateInformation(params, cursorReference, totalCount, start, pageCount, pageIndex, atomicReference, itemCount, scroll, mediaPickerData, scrollToIndexState, firstReadingPage, lastReadingPage, padding, offsetCount, true);
    SectionTreeBuilder sectionTreeBuilder = SectionTree.newBuilder();
    boolean bool = false;
    // The rows before the items appear only when the window does not start at page 0; the two
    // blanks are also left out while scrolling.
    if (mediaPickerData.totalCount > 0) {
      boolean bool1 = true;
      boolean bool2;
      if (bool1 && !scroll) {
        bool2 = true;
      } else {
        bool2 = false;
      }
      bool = bool2;
    } 
    SectionBuilderFactory2 leftBlank = null;
    if (bool) {
      SectionBuilder  sectionBuilder = SectionBuilderFactory2.create(params);
      EmptyComponent emptyComponent = (EmptyComponent)EmptyComponent.create(params).component;
      sectionBuilder.setComponent(emptyComponent);
      // Keys are built from a fixed name and the first page index.
      sectionBuilder.setKey(StringUtil2.format("left_blank", mediaPickerData.totalCount));
      leftBlank = sectionBuilder.build();
    } 
    sectionTreeBuilder.addChild(leftBlank);
    boolean bool3 = false;
    if (mediaPickerData.totalCount > 0)
      bool3 = true; 
    SectionBuilderFactory2 pageLoader = null;
    if (bool3) {
      SectionBuilder sectionBuilder = SectionBuilderFactory2.create(params);
      BadgeRowPropsFactory badgeRowPropsFactory = new BadgeRowPropsFactory();
      // The loader component records the parent component's key when there is a parent.
      Component component = ((ComponentContext)params).parent;
      if (component != null)
        badgeRowPropsFactory.parentKey = component.key;
      sectionBuilder.setComponent((Component)badgeRowPropsFactory);
      sectionBuilder.setKey(StringUtil2.format("page", mediaPickerData.totalCount));
      pageLoader = sectionBuilder.build();
    } 
    sectionTreeBuilder.addChild(pageLoader);
    boolean bool4 = false;
    if (mediaPickerData.totalCount > 0) {
      boolean bool1 = true;
      boolean bool2;
      if (bool1 && !scroll) {
        bool2 = true;
      } else {
        bool2 = false;
      } 
      bool4 = bool2;
    } 
    SectionBuilderFactory2 rightBlank = null;
    if (bool4) {
      SectionBuilder sectionBuilder = SectionBuilderFactory2.create(params);
      EmptyComponent emptyComponent = (EmptyComponent)EmptyComponent.create(params).component;
      sectionBuilder.setComponent(emptyComponent);
      sectionBuilder.setKey(StringUtil2.format("right_blank", mediaPickerData.totalCount));
      rightBlank = sectionBuilder.build();
    } 
    sectionTreeBuilder.addChild(rightBlank);
    // The item section has a fixed key and forwards the scroll-position and key handlers of the
    // section bound to the context.
    ComponentBuilder2 componentBuilder2 = DataDiffSection.create(params);
    componentBuilder2.setKey("media_section_key");
    EventHandler eventHandler1;
    if (params.getSection() == null) {
      eventHandler1 = null;
    } else {
      eventHandler1 = ((BaseCursorSection)params.getSection()).onScrollPositionChangeHandler;
    } 
    componentBuilder2.setSectionKeyHandler(eventHandler1);
    EventHandler eventHandler2;
    if (params.getSection() == null) {
      eventHandler2 = null;
    } else {
      eventHandler2 = ((BaseCursorSection)params.getSection()).keyEventHandler;
    }
    componentBuilder2.setKeyHandler(eventHandler2);
    componentBuilder2.setItems(mediaPickerData.items);
    sectionTreeBuilder.addChild(componentBuilder2.build());
    boolean bool5 = false;
    // The rows after the items mirror the leading ones: a loader while more pages follow, with a
    // blank before it unless scrolling.
    if (mediaPickerData.loading) {
      boolean bool1 = true;
      boolean bool2;
      if (bool1 && !scroll) {
        bool2 = true;
      } else {
        bool2 = false;
      } 
      bool5 = bool2;
    } 
    SectionBuilderFactory2 bottomBlank = null;
    if (bool5) {
      SectionBuilder sectionBuilder = SectionBuilderFactory2.create(params);
      EmptyComponent emptyComponent = (EmptyComponent)EmptyComponent.create(params).component;
      sectionBuilder.setComponent(emptyComponent);
      bottomBlank = sectionBuilder.build();
    } 
    sectionTreeBuilder.addChild(bottomBlank);
    boolean bool6 = false;
    if (mediaPickerData.loading)
      bool6 = true; 
    SectionBuilderFactory2 bottomLoader = null;
    if (bool6) {
      SectionBuilder sectionBuilder = SectionBuilderFactory2.create(params);
      BadgeRowPropsFactory badgeRowPropsFactory = new BadgeRowPropsFactory();
      Component component = ((ComponentContext)params).parent;
      if (component != null)
        badgeRowPropsFactory.parentKey = component.key;
      sectionBuilder.setComponent((Component)badgeRowPropsFactory);
      bottomLoader = sectionBuilder.build();
    } 
    sectionTreeBuilder.addChild(bottomLoader);
    // Extra components are added only once no more pages follow, so they come after the final
    // item.
    if (immutableList1 != null && !mediaPickerData.loading)
      for (Object sectionBuilderFactory2 : immutableList1)
        sectionTreeBuilder.addChild((SectionBuilderFactory2)sectionBuilderFactory2); 
    return sectionTreeBuilder.sectionTree;
  }

  /**
   * Copies every state field by reference, so both containers share the same counter objects and
   * page data; a load that moves a counter is seen through either.
   */
  public final void copyState(StateContainer paramStateContainer1, StateContainer paramStateContainer2) {
    BaseCursorSectionState baseCursorSectionState1 = (BaseCursorSectionState)paramStateContainer1;
    BaseCursorSectionState baseCursorSectionState2 = (BaseCursorSectionState)paramStateContainer2;
    baseCursorSectionState2.cursorPageData = baseCursorSectionState1.cursorPageData;
    baseCursorSectionState2.firstReadingPage = baseCursorSectionState1.firstReadingPage;
    baseCursorSectionState2.initialPageSize = baseCursorSectionState1.initialPageSize;
    baseCursorSectionState2.lastReadingPage = baseCursorSectionState1.lastReadingPage;
    baseCursorSectionState2.scrollToIndexState = baseCursorSectionState1.scrollToIndexState;
    baseCursorSectionState2.waitForDataRendered = baseCursorSectionState1.waitForDataRendered;
  }

  /**
   * Seeds the state from the props, runs the first load on the calling thread, reports it, and
   * only then writes each holder's value into state.
   */
  public final void initState(SectionContext l) {
    // Initiate the states
    StateHolder5 pageHolder = new StateHolderImpl();
    StateHolder5 firstHolder = new StateHolderImpl();
    StateHolder5 lastHolder = new StateHolderImpl();
    StateHolder5 initialHolder = new StateHolderImpl();
    StateHolder5 scrollHolder = new StateHolderImpl();
    StateHolder5 waitHolder = new StateHolderImpl();

    // Grab all the props at the time of init
    int totalCount = this.totalCount;
    int columnCount = this.columnCount;
    SharedCursorReference cursorReference = this.cursorSource;
    MediaPageLoader mediaPageLoader = this.mediaPageLoader;
    ValueTransformer valueTransformer = this.itemConverter;
    PageReadListener onClickListener = this.pageReadListener;
    int start = this.start;
    int initialPageItemLimit = this.initialPageItemLimit;
    int scrollEdgeOffset = this.scrollEdgeOffset;
    boolean autoLoad = this.limiter;
    int itemCount = this.itemCount;
    int firstPageSize = this.firstPageSize;
    int windowSize = this.windowSize;
    int retryCount = this.retryCount;
    int prefetchDistance = this.prefetchDistance;

    // Set the states to these values
    waitHolder.set(Boolean.valueOf(autoLoad));
    // Example: with the default firstPageSize of -1 the first page uses totalCount rows; with
    // firstPageSize 6, initialPageItemLimit 10 and start 4 it uses 6, but start 10 gives 11 > 10
    // and falls back to totalCount.
    initialHolder.set(Integer.valueOf(firstPageSize <= 0 || start + 1 > initialPageItemLimit ? totalCount : firstPageSize));

    // Both counters start at itemCount, the same value as the initial window's bounds, so they
    // stay in step with the data after the first load.
    firstHolder.set(new AtomicInteger(itemCount));
    lastHolder.set(new AtomicInteger(itemCount));
    // -1 marks that no scroll index is pending; buildLayoutTree and the range handler test for it.
    scrollHolder.set(Integer.valueOf(-1));

    // Grab the local values from the State Holders
    AtomicInteger firstReadingPage = (AtomicInteger)firstHolder.value;
    AtomicInteger lastReadingPage = (AtomicInteger)lastHolder.value;

    // If the cursor can be used, start at the configured page
    // Otherwise, empty page
    MediaPickerData mData;
    // Retaining the cursor only tests whether it is usable; it is released again straight away.
    // When it cannot be retained, loading is off: the one fetch below comes back empty, which
    // reaches the empty handler, and no later page is requested.
    if (!cursorReference.retainCursor("bs.cip"))
    {
      mData = new MediaPickerData(ImmutableList.of(), ImmutableList.of(), 0, 0, false, valueTransformer);
    }
    else {
      cursorReference.releaseCursor("bs.cip");
      // The window starts empty with both bounds at itemCount and loading on, so the fetch below
      // appends page itemCount and leaves the bounds at itemCount and itemCount + 1.
      mData = new MediaPickerData(ImmutableList.of(), ImmutableList.of(), itemCount, itemCount, true, valueTransformer);
    }

    int initialPageSize = ((Integer)initialHolder.value).intValue();
    Object object = scrollHolder.value;
    // Always passes, since the scroll holder was set to -1 above.
    Preconditions.checkNotNull(object);

    // Forward load with start as the scroll index, itemCount as the start page and -1 as the
    // scroll-to index, so fetchPage may also load a neighbour when start sits near a page edge.
    mData = fetchPage(l, false, firstReadingPage, lastReadingPage, mData, cursorReference, mediaPageLoader, valueTransformer, totalCount, initialPageSize, windowSize, columnCount, retryCount, start, prefetchDistance, itemCount, scrollEdgeOffset, ((Integer)object).intValue());
    pageHolder.set(mData);

    // The listener gets the whole initial item list with false as its flag.
    if (onClickListener != null)
      onClickListener.onPageRead(mData.items, false);
    // The page loader gets the first item and its position, with a negative start clamped to 0;
    // skipped when nothing loaded.
    if (!mData.items.isEmpty())
      mediaPageLoader.onPageLoaded(mData.items.get(0), (start <= -1) ? 0 : start);
    notifyRenderHandler(l, mData);
    object = pageHolder.value;
    if (object != null)
      this.state.cursorPageData = (MediaPickerData)object;
    object = firstHolder.value;
    if (object != null)
      this.state.firstReadingPage = (AtomicInteger)object;
    object = lastHolder.value;
    if (object != null)
      this.state.lastReadingPage = (AtomicInteger)object;
    object = initialHolder.value;
    if (object != null)
      this.state.initialPageSize = (Integer)object;
    object = scrollHolder.value;
    if (object != null)
      this.state.scrollToIndexState = (Integer)object;
    object = waitHolder.value;
    if (object != null)
      this.state.waitForDataRendered = ((Boolean)object).booleanValue();
  }

  /**
   * Passes the current props and state to updateStateInformation marked as not from layout; unlike
   * buildLayoutTree it does so even when no scroll index is pending.
   */
  public final void notifyScrollToIndex(SectionContext context) {
    SharedCursorReference cursorReference = this.cursorSource;
    int totalCount = this.totalCount;
    int start = this.start;
    int pageCount = this.pageCount;
    int pageIndex = this.pageIndex;
    AtomicReference atomicReference = this.pendingState;
    int itemCount = this.itemCount;
    boolean scroll = this.scroll;
    int padding = this.padding;
    int offsetCount = this.offsetCount;
    BaseCursorSectionState baseCursorSectionState = this.state;
    Integer scrollToIndexState = baseCursorSectionState.scrollToIndexState;
    updateStateInformation(context, cursorReference, totalCount, start, pageCount, pageIndex, atomicReference, itemCount, scroll, baseCursorSectionState.cursorPageData, scrollToIndexState, baseCursorSectionState.firstReadingPage, baseCursorSectionState.lastReadingPage, padding, offsetCount, false);
  }

  /**
   * Receives list positions that include the blank and loader rows. It reports the first fully
   * visible item to the page loader and the page-index handler, then, while the cursor is open,
   * queues at most one load: the next page near the bottom, otherwise the previous page near the
   * top.
   */
  public final void onVisibleRangeChanged(SectionContext context, int firstVisible, int lastVisible, int total, int firstFullyVisible, int lastFullyVisible) {
    int totalCount = this.totalCount;
    int columnCount = this.columnCount;
    int start = this.start;
    int scrollEdgeOffset = this.scrollEdgeOffset;
    SharedCursorReference cursorReference = this.cursorSource;
    MediaPageLoader mediaPageLoader = this.mediaPageLoader;
    ValueTransformer valueTransformer = this.itemConverter;
    PageReadListener onClickListener = this.pageReadListener;
    int windowSize = this.windowSize;
    int prefetchDistance = this.prefetchDistance;
    int retryCount = this.retryCount;
    int itemCount = this.itemCount;
    boolean scroll = this.scroll;
    ScopeSnapshot scopeSnapshot = this.injector;
    // The executor and error reporter are looked up from the injector's scope on every call.
    ExecutorService executorService = (ExecutorService)ServiceLocator.getInstance(1, 33945, scopeSnapshot);
    ErrorReporter errorReporter = (ErrorReporter)ServiceLocator.getInstance(0, 16967, scopeSnapshot);
    BaseCursorSectionState baseCursorSectionState = this.state;
    AtomicInteger firstReadingPage = baseCursorSectionState.firstReadingPage;
    AtomicInteger lastReadingPage = baseCursorSectionState.lastReadingPage;
    Integer initialPageSize = baseCursorSectionState.initialPageSize;
    Integer scrollToIndexState = baseCursorSectionState.scrollToIndexState;
    boolean waitForDataRendered = baseCursorSectionState.waitForDataRendered;
    MediaPickerData mediaPickerData = baseCursorSectionState.cursorPageData;
    // Nothing happens while waitForDataRendered is set, nor while start is 0 or more and no scroll
    // index is pending.
    if (!waitForDataRendered && (start <= -1 || scrollToIndexState.intValue() != -1)) {
      int firstPage = mediaPickerData.totalCount;
      int itemIndex = firstFullyVisible - calculateOffset(firstPage, scroll);
      // Example: first page 2, page size 20, scrolling off, first fully visible position 5:
      // calculateOffset gives 3, so itemIndex is 2 and absoluteIndex is 2 * 20 + 2 = 42.
      int absoluteIndex = firstPage * totalCount + firstFullyVisible - calculateOffset(firstPage, scroll);
      // Skips positions that fall on a blank or loader row instead of an item.
      if (itemIndex >= 0 && itemIndex < mediaPickerData.items.size())
        mediaPageLoader.onPageLoaded(mediaPickerData.items.get(itemIndex), absoluteIndex); 
      EventHandler eventHandler;
      if (context.getSection() == null) {
        // If the Section is null
        eventHandler = null;
      } else {
        // Not null
        eventHandler = ((BaseCursorSection)context.getSection()).pageIndexHandler;
      } 
      if (eventHandler != null) {
        int currentFirstPage = mediaPickerData.totalCount;
        int absoluteLastIndex = currentFirstPage * totalCount + lastFullyVisible - calculateOffset(currentFirstPage, scroll);
        int firstRead = firstReadingPage.get();
        Object tag = itemIndex < mediaPickerData.items.size() && itemIndex >= 0 ? mediaPickerData.items.get(itemIndex) : null;
        // The event carries the raw last visible position as pending, the raw first fully visible
        // position as firstVisible, the absolute first and last fully visible indexes as
        // lastVisible and total, and the firstReadingPage counter as offset.
        VisibleData visibleData = new VisibleData();
        visibleData.pending = lastVisible;
        visibleData.firstVisible = firstFullyVisible;
        visibleData.lastVisible = absoluteIndex;
        visibleData.total = absoluteLastIndex;
        visibleData.offset = firstRead;
        visibleData.tag = tag;
        eventHandler.dispatcher.dispatchOnEvent(eventHandler, visibleData);
      } 
      if (cursorReference.isOpen()) {
        // Leading rows come from calculateOffset; the trailing loader and its blank are counted
        // the way buildLayoutTree adds them.
        int leadingRows = calculateOffset(mediaPickerData.totalCount, scroll);
        boolean hasMore = mediaPickerData.loading;
        int loaderRows = 0;
        if (hasMore)
          loaderRows = 1; 
        int blankRows;
        if (hasMore) {
          blankRows = 1;
          if (scroll)
            blankRows = 0;
        } else {
          blankRows = 0;
        } 
        // Example: 50 rows, more pages, scrolling off, prefetchDistance 3: the two trailing rows
        // make the next page queue once lastVisible + 1 >= 45. The last test holds off a repeat: a
        // forward load in fetchPage raises lastReadingPage first, leaving it above the stored end
        // until the new data reaches state.
        if (hasMore && lastVisible + 1 >= total - ((blankRows != 0) ? (loaderRows + 1) : loaderRows) - prefetchDistance && mediaPickerData.selectedCount >= lastReadingPage.get()) {
          // The cursor is retained before the task is queued; if that fails nothing is queued and
          // a later range change tries again.
          if (cursorReference.retainCursor("bs.vpc.t")) {
            UnsafeAddNextPageExecutor unsafeAddNextPageExecutor = new UnsafeAddNextPageExecutor(context, firstReadingPage, lastReadingPage, mediaPickerData, cursorReference, mediaPageLoader, valueTransformer, totalCount, initialPageSize, windowSize, columnCount, retryCount, start, prefetchDistance, itemCount, scrollEdgeOffset, scrollToIndexState, errorReporter, onClickListener);
            executorService.execute(unsafeAddNextPageExecutor);
          } 
        } else {
          int currentFirstPage = mediaPickerData.totalCount;
          // Example: first page 2, scrolling off (3 leading rows), prefetchDistance 3: the
          // previous page queues once firstVisible is 6 or less. Requiring the first page to be at
          // most firstReadingPage holds off a repeat, since a backward load in fetchPage lowers
          // that counter first.
          if (currentFirstPage > 0 && firstVisible - leadingRows - prefetchDistance <= 0 && currentFirstPage <= firstReadingPage.get() && cursorReference.retainCursor("bs.vpc.h")) {
            InAddPreviousPageExecutor inAddPreviousPageExecutor = new InAddPreviousPageExecutor(context, firstReadingPage, lastReadingPage, mediaPickerData, cursorReference, mediaPageLoader, valueTransformer, totalCount, initialPageSize, windowSize, columnCount, retryCount, start, prefetchDistance, itemCount, scrollEdgeOffset, scrollToIndexState, errorReporter, onClickListener);
            executorService.execute(inAddPreviousPageExecutor);
            return;
          } 
        } 
      } 
    } 
  }

  /**
   * Always forwards a VisibleEvent to the visibility handler. While the wait flag from the limiter
   * prop is set, it clears the flag with a lazy state update and queues one load with the cursor
   * retained, after which onVisibleRangeChanged is no longer held back by the flag.
   */
  public final void onVisibilityChanged(SectionContext context, boolean changed, boolean mounted, long timestamp, int firstVisible, int lastVisible, ChangesInfo changesInfo) {
    // Declare final params from the props
    int totalCount = this.totalCount;
    int columnCount = this.columnCount;
    int start = this.start;
    SharedCursorReference cursorReference = this.cursorSource;
    MediaPageLoader mediaPageLoader = this.mediaPageLoader;
    ValueTransformer valueTransformer = this.itemConverter;
    int scrollEdgeOffset = this.scrollEdgeOffset;
    PageReadListener onClickListener = this.pageReadListener;
    int itemCount = this.itemCount;
    ScopeSnapshot scopeSnapshot = this.injector;
    ExecutorService executorService = (ExecutorService)ServiceLocator.getInstance(1, 33945, scopeSnapshot);
    ErrorReporter errorReporter = (ErrorReporter)ServiceLocator.getInstance(0, 16967, scopeSnapshot);
    BaseCursorSectionState baseCursorSectionState = this.state;
    AtomicInteger firstReadingPage = baseCursorSectionState.firstReadingPage;
    AtomicInteger lastReadingPage = baseCursorSectionState.lastReadingPage;
    Integer initialPageSize = baseCursorSectionState.initialPageSize;
    Integer scrollToIndexState = baseCursorSectionState.scrollToIndexState;
    MediaPickerData mediaPickerData = baseCursorSectionState.cursorPageData;
    boolean waitForDataRendered = baseCursorSectionState.waitForDataRendered;

    // Get the visibility changes
    EventHandler eventHandler;
    if (context.getSection() == null) {
      // If the Section is null
      eventHandler = null;
    } else {
      // Not null
      eventHandler = ((BaseCursorSection)context.getSection()).visibilityChangedHandler;
    } 

    if (eventHandler != null)
    {
      VisibleEvent visibleEvent = new VisibleEvent();
      eventHandler.dispatcher.dispatchOnEvent(eventHandler, visibleEvent);
    }

    if (waitForDataRendered)
    {
      if (context.getSection() != null)
        ((ComponentContext)context).updateStateLazy( new StateUpdate(-2147483647, new Object[] { Boolean.valueOf(false) }));
      if (cursorReference.retainCursor("bs.vpc.t")) {
        InVisibleChangePageExecutor inVisibleChangePageExecutor = new InVisibleChangePageExecutor(context, firstReadingPage, lastReadingPage, mediaPickerData, cursorReference, mediaPageLoader, valueTransformer, totalCount, initialPageSize, columnCount, start, itemCount, scrollEdgeOffset, scrollToIndexState, errorReporter, onClickListener);
        executorService.execute(inVisibleChangePageExecutor);
      }
    }
  }

  /**
   * Returns the live state object, not a copy.
   */
  public final StateContainer getStateContainer() {
    return this.state;
  }

  @Override
  public final Section makeShallowCopy(boolean deepCopy) {
    BaseCursorSection baseCursorSection = (BaseCursorSection)super.makeShallowCopy(deepCopy);
    if (!deepCopy)
      baseCursorSection.state = new BaseCursorSectionState();
    return baseCursorSection;
  }

  @Override
  public final boolean isEquivalentTo(Section other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    BaseCursorSection baseCursorSection = (BaseCursorSection)other;
    if (this.retryCount != baseCursorSection.retryCount)
      return false;
    SharedCursorReference cursorReference = this.cursorSource;
    if (cursorReference != null ? !cursorReference.equals(baseCursorSection.cursorSource) : (baseCursorSection.cursorSource != null))
      return false;
    if (this.columnCount != baseCursorSection.columnCount)
      return false;
    ValueTransformer transformer = this.itemConverter;
    if (transformer != null ? !transformer.equals(baseCursorSection.itemConverter) : (baseCursorSection.itemConverter != null))
      return false;
    ImmutableList components = this.furtherComponents;
    if (components != null ? !components.equals(baseCursorSection.furtherComponents) : (baseCursorSection.furtherComponents != null))
      return false;
    if (this.padding != baseCursorSection.padding)
      return false;
    if (this.offsetCount != baseCursorSection.offsetCount)
      return false;
    if (this.itemCount != baseCursorSection.itemCount)
      return false;
    if (this.firstPageSize != baseCursorSection.firstPageSize)
      return false;
    if (this.pageIndex != baseCursorSection.pageIndex)
      return false;
    if (this.scroll != baseCursorSection.scroll)
      return false;
    if (this.windowSize != baseCursorSection.windowSize)
      return false;
    if (this.initialPageItemLimit != baseCursorSection.initialPageItemLimit)
      return false;
    if (this.scrollEdgeOffset != baseCursorSection.scrollEdgeOffset)
      return false;
    if (this.prefetchDistance != baseCursorSection.prefetchDistance)
      return false;
    MediaPageLoader mediaPageLoader = this.mediaPageLoader;
    if (mediaPageLoader != null ? !mediaPageLoader.equals(baseCursorSection.mediaPageLoader) : (baseCursorSection.mediaPageLoader != null))
      return false;
    PageReadListener listener = this.pageReadListener;
    if (listener != null ? !listener.equals(baseCursorSection.pageReadListener) : (baseCursorSection.pageReadListener != null))
      return false;
    if (this.totalCount != baseCursorSection.totalCount)
      return false;
    if (this.start != baseCursorSection.start)
      return false;
    AtomicReference atomicReference = this.pendingState;
    if (atomicReference != null ? !atomicReference.equals(baseCursorSection.pendingState) : (baseCursorSection.pendingState != null))
      return false;
    if (this.pageCount != baseCursorSection.pageCount)
      return false;
    if (this.limiter != baseCursorSection.limiter)
      return false;
    MediaPickerData mediaPickerData1 = this.state.cursorPageData;
    if (mediaPickerData1 != null ? !mediaPickerData1.equals(baseCursorSection.state.cursorPageData) : (baseCursorSection.state.cursorPageData != null))
      return false;
    AtomicInteger firstReadingPage = this.state.firstReadingPage;
    if (firstReadingPage != null ? !firstReadingPage.equals(baseCursorSection.state.firstReadingPage) : (baseCursorSection.state.firstReadingPage != null))
      return false;
    Integer initialPageSize = this.state.initialPageSize;
    if (initialPageSize != null ? !initialPageSize.equals(baseCursorSection.state.initialPageSize) : (baseCursorSection.state.initialPageSize != null))
      return false;
    AtomicInteger lastReadingPage = this.state.lastReadingPage;
    if (lastReadingPage != null ? !lastReadingPage.equals(baseCursorSection.state.lastReadingPage) : (baseCursorSection.state.lastReadingPage != null))
      return false;
    Integer scrollToIndexState = this.state.scrollToIndexState;
    if (scrollToIndexState != null ? !scrollToIndexState.equals(baseCursorSection.state.scrollToIndexState) : (baseCursorSection.state.scrollToIndexState != null))
      return false;
    return this.state.waitForDataRendered == baseCursorSection.state.waitForDataRendered;
  }

  /**
   * A non-Section argument throws ClassCastException; null reaches isEquivalentTo and gives false.
   */
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Section)other);
  }

  /**
   * Loads one page forward or backward and returns new data; pageData is left as is but the
   * counters move. In the data it builds, totalCount is the first page held, selectedCount is one
   * past the last, sections holds each page's item count in order, and loading says whether pages
   * follow. It may recurse once for a neighbour of the start page and again to retry an empty
   * page.
   */
  public static MediaPickerData fetchPage(SectionContext context, boolean backwards, AtomicInteger firstReadingPage, AtomicInteger lastReadingPage, MediaPickerData pageData, SharedCursorReference cursorReference, MediaPageLoader mediaPageLoader, ValueTransformer valueTransformer, int pageSize, int initialPageSize, int windowSize, int columnCount, int retries, int scrollIndex, int prefetchDistance, int startPage, int scrollEdgeOffset, int scrollToIndex) {
    MediaPickerData result;
    if (backwards) {
      firstReadingPage.decrementAndGet();
      boolean retry = false;
      if (retries > 0)
        retry = true; 
      ImmutableList.Builder builder1 = ImmutableList.builder();
      // Loads the page just before the window. Example: first page 3, 20 rows, 4 columns, initial
      // page 10 rows: page 2 reads from (2 - 1) * 20 * 4 + 10 * 4 = 120; page 0 always reads from
      // 0 with the initial page size.
      int page = pageData.totalCount - 1;
      int rows = pageSize;
      if (page == 0)
        rows = initialPageSize;
      ImmutableList loaded = mediaPageLoader.loadPage(cursorReference, (page != 0) ? ((page - 1) * rows * columnCount + initialPageSize * columnCount) : 0, (page == 0) ? initialPageSize : rows, columnCount, retry);
      builder1.addAll(loaded);
      int lastPage;
      ImmutableList pageSizes;
      boolean dropped;
      // Example: windowSize 10, end 12, loading page 1 would hold 11 pages; with more than 9 *
      // rows items held, the last page is cut off by keeping the summed sizes of the others, and
      // loading turns true since a page now follows.
      if (pageData.selectedCount - page > windowSize && pageData.items.size() > (windowSize - 1) * rows) {
        // Drop the last page to keep the window size
        lastPage = pageData.selectedCount - 1;
        ImmutableList sections = pageData.sections;
        int keptCount = 0;
        pageSizes = sections.subList(0, sections.size() - 1);
        ImmutableList items = pageData.items;
        Iterator iterator = pageSizes.iterator();
        while (iterator.hasNext())
          keptCount = ((Integer)iterator.next()).intValue() + keptCount; 
        builder1.addAll(items.subList(0, keptCount));
        dropped = true;
      } else {
        builder1.addAll(pageData.items);
        lastPage = pageData.selectedCount;
        pageSizes = pageData.sections;
        dropped = false;
      } 
      lastReadingPage.set(lastPage);
      ImmutableList items = builder1.build();
      ImmutableList.Builder builder2 = ImmutableList.builder();
      // The new page's size goes first, matching its place at the front of the items.
      builder2.add(Integer.valueOf(loaded.size()));
      builder2.addAll(pageSizes);
      ImmutableList sizes = builder2.build();
      boolean hasMore;
      if (!dropped) {
        hasMore = pageData.loading;
      } else {
        hasMore = true;
      }
      result = new MediaPickerData(items, sizes, lastPage, page, hasMore, valueTransformer);
    } else {
      // The counter rises before loading; onVisibleRangeChanged compares it with the stored end to
      // hold off another request.
      lastReadingPage.incrementAndGet();
      boolean retry = false;
      if (retries > 0)
        retry = true; 
      ImmutableList.Builder builder1 = ImmutableList.builder();
      // The new end is one past the page being loaded, so an end of 1 means the initial page.
      int page = pageData.selectedCount + 1;
      int rows = pageSize;
      if (page == 1)
        rows = initialPageSize;
      int firstPage;
      ImmutableList pageSizes;
      // Example: windowSize 10, first page 0, new end 11 would hold 11 pages; with more than 9 *
      // rows items held, the first page's items, counted by the first entry of sections, are
      // dropped and the first page becomes 1.
      if (page - pageData.totalCount > windowSize && pageData.items.size() > (windowSize - 1) * rows) {
        // Drop the first page to keep the window size
        builder1.addAll(pageData.items.subList(((Integer)pageData.sections.get(0)).intValue(), pageData.items.size()));
        firstPage = pageData.totalCount + 1;
        ImmutableList sections = pageData.sections;
        pageSizes = sections.subList(1, sections.size());
      } else {
        builder1.addAll(pageData.items);
        firstPage = pageData.totalCount;
        pageSizes = pageData.sections;
      } 
      firstReadingPage.set(firstPage);
      int offset;
      // Example: new end 3, 20 rows, 4 columns, initial page 10 rows: offset is (3 - 2) * 20 * 4 +
      // 10 * 4 = 120; end 1 with first page 0 reads from 0.
      if (firstPage == 0) {
        offset = 0;
        if (page != 1)
          offset = (page - 2) * rows * columnCount + initialPageSize * columnCount;
      } else {
        offset = (page - 2) * rows * columnCount + initialPageSize * columnCount;
      } 
      ImmutableList loaded = ImmutableList.of();
      try {
        loaded = mediaPageLoader.loadPage(cursorReference, offset, rows, columnCount, retry);
      } catch (NullPointerException nullPointerException) {
        // The page stays empty when loading fails
      } 
      builder1.addAll(loaded);
      int count;
      // The cursor's row count is read with the cursor retained; when it cannot be retained the
      // count is 0, so loading ends.
      if (cursorReference.retainCursor("bs.rt")) {
        count = cursorReference.getCursor().getCount();
        cursorReference.releaseCursor("bs.rt");
      } else {
        count = 0;
      } 
      ImmutableList items = builder1.build();
      ImmutableList.Builder builder2 = ImmutableList.builder();
      builder2.addAll(pageSizes);
      builder2.add(Integer.valueOf(loaded.size()));
      ImmutableList sizes = builder2.build();
      // More pages follow while rows * columnCount + offset is below the cursor's count; in the
      // example above, 80 + 120 = 200 needs more than 200 rows.
      result = new MediaPickerData(items, sizes, page, firstPage, rows * columnCount + offset < count, valueTransformer);
    } 
    // Load one more page when the index to scroll to sits near the edge of the start page
    boolean fillBefore;
    // Example: pageSize 20, prefetchDistance 3, start 41: the remainder 1 is below 3, so when this
    // result begins at the start page the page before it loads too; a start below pageSize never
    // does. Afterwards the first page is no longer startPage, so the nested call does not repeat
    // it.
    if (scrollToIndex == -1 && result.totalCount == startPage && scrollIndex >= pageSize) {
      int remainder = scrollIndex % pageSize;
      fillBefore = true;
      if (remainder >= prefetchDistance)
        fillBefore = false;
    } else {
      fillBefore = false;
    }
    boolean loadBackwards = true;
    loadMore: {
      if (!fillBefore) {
        int remainder = scrollIndex % pageSize;
        boolean fillAfter;
        // Example: pageSize 20, scrollEdgeOffset 3: remainders 17 to 19 exceed 20 - 3 - 1 = 16, so
        // start 37 loads the page after too. The test reads the input's end, which no longer
        // equals startPage in the nested call, so it runs once.
        if (scrollToIndex == -1 && pageData.selectedCount == startPage) {
          fillAfter = true;
          if (remainder <= pageSize - scrollEdgeOffset - 1)
            fillAfter = false;
        } else {
          fillAfter = false;
        }
        if (!fillAfter)
          break loadMore;
        loadBackwards = false;
      }
      // recursive call
      result = fetchPage(context, loadBackwards, firstReadingPage, lastReadingPage, result, cursorReference, mediaPageLoader, valueTransformer, pageSize, initialPageSize, windowSize, columnCount, retries, scrollIndex, prefetchDistance, startPage, scrollEdgeOffset, scrollToIndex);
    }
    // Retry when the page just loaded came back empty
    boolean emptyPage = true;
    ImmutableList sizes = result.sections;
    // The page just loaded, first entry going backward and last going forward, counts as empty at
    // size 0, unless the window already starts at page 0 going backward or no pages follow going
    // forward.
    if (sizes != null && !sizes.isEmpty()) {
      ImmutableList pageSizes = result.sections;
      if (backwards ? ((Integer)pageSizes.get(0)).intValue() != 0 || result.totalCount == 0
          : ((Integer)pageSizes.get(pageSizes.size() - 1)).intValue() != 0 || !result.loading)
        emptyPage = false;
    } else {
      emptyPage = false;
    }
    // Each retry loads one more page in the same direction from the current result with retries
    // lowered by one, so retryCount 2 allows at most two retries in a row; the empty event is not
    // sent on this path.
    if (emptyPage && retries > 0) {
      // recursive call
      result = fetchPage(context, backwards, firstReadingPage, lastReadingPage, result, cursorReference, mediaPageLoader, valueTransformer, pageSize, initialPageSize, windowSize, columnCount, retries - 1, scrollIndex, prefetchDistance, startPage, scrollEdgeOffset, scrollToIndex);
    } else if (result.items.isEmpty()) {
      EventHandler eventHandler;
      if (context.getSection() == null) {
        eventHandler = null;
      } else {
        eventHandler = ((BaseCursorSection)context.getSection()).emptyHandler;
      }
      if (eventHandler != null) {
        EmptyEvent emptyEvent = new EmptyEvent();
        eventHandler.dispatcher.dispatchOnEvent(eventHandler, emptyEvent);
        return result;
      } 
    } 
    return result;
  }

  /**
   * Queues an asynchronous state update with id 1 carrying the context, the scroll props, the page
   * data, the shared counters and whether the call came from layout. Nothing is queued without a
   * cursor reference, when the scroll index state already equals start, or when no section is
   * bound to the context.
   */
  private static void updateStateInformation(SectionContext context, SharedCursorReference cursorReference, int totalCount, int start, int pageCount, int pageIndex, AtomicReference pendingState, int itemCount, boolean scroll, MediaPickerData pageData, Integer scrollToIndexState, AtomicInteger firstReadingPage, AtomicInteger lastReadingPage, int padding, int offsetCount, boolean fromLayout) {
    if (cursorReference != null)
      if (scrollToIndexState.intValue() != start)
        if (context.getSection() != null) {
          StateUpdate stateUpdate = new StateUpdate(1, new Object[] { context, Integer.valueOf(start), Integer.valueOf(pageCount), Integer.valueOf(pageIndex), Integer.valueOf(totalCount), pendingState, pageData, Integer.valueOf(itemCount), firstReadingPage, lastReadingPage, Boolean.valueOf(scroll), Integer.valueOf(padding), Integer.valueOf(offsetCount), Boolean.valueOf(fromLayout) });
          ComponentContext c = (ComponentContext)context;
          c.updateStateAsync( stateUpdate, "updateState:BaseCursorSection.updateScrollToIndex");
        }  
  }
}
