/*
 * Renders a music picker tray as a Litho component: a full-size flex box that, once the tray is
 * visible, holds an optional right button, a search row and a track list built by
 * buildTrayContent. The track list shows popular results filtered by the typed query, or else the
 * default track data. Three values in MusicPickerState (search open, tray visible, search string)
 * are written only by state updates raised from event handlers, and transferState carries them
 * from one render to the next. Every handler built during layout comes back to dispatchOnEvent. It
 * switches on the handler id and sends track taps to the SearchController to be downloaded, played
 * or selected, passes list touches to an outside listener, and turns visibility, focus and text
 * changes into state updates.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;

import java.util.Set;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.FocusChangedEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class MusicPickerTrayComponent extends Component {

  /**
   * Called by the search input's click handler while search is open, right after search is closed;
   * it is not null-checked there, so it must be set whenever that path can run.
   */
  @Comparable(type = 13) public PickerDismissListener searchDismissListener;
  /**
   * Becomes the SearchInput's click handler while search is not open; while search is open it is
   * replaced by the handler that closes search.
   */
  @Comparable(type = 12) public EventHandler eventHandler;
  public ScopeSnapshot injector;
  /**
   * Holds isSearchOpen, isTrayVisible and searchString; the StateUpdate index 0, 1 or 2 picks
   * which one an update targets.
   */
  @Comparable(type = 14) public MusicPickerState state;
  @Comparable(type = 13) public Integer searchStatus;
  @Comparable(type = 13) public Integer trayMode;
  @Comparable(type = 3) public boolean isCompact;
  @Comparable(type = 13) public TrayListener trayListener;
  /**
   * Receives touches from the track list only while its first item is fully visible.
   */
  @Comparable(type = 13) public View.OnTouchListener touchHandler;
  @Comparable(type = 13) public ContentDelegate contentDelegate;
  /**
   * Optional; called when the image button in the search row is clicked.
   */
  @Comparable(type = 13) public SongClickListener songClickListener;
  @Comparable(type = 5) public Set selectedIds;
  /**
   * Passed as the first argument of SearchResultsBuilder when popular results are built for a
   * query.
   */
  @Comparable(type = 13) public String sessionId;
  /**
   * Read as inSearchMode: it picks an editable SearchInput over a tappable SearchBox, and it
   * becomes showHeader of the default track list.
   */
  @Comparable(type = 3) public boolean showHeader;
  @Comparable(type = 13) public TrackItem selectedTrackItem;
  @Comparable(type = 13) public PlaybackListener2 searchSession;
  /**
   * Dereferenced throughout layout and the event handlers without null checks, so it must be set
   * before the component renders.
   */
  @Comparable(type = 13) public PickerParams trayConfig;
  /**
   * Optional; only the search-box tap handler uses it, to reach the SearchController that puts the
   * composer into music mode.
   */
  @Comparable(type = 13) public InputHolder inputHolder;
  /**
   * Its controller receives every track tap and track selection, and both handlers dereference it
   * directly.
   */
  @Comparable(type = 13) public SearchBinder searchBinder;


  /**
   * Resolves the ServiceLocator for the context, wraps it in a ScopeSnapshot for later lookups and
   * starts with a new state container.
   */
  public MusicPickerTrayComponent(Context context) {
    super("MusicPickerTrayComponent");
    ServiceLocator injector = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(3, injector);
    this.state = new MusicPickerState();
  }

  /**
   * Builds a clipped, padded column that grows to fill space. It holds a TrayContentComponent fed
   * with the given track data and wired with two track handlers and a touch handler, all routed
   * back to dispatchOnEvent, followed by either an empty-state text block or an EmptyComponent.
   * onCreateLayout calls it in two ways: with the default track data and inSearchMode true, or
   * with a query-built result set and inSearchMode false.
   */
  private static ColumnBuilder buildTrayContent(ComponentContext cn, boolean isFaceLifted, boolean inSearchMode, ContentDelegate components, TrackData trackInfo, PickerParams pickerParams, TrackItem currentTrack, Integer currentTrayMode, Integer searchStatus, Set selectedIds, PlaybackListener2 tapListener) {
    ColumnBuilder background = Column2.create(cn);

    // Keeps children, such as the scrolling list, from drawing outside the column's bounds.
    background.clipChildren(true);

    ((LayoutBuilder2) background).setPadding(YogaEdge.A04, 2132082706);

    SectionContext sectionContext = new SectionContext(cn);
    TrayContentComponent trayContent = new TrayContentComponent(sectionContext.scopedContext);
    trayContent.showHeader = inSearchMode;
    trayContent.isCompact = isFaceLifted;
    trayContent.contentConfig = pickerParams.contentConfig;
    trayContent.contentDelegate = components;
    trayContent.query = trackInfo.query;
    trayContent.results = trackInfo.results;
    trayContent.trackSelectedIds = trackInfo.selectedIds;
    trayContent.header = trackInfo.header;
    Component leftButton = pickerParams.leftButtonConfig;
    // Each call hands the content its own shallow copy of the configured left button rather than
    // the same Component instance; a missing button stays null.
    trayContent.leftButton = leftButton == null ? null : leftButton.makeShallowCopy();
    trayContent.track = currentTrack;
    trayContent.trayMode = currentTrayMode;
    trayContent.searchStatus = searchStatus;
    trayContent.selectedIds = selectedIds;
    trayContent.playbackListener = tapListener;
    // Each handler stores the context in params[0] so that dispatchOnEvent can recover it; the ids
    // here match the track-tap and track-selection cases there.
    trayContent.onTrackSelected = ComponentUtils.createEventHandler(cn, 1664152143, new Object[]{cn});
    trayContent.onSearch = ComponentUtils.createEventHandler(cn, -50916038, new Object[]{cn});
    background.child(trayContent);
    // The touch case in dispatchOnEvent casts the event's view to RecyclerView, so touches that
    // reach it must come from a RecyclerView.
    EventHandler onTouch = ComponentUtils.createEventHandler(cn, -1336101728, new Object[]{cn});

    Component.getCommonProps(background.component).touchHandler(onTouch);
    ((LayoutBuilder2) background).flexGrow(1.0F);
    SearchConfig2 searchConfig = pickerParams.emptyStateConfig;
    Component trailing;
    // When the empty-state config is present and enabled, two single-line, end-ellipsized texts
    // from string resources go into a centred flex box; otherwise an EmptyComponent takes their
    // place.
    if (searchConfig != null && searchConfig.isEnabled) {

      FlexBoxBuilder flexBoxBuilder = ContainerFactory.createFlexBox(cn);

      ComponentBuilderCBuilderShape0_0S0300000 returnValue = ComponentSpecBuilder2.create(cn, 0, 2132411531);

      returnValue.A2n(false, 1);

      returnValue.A2J(TextUtils.TruncateAt.END, 0);

      returnValue.A2l(cn.getContext().getString(2131828099), 2);

      flexBoxBuilder.attachChildNode(returnValue.A1j());

      ComponentBuilderCBuilderShape0_0S0300000 description = ComponentSpecBuilder2.create(cn, 0, 2132411489);

      description.A2n(false, 1);

      description.A2J(TextUtils.TruncateAt.END, 0);

      description.A2l(cn.getContext().getString(2131828100), 2);

      flexBoxBuilder.attachChildNode(description.A1j());

      flexBoxBuilder.applyAlignContent(YogaAlign.A03);

      trailing = flexBoxBuilder.node;
    } else {
      trailing = EmptyComponent.create(cn).getComponent();
    }

    background.child(trailing);

    return background;
  }

  /**
   * Does nothing when the context has no parent component to update; otherwise it applies state
   * update 0 (isSearchOpen) synchronously, so the next layout sees the new value.
   */
  private static void setSearchOpen(ComponentContext cn, boolean open) {
    if (cn.parent == null) {
      return;
    }
    cn.updateState(new StateUpdate(0, new Object[]{Boolean.valueOf(open)}), "updateState:MusicPickerTrayComponent.updateIsSearchOpen");
  }

  /**
   * Same parent guard as above, but it applies update 1 (isTrayVisible) asynchronously, as the
   * show and hide callbacks call it.
   */
  private static void setTrayVisible(ComponentContext cn, boolean visible) {
    if (cn.parent == null) {
      return;
    }
    cn.updateStateAsync(new StateUpdate(1, new Object[]{Boolean.valueOf(visible)}), "updateState:MusicPickerTrayComponent.updateIsTrayVisibleState");
  }

  /**
   * Builds the full-size root from props and the three state values. While the tray is visible it
   * adds the right button, the search row if the config asks for one, and one list. The list is
   * popular results for a non-empty query, or the default tracks when the query is empty, the
   * empty state is off and search is closed. Example: visible, query "jazz" gives results with
   * query "jazz" and no header; visible, query "", search closed, no empty-state config gives the
   * default trackInfo with a header.
   */
  public final Component onCreateLayout(ComponentContext cn) {
    PlaybackListener2 tapListener = this.searchSession;
    TrackItem currentTrack = this.selectedTrackItem;
    Integer currentTrayMode = this.trayMode;
    Integer searchStatus = this.searchStatus;
    PickerParams pickerParams = this.trayConfig;
    Set selectedIds = this.selectedIds;
    ContentDelegate components = this.contentDelegate;
    String sessionId = this.sessionId;
    boolean isFaceLifted2 = this.isCompact;
    boolean inSearchMode = this.showHeader;
    EventHandler selectedTrackItem = this.eventHandler;
    MusicPickerState trayConfig = this.state;
    // These locals are misnamed: showPopularSongs holds isSearchOpen, playbackHandler holds
    // searchString and inputHolder holds isTrayVisible.
    boolean showPopularSongs = trayConfig.isSearchOpen;
    String playbackHandler = trayConfig.searchString;
    boolean inputHolder = trayConfig.isTrayVisible;
    // The root always fills its parent and takes its background from titleResId, even while the
    // tray is hidden.
    FlexBoxBuilder flexBoxBuilder1 = ContainerFactory.createFlexBox(cn);

    ((LayoutBuilder2) flexBoxBuilder1).setBackgroundRes(pickerParams.titleResId);

    ((LayoutBuilder2) flexBoxBuilder1).setWidthPercent(100.0F);

    ((LayoutBuilder2) flexBoxBuilder1).setHeightPercent(100.0F);

    // Only the background and the show and hide handlers exist until onShow has set isTrayVisible
    // to true.
    if (inputHolder) {
      Component rightButton = pickerParams.rightButtonConfig;
      if (rightButton != null) {
        flexBoxBuilder1.attachChildNode(rightButton);
      }
      SearchConfig2 searchConfig = pickerParams.emptyStateConfig;
      if (searchConfig != null && searchConfig.showSearchBar) {

        String hint = searchConfig.hint;

        // Preconditions.checkState throws IllegalStateException unless StringUtil.isNullOrEmpty
        // reports false for the hint, so enabling the search bar requires a hint.
        Preconditions.checkState(!StringUtil.isNullOrEmpty(hint));

        FlexLayoutBuilder flexLayoutBuilder = RowFactory.createRow(cn);

        ((LayoutBuilder2) flexLayoutBuilder).setMargin(YogaEdge.A06, 2132082706);

        ((LayoutBuilder2) flexLayoutBuilder).setMargin(YogaEdge.A05, isFaceLifted2 ? 2132082706 : (pickerParams.emptyStateConfig.isEnabled ? 2132082688 : 2132082706));

        // Example: compact and in search mode gives 0 on edge A08, compact outside search mode
        // gives the compact dimension, and non-compact chooses by the empty-state flag.
        int margin = isFaceLifted2 ? (inSearchMode ? 0 : 2132082706) : (pickerParams.emptyStateConfig.isEnabled ? 2132082696 : 2132082688);

        ((LayoutBuilder2) flexLayoutBuilder).setMargin(YogaEdge.A08, margin);

        ((LayoutBuilder2) flexLayoutBuilder).setMargin(YogaEdge.A02, isFaceLifted2 ? 2132082706 : 2132082719);

        // The image button appears only with the empty state enabled; its click runs the
        // song-click case in dispatchOnEvent.
        if (pickerParams.emptyStateConfig.isEnabled) {
          ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = Image.create(cn);

          ((LayoutBuilder2) buttonBuilder).setTransitionKey(StringConstants5.get(607));

          ((LayoutBuilder2) buttonBuilder).setContentDescriptionRes(2131825890);

          buttonBuilder.setNumericProperty(isFaceLifted2 ? 2131232080 : 2131231496, 8);

          buttonBuilder.setNumericProperty(2130969516, 5);

          ((LayoutBuilder2) buttonBuilder).setAlignSelf(YogaAlign.A03);

          ((LayoutBuilder2) buttonBuilder).setMargin(YogaEdge.A01, isFaceLifted2 ? 0 : 2132082719);

          ((LayoutBuilder2) buttonBuilder).setMargin(YogaEdge.A03, isFaceLifted2 ? 2132082719 : 0);

          ((LayoutBuilder2) buttonBuilder).setBackgroundRes(2132150503);

          ((LayoutBuilder2) buttonBuilder).setClickHandler(ComponentUtils.createEventHandler(cn, 316148272, new Object[]{cn}));

          flexLayoutBuilder.attachChildNode(buttonBuilder.getComponent());
        }

        // The two widgets share the same text-change handler, so typing in either one updates
        // searchString and triggers a new layout.
        if (inSearchMode) {
          SearchInput searchInput = new SearchInput(cn.scopedContext);

          // The widget is keyed by the parent's global key when there is a parent; without a
          // parent the key is left unchanged.
          if (cn.parent != null) searchInput.key = cn.parent.globalKey;

          searchInput.hint = hint;

          searchInput.onChange = ComponentUtils.createEventHandler(cn, 609316320, new Object[]{cn});

          searchInput.showIcon = pickerParams.emptyStateConfig.isEnabled;

          searchInput.onFocusChanged = ComponentUtils.createEventHandler(cn, -777351416, new Object[]{cn});

          // While search is open, a click closes search and calls searchDismissListener; otherwise
          // the click goes to the outer eventHandler prop.
          searchInput.onClick = showPopularSongs ? ComponentUtils.createEventHandler(cn, -379258200, new Object[]{cn}) : selectedTrackItem;

          searchInput.enabled = true;

          Component.getCommonProps(searchInput).flexGrow(1.0F);

          flexLayoutBuilder.attachChildNode(searchInput);
        } else {
          SearchBox searchBox = new SearchBox(cn.scopedContext);

          if (cn.parent != null) searchBox.key = cn.parent.globalKey;

          searchBox.text = hint;

          // One value sets both showIcon and iconEnabled.
          searchBox.showIcon = searchBox.iconEnabled = pickerParams.emptyStateConfig.isEnabled;

          searchBox.onChange = ComponentUtils.createEventHandler(cn, 609316320, new Object[]{cn});

          // The tap opens the keyboard, moves the composer to music mode and dismisses the tray;
          // see the 730897235 case.
          searchBox.onTap = ComponentUtils.createEventHandler(cn, 730897235, new Object[]{cn});

          Component.getCommonProps(searchBox).flex(1.0F);

          searchBox.compact = isFaceLifted2;

          flexLayoutBuilder.attachChildNode(searchBox);
        }
        flexBoxBuilder1.attachChildNode(flexLayoutBuilder.node);
      }
      // A non-empty query builds a popular-results config from the empty-state settings plus the
      // query, reusing the items of the default track data's results.
      if (playbackHandler != null && !playbackHandler.isEmpty()) {
        SearchResultsBuilder searchResultsBuilder3 = new SearchResultsBuilder(sessionId, pickerParams.sessionId);
        SearchResultsConfig capabilities = searchResultsBuilder3.config;
        capabilities.source = "POPULAR";
        SearchConfig2 resultsConfig = pickerParams.emptyStateConfig;

        capabilities.category = resultsConfig.sortOrder;

        capabilities.filterType = resultsConfig.filterType;

        capabilities.query = playbackHandler;

        capabilities.showAll = resultsConfig.showAll;

        capabilities.pageSize = resultsConfig.pageSize;
        TrackData trackInfo = pickerParams.trackInfo;

        capabilities.items = trackInfo.results.items;
        // resultsConfig has already been dereferenced above, so execution reaches this check only
        // with a non-null config.
        if (resultsConfig != null) {
          TrackData searchTrackData = new TrackDataBuilder().data;
          // The query text travels in the results config, so the track data has no query of its
          // own. Passing false for inSearchMode hides the header over results.
          searchTrackData.query = null;
          searchTrackData.results = capabilities;
          searchTrackData.header = trackInfo.header;
          flexBoxBuilder1.attachChild(buildTrayContent(cn, isFaceLifted2, false, components, searchTrackData, pickerParams, currentTrack, currentTrayMode, searchStatus, selectedIds, tapListener));
        }
      } else {
        SearchConfig2 emptyStateConfig = pickerParams.emptyStateConfig;
        if (emptyStateConfig == null || !emptyStateConfig.isEnabled) {
          // With an empty query and the empty state off, the default list is shown, but null is
          // passed instead while search is open. With the empty state on and an empty query, no
          // list is added.
          flexBoxBuilder1.attachChild(showPopularSongs ? null : buildTrayContent(cn, isFaceLifted2, true, components, pickerParams.trackInfo, pickerParams, currentTrack, currentTrayMode, searchStatus, selectedIds, tapListener));
        }
      }
    }

    // The hide and show handlers are attached whatever the state, so visibility changes keep
    // updating isTrayVisible even while the content is hidden.
    EventHandler eventHandler2 = ComponentUtils.createEventHandler(cn, -1932591986, new Object[]{cn});

    ((LayoutBuilder2) flexBoxBuilder1).setOnHide(eventHandler2);

    EventHandler onShow = ComponentUtils.createEventHandler(cn, 1803022739, new Object[]{cn});

    ((LayoutBuilder2) flexBoxBuilder1).setOnShow(onShow);

    return flexBoxBuilder1.node;
  }

  /**
   * Copies all three state values into the new container so that search focus, visibility and
   * query survive when a new component instance replaces this one.
   */
  public final void transferState(StateContainer src, StateContainer target) {
    MusicPickerState srcState = (MusicPickerState) src;
    MusicPickerState targetState = (MusicPickerState) target;
    targetState.isSearchOpen = srcState.isSearchOpen;
    targetState.isTrayVisible = srcState.isTrayVisible;
    targetState.searchString = srcState.searchString;
  }

  /**
   * Always true, so Litho gives this component a state container and calls transferState.
   */
  public final boolean hasState() {
    return true;
  }

  /**
   * The copy gets its own fresh state container and never shares the original's; Litho fills it
   * through transferState.
   */
  @Override
  public final Component makeShallowCopy() {
    MusicPickerTrayComponent musicPickerTrayComponent = (MusicPickerTrayComponent) super.makeShallowCopy();
    musicPickerTrayComponent.state = new MusicPickerState();
    return musicPickerTrayComponent;
  }

  public final StateContainer getStateContainer() {
    return this.state;
  }

  /**
   * The case is chosen by the handler id given at creation. For handlers built in layout,
   * params[0] is the ComponentContext and holder is the component instance that owns the props.
   * Every case returns null except the touch case, which returns false.
   */
  public final Object dispatchOnEvent(EventHandler eventHandler, Object response) {
    switch (eventHandler.id) {
      case 316148272: {
        SongClickListener listener = ((MusicPickerTrayComponent) eventHandler.holder).songClickListener;
        // Services come from this instance's injector, while the listener comes from the holder
        // component.
        ScopeSnapshot eventBus = injector;

        EventBus2 mobileConfigFactory = (EventBus2) ServiceLocator.resolve(2, 8696, eventBus);

        MusicPickerConfig listener2 = (MusicPickerConfig) ServiceLocator.resolve(1, 49229, eventBus);

        // The listener is optional, but the event bus post depends only on isMusicPreviewEnabled
        // of the resolved config.
        if (listener != null) {
          listener.onSongClick();
        }

        if (listener2.isMusicPreviewEnabled()) {
          mobileConfigFactory.post(new MusicSubscribedEvent());
        }
        break;
      }
      case -1048037474:
        ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) response);
        break;
      case -1932591986:
        // Hiding the tray sets isTrayVisible to false, which strips the search row and list on the
        // next layout.
        setTrayVisible((ComponentContext) eventHandler.params[0], false);
        break;
      case 1803022739:
        setTrayVisible((ComponentContext) eventHandler.params[0], true);
        break;
      // Search is closed before the dismiss listener runs, so the state update is queued first;
      // the listener must be non-null here.
      case -379258200: {
        MusicPickerTrayComponent musicPickerTrayComponent = (MusicPickerTrayComponent) eventHandler.holder;
        ComponentContext cn = (ComponentContext) eventHandler.params[0];

        PickerDismissListener pickerDismissListener = musicPickerTrayComponent.searchDismissListener;
        setSearchOpen(cn, false);
        pickerDismissListener.onDismiss();
        break;
      }
      // The handler returns false so the touch is not consumed and the list keeps scrolling.
      // Layout managers that are not LinearLayoutManager never forward the touch.
      case -1336101728: {
        TouchEvent touchEvent = (TouchEvent) response;
        HasEventDispatcher componentHolder2 = eventHandler.holder;
        View view = touchEvent.view;

        MotionEvent motionEvent = touchEvent.motionEvent;

        View.OnTouchListener touchHandler2 = ((MusicPickerTrayComponent) componentHolder2).touchHandler;

        RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).mLayout;

        // Forward the touch only while the list is scrolled to its top
        if (layoutManager instanceof LinearLayoutManager) {
          LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager;

          if (linearLayoutManager2.findFirstCompletelyVisibleItemPosition() == 0 &&
            touchHandler2 != null) {
            touchHandler2.onTouch(view, motionEvent);
          }
        }

        return Boolean.valueOf(false);
      }
      // Stores the current query on the controller, then follows either a camera path or a general
      // path; both act only on actions 0 and 2 and only while the controller is not loading.
      // Example: action 2 on a general surface without selectWithoutDownload pauses playback,
      // marks the track LOADING and starts a download.
      case 1664152143: {
        TrackTapEvent trackTapEvent = (TrackTapEvent) response;
        HasEventDispatcher componentHolder = eventHandler.holder;
        Integer num = trackTapEvent.action;
        TrackItem trackItem = trackTapEvent.track;

        MusicPickerTrayComponent musicPickerTrayComponent6 = (MusicPickerTrayComponent) componentHolder;
        SearchBinder searchBinder = musicPickerTrayComponent6.searchBinder;
        PickerParams pickerParams = musicPickerTrayComponent6.trayConfig;

        String str = musicPickerTrayComponent6.state.searchString;

        SearchController controller = searchBinder.controller;
        controller.searchQuery = str;

        // Checked in order: the controller must be enabled and the surface "FB_CAMERA" before the
        // gatekeeper is resolved and asked.
        if (!controller.disabled && "FB_CAMERA".equals(pickerParams.sessionId)
            && ((GatekeeperStore) ServiceLocator.resolve(0, 41425, ((MusicPickerConfig) ServiceLocator.resolve(1, 49229, controller.scope)).injector))
              .isEnabled(289085658768317L)) {
          SearchController cameraController = searchBinder.controller;
          PlaybackListener2 cameraPlaybackListener = cameraController.playbackListener;
          ComposerStateObserver cameraObserver = cameraController.composerObserver;
          TrayListener cameraTrayListener = cameraController.trayListener;
          String cameraSessionId = cameraController.sessionId;
          ScopeSnapshot cameraScope = cameraController.scope;
          MusicPickerConfig cameraConfig = (MusicPickerConfig) ServiceLocator.resolve(1, 49229, cameraScope);
          MusicLibraryDownloader cameraDownloader = (MusicLibraryDownloader) ServiceLocator.resolve(3, 34029, cameraScope);
          AudioLibraryLogConversionRunner cameraLogger = (AudioLibraryLogConversionRunner) ServiceLocator.resolve(4, 24804, cameraScope);
          Integer cameraTrackState = cameraController.getTrackState();
          Integer cameraSearchState = searchBinder.controller.getSearchState();

          // While loading, the tap is dropped; the break below then leaves the outer switch, so
          // the camera path never falls through to the general one.
          if (!cameraController.loading.get()) {
            switch (num) {
              case 0:
              case 2: {
                SearchController.logTransition(cameraPlaybackListener, cameraSearchState, cameraTrackState);
                cameraPlaybackListener.onEventB();
                SearchController.getPlayer(cameraController).pause();
                SearchTagData searchTagInfo = SearchController.buildSearchTagInfo(pickerParams);
                cameraLogger.logConversion(trackItem, pickerParams.sessionId, "SONG_SELECTION", cameraSessionId);
                // Tracks that need fetching go through fetchLibrary first, and the callback then
                // carries the listeners, query and search tag info; the listeners are not called
                // directly.
                if (cameraConfig.isMusicEnabledForCamera() && trackItem.needsFetch) {
                  cameraDownloader.fetchLibrary(trackItem.trackId, new LibraryFetchCallback(trackItem, cameraObserver, cameraTrayListener, str, searchTagInfo));
                  return null;
                }
                // Without a fetch, the tray listener gets the id, query and tag info, and then the
                // composer observer, if any, gets the track.
                if (cameraTrayListener != null) {
                  cameraTrayListener.onTrackSelected(trackItem.trackId, str, searchTagInfo);
                }
                if (cameraObserver != null) {
                  cameraObserver.onTrackSelected(trackItem);
                  return null;
                }
                break;
              }
              default:
                return null;
            }
          }
          break;
        }

        SearchController searchController3 = searchBinder.controller;
        PlaybackListener2 playbackListener = searchController3.playbackListener;
        ComposerStateObserver composerStateObserver = searchController3.composerObserver;
        TrayListener trayListener = searchController3.trayListener;
        String str2 = searchController3.sessionId;
        ScopeSnapshot scopeSnapshot = searchController3.scope;
        MusicPickerConfig musicPickerConfig = (MusicPickerConfig) ServiceLocator.resolve(1, 49229, scopeSnapshot);
        MusicLibraryDownloader musicLibraryDownloader = (MusicLibraryDownloader) ServiceLocator.resolve(3, 34029, scopeSnapshot);
        AudioLibraryLogConversionRunner audioLibraryLogConversionRunner = (AudioLibraryLogConversionRunner) ServiceLocator.resolve(4, 24804, scopeSnapshot);
        Integer currentTrackState = searchController3.getTrackState();
        Integer currentSearchState = searchBinder.controller.getSearchState();

        if (!searchController3.loading.get()) {
          switch (num) {
            case 0:
            case 2:
              SearchController.logTransition(playbackListener, currentSearchState, currentTrackState);
              playbackListener.onEventB();
              SearchController.getPlayer(searchController3).pause();
              // With selectWithoutDownload, only the composer observer is told; otherwise the
              // track is marked VISIBLE and LOADING and then downloaded, with false passed where
              // the preview path at 587 passes true.
              if (pickerParams != null && pickerParams.selectWithoutDownload) {
                if (composerStateObserver != null) {
                  composerStateObserver.onTrackSelected(trackItem);
                }
              } else {
                SearchController.updateTrackState(searchController3, trackItem, VisibilityState2.VISIBLE, VisibilityState2.LOADING);
                musicLibraryDownloader.downloadAsync(trackItem.trackId, trackItem.uri.toString(), new SongDownloadCallback(searchController3, trackItem, false, pickerParams, musicPickerConfig, trayListener, str, playbackListener, composerStateObserver, musicLibraryDownloader));
              }
              // Conversion is logged for both branches, with the same "SONG_SELECTION" label as
              // the camera path.
              audioLibraryLogConversionRunner.logConversion(trackItem, pickerParams.sessionId, "SONG_SELECTION", str2);
              return null;
            default:
              return null;
          }
        }
        break;
      }
      case -777351416: {
        FocusChangedEvent focusChangedEvent = (FocusChangedEvent) response;
        ComponentContext cn2 = (ComponentContext) eventHandler.params[0];
        // isSearchOpen follows the input's focus; gaining focus opens search and losing it closes
        // it, through a synchronous update.
        setSearchOpen(cn2, focusChangedEvent.hasFocus);
        break;
      }
      // Selection for preview: the surface's gatekeeper decides between streaming through the
      // player and downloading. Only "FB_CAMERA", "KOTOTORO" and "FB_PROFILE" can enable
      // streaming; any other surface downloads. A disabled controller always takes the download
      // path.
      case -50916038: {
        TrackSelectedEvent trackSelectedEvent = (TrackSelectedEvent) response;
        HasEventDispatcher componentHolder3 = eventHandler.holder;
        TrackItem trackItem2 = trackSelectedEvent.track;
        Integer num3 = trackSelectedEvent.action;

        MusicPickerTrayComponent musicPickerTrayComponent5 = (MusicPickerTrayComponent) componentHolder3;
        SearchBinder searchBinder2 = musicPickerTrayComponent5.searchBinder;
        PickerParams pickerParams2 = musicPickerTrayComponent5.trayConfig;

        String str3 = musicPickerTrayComponent5.state.searchString;

        SearchController controller2 = searchBinder2.controller;
        controller2.searchQuery = str3;

        if (!controller2.disabled) {
          MusicPickerConfig gateConfig = (MusicPickerConfig) ServiceLocator.resolve(1, 49229, controller2.scope);
          String surface = pickerParams2.sessionId;
          // Whether this surface plays previews through the player instead of downloading them
          boolean streamingEnabled;
          if ("FB_CAMERA".equals(surface)) {
            streamingEnabled = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, gateConfig.injector)).isEnabled(289085658768317L);
          } else if ("KOTOTORO".equals(surface)) {
            streamingEnabled = ((GatekeeperStore2) ServiceLocator.resolve(1, 49377, gateConfig.injector)).get(946, false);
          } else {
            streamingEnabled = false;
            if ("FB_PROFILE".equals(surface)) {
              streamingEnabled = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, gateConfig.injector)).isEnabled(285692634601002L);
            }
          }
          if (streamingEnabled) {
            SearchController searchController5 = searchBinder2.controller;
            searchController5.pickerParams = pickerParams2;

            PlaybackListener2 playbackListener3 = searchController5.playbackListener;
            Integer visibilityState = searchController5.getTrackState();
            Integer currentTrackState2 = searchBinder2.controller.getSearchState();

            // Selections are ignored while loading or when the action equals HIDDEN.
            if (!searchController5.loading.get() && !num3.equals(VisibilityState2.HIDDEN)) {
              // A repeat tap on the track that is already LOADING is dropped, so a second load
              // never starts for it.
              if ((searchController5.getCurrentTrack() != null &&
                trackItem2.trackId.equals(searchController5.getCurrentTrack().trackId)) && visibilityState
                .equals(VisibilityState2.LOADING)) {
                break;
              }

              SearchController.logTransition(playbackListener3, currentTrackState2, visibilityState);
              switch (num3) {
                // Action 1 pauses the player and sets both states to VISIBLE for this track,
                // without starting playback.
                case 1:
                  SearchController.getPlayer(searchController5).pause();

                  SearchController.updateTrackState(searchController5, trackItem2, VisibilityState2.VISIBLE, VisibilityState2.VISIBLE);
                  return null;
                case 0:
                case 3: {
                  SearchController.getPlayer(searchController5).pause();
                  playbackListener3.onEventD();
                  SearchController.updateTrackState(searchController5, trackItem2, VisibilityState2.HIDDEN, VisibilityState2.VISIBLE);
                  MusicPlayer player = SearchController.getPlayer(searchController5);
                  MediaSource source = new MediaSource(trackItem2.file, trackItem2.uri.toString());
                  UploadRequest2 request = SearchController.buildUploadRequest(trackItem2, (MusicPickerConfig) ServiceLocator.resolve(1, 49229, searchController5.scope));
                  // The play callback is created once per controller and reused for every later
                  // load.
                  if (searchController5.playCallback == null) {
                    searchController5.playCallback = new PlayCallback(searchController5);
                  }
                  player.loadWithListener(source, request, searchController5.playCallback);
                  return null;
                }
                default:
                  return null;
              }
            }
            break;
          }
        }

        // Reached when the controller is disabled or streaming is off for the surface; the
        // download callback gets true and no composer observer.
        SearchController controller3 = searchBinder2.controller;
        PlaybackListener2 playbackListener2 = controller3.playbackListener;
        TrayListener trayListener2 = controller3.trayListener;

        ScopeSnapshot scopeSnapshot2 = controller3.scope;

        MusicPickerConfig musicPickerConfig2 = (MusicPickerConfig) ServiceLocator.resolve(1, 49229, scopeSnapshot2);
        MusicLibraryDownloader musicLibraryDownloader2 = (MusicLibraryDownloader) ServiceLocator.resolve(3, 34029, scopeSnapshot2);
        Integer currentTrackState2 = controller3.getTrackState();
        Integer currentSearchState2 = searchBinder2.controller.getSearchState();

        // The same loading, HIDDEN and repeat-tap guards as the streaming path apply here, but the
        // repeat-tap check compares the track state, not the search state.
        if (!controller3.loading.get() && !num3.equals(VisibilityState2.HIDDEN)) {
          if ((controller3.getCurrentTrack() != null &&
            trackItem2.trackId.equals(controller3.getCurrentTrack().trackId)) && currentTrackState2
            .equals(VisibilityState2.LOADING)) {
            break;
          }

          SearchController.logTransition(playbackListener2, currentSearchState2, currentTrackState2);

          switch (num3) {
            case 0:
            case 3:
              SearchController.getPlayer(controller3).pause();
              playbackListener2.onEventD();
              SearchController.updateTrackState(controller3, trackItem2, VisibilityState2.HIDDEN, VisibilityState2.VISIBLE);
              musicLibraryDownloader2.downloadAsync(trackItem2.trackId, trackItem2.uri.toString(), new SongDownloadCallback(controller3, trackItem2, true, pickerParams2, musicPickerConfig2, trayListener2, str3, playbackListener2, null, musicLibraryDownloader2));
              return null;
            case 1:
              SearchController.getPlayer(controller3).pause();

              // Unlike the streaming path, action 1 here clears the current track by passing null.
              SearchController.updateTrackState(controller3, null, VisibilityState2.VISIBLE, VisibilityState2.VISIBLE);
              return null;
            default:
              return null;
          }
        }
        break;
      }
      // Tap on the search box. It does nothing when the empty state is enabled; otherwise it shows
      // the keyboard, and, with an input holder whose controller is not locked, switches the
      // composer to music mode, hides the lyrics views, resets the search phase to IDLE and
      // dismisses the tray. The tray listener is told in either case.
      case 730897235: {
        ViewEvent viewEvent = (ViewEvent) response;
        HasEventDispatcher componentHolder4 = eventHandler.holder;
        View view2 = viewEvent.view;

        MusicPickerTrayComponent musicPickerTrayComponent2 = (MusicPickerTrayComponent) componentHolder4;
        PickerParams pickerParams3 = musicPickerTrayComponent2.trayConfig;
        InputHolder inputHolder = musicPickerTrayComponent2.inputHolder;

        TrayListener trayListener3 = musicPickerTrayComponent2.trayListener;

        // Resolved from this instance's injector rather than the holder's.
        InputMethodManager inputMethodManager = (InputMethodManager) ServiceLocator.resolve(0, 25864, injector);

        SearchConfig2 emptyStateConfig = pickerParams3.emptyStateConfig;
        if (emptyStateConfig != null && emptyStateConfig.isEnabled) {
          break;
        }
        inputMethodManager.showSoftInput(view2, 0);
        if (inputHolder != null) {
          SearchController searchController = inputHolder.controller;

          if (!searchController.locked) {
            ComposerSessionHolder composerSessionHolder = searchController.composerSession;
            if (composerSessionHolder != null) {
              Object host = composerSessionHolder.hostHolder.hostRef.get();
              // Checks.checkNotNull needs the host to be non-null before the mode switch.
              Checks.checkNotNull(host);

              ComposerEventDispatcher.switchToMode((ComposerHost2) host, ComposerEditingMode.MUSIC, MusicPickerController.LOGGER);
              LyricsController textEffectsController = composerSessionHolder.lyricsController;
              if (textEffectsController != null) {
                // Both lyrics views are hidden before bind() runs on the controller.
                textEffectsController.contentView.setVisibility(View.GONE);
                textEffectsController.contentView2.setVisibility(View.GONE);
                textEffectsController.bind();
              }
            }
            // The phase is set to IDLE before the tray dismisser runs.
            SearchController.setSearchPhase(inputHolder.controller, SearchPhase.IDLE, false, true);
            TrayDismisser trayDismisser = inputHolder.controller.trayDismisser;
            if (trayDismisser != null) {
              trayDismisser.dismiss();
            }
          }
        }
        if (trayListener3 != null) {
          trayListener3.onTrayDismissed();
        }
        break;
      }
      case 609316320: {
        SearchTextEvent searchTextEvent = (SearchTextEvent) response;
        ComponentContext cn5 = (ComponentContext) eventHandler.params[0];

        String str9 = searchTextEvent.text;

        if (cn5.parent == null) {
          break;
        }
        // Update 2 stores the typed text asynchronously; the next layout uses it to choose between
        // the popular results and the default list, and track handlers copy it into the
        // controller.
        cn5.updateStateAsync(new StateUpdate(2, new Object[]{str9}), "updateState:MusicPickerTrayComponent.updateSearchString");
        break;
      }
      default:
        break;
    }
    return null;
  }
}
