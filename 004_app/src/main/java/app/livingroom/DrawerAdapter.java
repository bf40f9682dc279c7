/*
 * Builds the drawer's views as Litho views. createView tests the runtime subclass in a fixed order
 * and dispatches to one private builder per section type. Each builder reads that subclass's
 * fields, wraps a component in a new LithoView and returns it. Several builders also store the
 * view or its ComponentContext on the section, subscribe listeners to data stores, map data
 * sources or the map controller, or let a refresh fill the view. The fields released, controller
 * and v are shared state: reset clears them and refreshIfVisible reads v.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.view.View;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;

/**
 * Base for drawer sections that build their content as LithoViews.
 */
public abstract class DrawerAdapter {
  /**
   * Set to true only by reset; nothing in this class sets it back to false.
   */
  public boolean released;

  /**
   * Not assigned in this class; reset sets it to null.
   */
  public MapSheetController controller;

  /**
   * Not assigned in this class; refreshIfVisible acts on it only when it is a LithoView.
   */
  public View v;

  /**
   * Returns a LithoView with no component for NearbyEventsSection, PlacesSection or
   * EditorsSection, built on the same Context source each of them uses in createView. Any other
   * subclass gets null.
   */
  public final LithoView createLithoView() {
    LithoView view = null;
    if (this instanceof NearbyEventsSection) {
      NearbyEventsSection nearbyEventsSection = (NearbyEventsSection) this;
      // NearbyEventsSection is not given an mContext here, so its Context is resolved from its
      // injection scope, as generateNearbyEventsView also does.
      view = new LithoView((Context) ServiceLocator.get(0, 41360, nearbyEventsSection.injectionScope));
    } else if (this instanceof PlacesSection) {
      PlacesSection placesSection = (PlacesSection) this;
      view = new LithoView(placesSection.mContext);
    } else if (this instanceof EditorsSection) {
      EditorsSection editorsSection = (EditorsSection) this;
      view = new LithoView(editorsSection.mContext);
    }
    return view;
  }

  /**
   * Only ContentSection gets a hidden view: a LithoView set to GONE, stored on the section and
   * holding a HiddenContentComponent whose handler points back at the section. Other subclasses
   * get null. Each call replaces the section's previous hiddenView.
   */
  public final View createHiddenView() {
    View hiddenView = null;
    if (this instanceof ContentSection) {
      ContentSection contentSection = (ContentSection) this;
      contentSection.hiddenView = new LithoView(contentSection.mContext);
      contentSection.hiddenView.setVisibility(View.GONE);
      LithoView hiddenContent = contentSection.hiddenView;
      ComponentContext c = hiddenContent.A0K;
      HiddenContentComponent component = new HiddenContentComponent();
      Component scope = c.componentScope;
      if (scope != null) {
        component.ownerGlobalKey = scope.globalKey;
      }
      component.handler = new ContentSectionHandler(contentSection);
      hiddenContent.setComponent(component);
      hiddenView = contentSection.hiddenView;
    }
    return hiddenView;
  }

  /**
   * Create a view that will display the Drawer's data.
   */
  public final View createView() {
    // The first matching instanceof wins, so the order matters only where one section class
    // extends another. Any subclass not listed falls through to generateSubtitleView, which casts
    // this to TitledSection.
    return (this instanceof HeaderSection) ?
            generateHeaderView() : (this instanceof ActionRowSection) ?
            generateActionRowView() : (this instanceof FilterSection) ?
            generateFilterView() : (this instanceof EmptyStateSection) ?
            generateEmptyStateView() : (this instanceof EventsListSection) ?
            generateEventsView() : (this instanceof ListSection) ?
            generateListView() : (this instanceof GridSection) ?
            generateGridSectionView() : (this instanceof MembersSection) ?
            generateMemberView() : (this instanceof ContentSection) ?
            generateContentView() : (this instanceof NotificationsSection) ?
            generateNotificationsView() : (this instanceof ContributorsSection) ?
            generateContributorsView() : (this instanceof AddItemSection) ?
            generateAddItemView() : (this instanceof FollowersSection) ?
            generateFollowersView() : (this instanceof EditorsSection) ?
            generateEditorsView() : (this instanceof MapSection) ?
            generateMapView() : (this instanceof ChannelSection) ?
            generateChannelView() : (this instanceof PlacesSection) ?
            generatePlacesView() : (this instanceof NearbyEventsSection) ?
            generateNearbyEventsView() : generateSubtitleView();
  }

  /**
   * Wraps a HeaderComponent that shows the section's header collection.
   */
  private View generateHeaderView() {
    HeaderSection headerSection = (HeaderSection) this;
    LithoView header = new LithoView(headerSection.mContext);
    ComponentContext c = header.A0K;
    HeaderComponent component = new HeaderComponent();
    // Child components inherit the key of the enclosing component scope.
    Component scope = c.componentScope;
    if (scope != null) {
      component.ownerGlobalKey = scope.globalKey;
    }
    component.headerCollection = headerSection.mHeaderCollection;
    header.setComponent(component);
    return header;
  }

  /**
   * Builds a recycler holding a compact ActionRowList that carries the section's actions, listener
   * and event. Pull to refresh is off, and flexGrow 1 lets the recycler take the remaining height.
   */
  private View generateActionRowView() {
    ActionRowSection actionRowSection = (ActionRowSection) this;
    LithoView view = new LithoView(actionRowSection.mContext);
    RecyclerCollectionBuilder recycler = RecyclerCollection.create(view.A0K);
    new SectionContext(view.A0K);
    ActionRowList actionRow = new ActionRowList();
    actionRow.actions = actionRowSection.actions;
    actionRow.actionListener = actionRowSection.actionListener;
    actionRow.compact = true;
    actionRow.event = actionRowSection.event;
    recycler.section(actionRow);
    recycler.disablePullToRefresh(true);
    recycler.flexGrow(1.0F);
    view.setComponent(recycler.build());
    return view;
  }

  /**
   * The filter bar receives the section's filters, the selected filter and the surface. Clicks go
   * to a FilterSectionClickListener bound to the section.
   */
  private View generateFilterView() {
    FilterSection filterSection = (FilterSection) this;
    LithoView view = new LithoView(filterSection.mContext);
    ComponentContext c = view.A0K;
    FilterBar filterBar = new FilterBar();
    Component scope = c.componentScope;
    if (scope != null) {
      filterBar.ownerGlobalKey = scope.globalKey;
    }
    filterBar.filters = filterSection.filters;
    filterBar.selectedFilter = filterSection.selectedFilter;
    filterBar.surface = filterSection.surface;
    filterBar.clickListener = new FilterSectionClickListener(filterSection);
    view.setComponent(filterBar);
    return view;
  }

  /**
   * Title, subtitle and icon come from the section. The action listener wraps the section, so
   * actions are routed back to it.
   */
  private View generateEmptyStateView() {
    EmptyStateSection emptyStateSection = (EmptyStateSection) this;
    LithoView view = new LithoView(emptyStateSection.mContext);
    ComponentContext c = view.A0K;
    EmptyStateComponent emptyState = new EmptyStateComponent();
    Component scope = c.componentScope;
    if (scope != null) {
      emptyState.ownerGlobalKey = scope.globalKey;
    }
    emptyState.title = emptyStateSection.title;
    emptyState.subtitle = emptyStateSection.subtitle;
    emptyState.icon = emptyStateSection.icon;
    emptyState.actionListener = new EmptyStateActionListener(emptyStateSection);
    view.setComponent(emptyState);
    return view;
  }

  /**
   * EventsListComponent is built with the Android Context of the new view's ComponentContext and
   * receives the section's events.
   */
  private View generateEventsView() {
    EventsListSection eventsListSection = (EventsListSection) this;
    LithoView view = new LithoView(eventsListSection.mContext);
    ComponentContext c = view.A0K;
    EventsListComponent events = new EventsListComponent(c.androidContext);
    Component scope = c.componentScope;
    if (scope != null) {
      events.ownerGlobalKey = scope.globalKey;
    }
    events.events = eventsListSection.events;
    view.setComponent(events);
    return view;
  }

  /**
   * The surface is always ListSurface.EVENTS, whatever the section holds. Clicks go to a
   * ListItemClickListener bound to the section, and load-more requests go to the section's
   * handler.
   */
  private View generateListView() {
    ListSection listSection = (ListSection) this;
    LithoView view = new LithoView(listSection.mContext);
    ComponentContext c = view.A0K;
    EventsList list = new EventsList(c.androidContext);
    Component scope = c.componentScope;
    if (scope != null) {
      list.ownerGlobalKey = scope.globalKey;
    }
    list.items = listSection.items;
    list.header = listSection.header;
    list.emptyText = listSection.emptyText;
    list.surface = ListSurface.EVENTS;
    list.loadMoreHandler = listSection.loadMoreHandler;
    list.clickListener = new ListItemClickListener(listSection);
    view.setComponent(list);
    return view;
  }

  /**
   * Builds a recycler from sections that GridSection.createSection makes for this section, with
   * pull to refresh off and flexGrow 1.
   */
  private View generateGridSectionView() {
    GridSection gridSection = (GridSection) this;
    LithoView lithoView = new LithoView(gridSection.mContext);
    RecyclerCollectionBuilder recycler = RecyclerCollection.create(lithoView.A0K);
    recycler.section(GridSection.createSection(gridSection));
    recycler.section(GridSection.createSection(gridSection));
    recycler.disablePullToRefresh(true);
    recycler.flexGrow(1.0F);
    lithoView.setComponent(recycler.build());
    return lithoView;
  }

  /**
   * Unlike the other builders, this one takes the owner key and MembersComponent's Android Context
   * from the section's mContext, not from the new view.
   */
  private View generateMemberView() {
    MembersSection membersSection = (MembersSection) this;
    LithoView membersView = new LithoView(membersSection.mContext);
    ComponentContext c = membersSection.mContext;
    MembersComponent createMemberSection = new MembersComponent(c.androidContext);
    Component scope = c.componentScope;
    if (scope != null) {
      createMemberSection.ownerGlobalKey = scope.globalKey;
    }
    createMemberSection.group = membersSection.mGroup;
    membersView.setComponent(createMemberSection);
    return membersView;
  }

  /**
   * On each call this subscribes the section's data listener, saves the view's ComponentContext on
   * the section and adds the camera listener. It then shows the content if it is already loaded,
   * or a spinner while loadContent runs.
   */
  private View generateContentView() {
    ContentSection contentSection = (ContentSection) this;
    LithoView view = new LithoView(contentSection.mContext);
    contentSection.dataStore.subscribe(contentSection.dataListener);
    ComponentContext c = contentSection.componentContext = view.A0K;
    Object content = contentSection.content;
    if (content == null) {
      // Show a spinner until the content has been loaded.
      view.setComponent(SpinnerComponent.create(c).build());
      ContentSection.loadContent(contentSection);
    } else {
      view.setComponent(ContentSection.createContent(contentSection, content));
    }
    contentSection.controller.addCameraListener(contentSection.cameraListener);
    return view;
  }

  /**
   * Builds a column with a titled header bar above a recycler of NotificationsListSection. The
   * recycler has its own configuration, a loading spinner, an empty state, an error state, a fixed
   * key and a white background.
   */
  private View generateNotificationsView() {
    NotificationsSection notificationsSection = (NotificationsSection) this;
    LithoView view = new LithoView(notificationsSection.mContext);
    Context context = notificationsSection.mContext;
    // The column is built from a fresh SectionContext over the section's Context, not from the
    // view's own context.
    ComponentContext c = new SectionContext(context);
    ColumnBuilder column = ColumnLayout.create(c);
    ComponentBuilderCBuilderShape0_0S0100000 headerBuilder = HeaderBar.create(c);
    String title = context.getString(2131831162);
    HeaderBar headerBar = (HeaderBar) headerBuilder.A00;
    headerBar.title = title;
    column.child(headerBar);
    RecyclerCollectionBuilder recycler = RecyclerCollection.create(c);
    recycler.recyclerConfiguration(NotificationsSection.RECYCLER_CONFIG);
    recycler.loadingComponent(SpinnerComponent.create(c).build());
    // The empty and error components are built with the same COMPONENT_KEY but are passed to
    // different recycler slots.
    Component emptyComponent = new EmptyStateBuilder(c).icon(Icons.EMPTY)
        .message(context.getString(2131828227))
        .buildWithKey(NotificationsSection.COMPONENT_KEY);
    // checkNotNull throws NullPointerException if the builder returned null, before the value
    // reaches the recycler.
    Preconditions.checkNotNull(emptyComponent);
    recycler.emptyComponent(emptyComponent);
    Component errorComponent = new EmptyStateBuilder(c).icon(Icons.ERROR)
        .message(context.getString(2131825888))
        .buildWithKey(NotificationsSection.COMPONENT_KEY);
    Preconditions.checkNotNull(errorComponent);
    recycler.errorComponent(errorComponent);
    // A fixed key keeps the recycler's identity stable when this column is rendered again.
    recycler.key("socal_notifications_section_key");
    recycler.section(new NotificationsListSection(c.androidContext));
    recycler.disablePullToRefresh(true);
    recycler.backgroundColor(ColorResolver.getColor(context, ColorToken.ALWAYS_WHITE));
    recycler.flexGrow(1.0F);
    column.child(recycler.build());
    view.setComponent(column.component);
    return view;
  }

  /**
   * Stores the new view on the section and returns it from there. The column holds a heading with
   * a 20dip bottom margin above a recycler of ContributorsList bound to the section's list, with a
   * loading spinner and an error state.
   */
  private View generateContributorsView() {
    ContributorsSection contributorsSection = (ContributorsSection) this;
    LithoView list = new LithoView(contributorsSection.mContext);
    contributorsSection.lithoView = list;
    ComponentContext c = list.A0K;
    ColumnBuilder column = ColumnLayout.create(c);
    TextBuilder heading = new TextBuilder(c).textRes(2131827254);
    heading.textLevel = TypeStyles.of(FontStyles.HEADING);
    heading.marginDip(YogaEdge.BOTTOM, 20.0F);
    column.child(heading.buildWithKey(ContributorsSection.COMPONENT_KEY));
    RecyclerCollectionBuilder csvList = RecyclerCollection.create(c);
    csvList.loadingComponent(SpinnerComponent.create(c).build());
    csvList.errorComponent(new EmptyStateBuilder(c).icon(Icons.ERROR)
        .message(contributorsSection.mContext.getString(2131825888))
        .buildWithKey(ContributorsSection.COMPONENT_KEY));
    new SectionContext(c);
    ContributorsList recDelegate = new ContributorsList();
    recDelegate.list = contributorsSection.list;
    // The section is assigned straight to the recycler field rather than through a setter, so bit
    // 0 of required is set by hand to record that the required section prop was given. The builder
    // checks these bits when it builds.
    csvList.recycler.section = recDelegate;
    csvList.required.set(0);
    csvList.key("socal_list_contributors_section_key");
    csvList.disablePullToRefresh(true);
    csvList.flexGrow(1.0F);
    column.childBuilder(csvList);
    column.flexGrow(1.0F);
    list.setComponent(column.component);
    return contributorsSection.lithoView;
  }

  /**
   * Same layout as the contributors view, but without loading or error states. A heading sits
   * above a recycler of AddItemList that carries the list id, the listener, the query read now
   * from queryState, and analytics parameters.
   */
  private View generateAddItemView() {
    AddItemSection addItemSection = (AddItemSection) this;
    LithoView view = new LithoView(addItemSection.mContext);
    addItemSection.lithoView = view;
    ComponentContext c = view.A0K;
    ColumnBuilder column = ColumnLayout.create(c);
    TextBuilder heading = new TextBuilder(c).textRes(2131827250);
    heading.textLevel = TypeStyles.of(FontStyles.HEADING);
    heading.marginDip(YogaEdge.BOTTOM, 20.0F);
    column.child(heading.buildWithKey(AddItemSection.COMPONENT_KEY));
    RecyclerCollectionBuilder recycler = RecyclerCollection.create(c);
    new SectionContext(c);
    AddItemList addItemList = new AddItemList();
    addItemList.listId = addItemSection.listId;
    addItemList.listener = addItemSection.listener;
    addItemList.query = addItemSection.queryState.getQuery();
    // The analytics parameters are three fixed enum names, identical for every add-item view.
    addItemList.analyticsParams = new EventAnalyticsParams(GraphQLEventsLoggerActionSurface.A3H.toString(),
        GraphQLEventsLoggerActionMechanism.A5I.toString(),
        GraphQLEventsLoggerActionSurface.A2u.toString());
    recycler.recycler.section = addItemList;
    recycler.required.set(0);
    recycler.key("socal_list_add_item_section_key");
    recycler.disablePullToRefresh(true);
    recycler.flexGrow(1.0F);
    column.childBuilder(recycler);
    column.flexGrow(1.0F);
    view.setComponent(column.component);
    return addItemSection.lithoView;
  }

  /**
   * The heading text resource depends on canEdit, and canEdit is also passed to
   * FollowersListSection. That list section gets the Android Context of a SectionContext made over
   * the view's context.
   */
  private View generateFollowersView() {
    FollowersSection followersSection = (FollowersSection) this;
    LithoView view = new LithoView(followersSection.mContext);
    ComponentContext c = view.A0K;
    ColumnBuilder column = ColumnLayout.create(c);
    TextBuilder heading = new TextBuilder(c)
        .textRes(followersSection.canEdit ? 2131827273 : 2131827275);
    heading.textLevel = TypeStyles.of(FontStyles.HEADING);
    heading.marginDip(YogaEdge.BOTTOM, 20.0F);
    column.child(heading.buildWithKey(FollowersSection.COMPONENT_KEY));
    RecyclerCollectionBuilder recycler = RecyclerCollection.create(c);
    recycler.loadingComponent(SpinnerComponent.create(c).build());
    recycler.errorComponent(new EmptyStateBuilder(c).icon(Icons.ERROR)
        .message(followersSection.mContext.getString(2131825888))
        .buildWithKey(FollowersSection.COMPONENT_KEY));
    ComponentContext sectionContext = new SectionContext(c);
    FollowersListSection followers = new FollowersListSection(sectionContext.androidContext);
    followers.list = followersSection.list;
    followers.canEdit = followersSection.canEdit;
    recycler.recycler.section = followers;
    recycler.required.set(0);
    recycler.key("socal_list_editors_followers_section_key");
    recycler.disablePullToRefresh(true);
    recycler.flexGrow(1.0F);
    column.childBuilder(recycler);
    column.flexGrow(1.0F);
    view.setComponent(column.component);
    return view;
  }

  /**
   * Subscribes the section's data listener on every call, then builds a column holding an
   * EditorsList with the section's list, list query, data store and click listener.
   */
  private View generateEditorsView() {
    EditorsSection editorsSection = (EditorsSection) this;
    LithoView view = new LithoView(editorsSection.mContext);
    editorsSection.dataStore.subscribe(editorsSection.dataListener);
    ComponentContext c = view.A0K;
    // The footer is filled only when the controller has a headerView, the view createLithoView gave
    // it, which the controller lays at the bottom of the drawer. The footer is set on that view, not
    // on the view returned here.
    LithoView footerView = editorsSection.controller.headerView;
    if (footerView != null) {
      EditorsFooter footer = new EditorsFooter();
      Component scope = c.componentScope;
      if (scope != null) {
        footer.ownerGlobalKey = scope.globalKey;
      }
      footer.list = editorsSection.list;
      footer.clickHandler = new FooterClickHandler();
      footerView.setComponent(footer);
    }
    ColumnBuilder column = ColumnLayout.create(c);
    EditorsList editors = new EditorsList();
    Component scope = c.componentScope;
    if (scope != null) {
      editors.ownerGlobalKey = scope.globalKey;
    }
    editors.list = editorsSection.list;
    editors.listQuery = editorsSection.listQuery;
    editors.dataStore = editorsSection.dataStore;
    editors.clickListener = editorsSection.clickListener;
    column.child(editors);
    column.flexGrow(1.0F);
    view.setComponent(column.component);
    return view;
  }

  /**
   * Stores a new LithoView on the section, lets ChannelSection.render fill it, then registers the
   * map data listener and returns that same view.
   */
  private View generateChannelView() {
    ChannelSection channel = (ChannelSection) this;
    channel.lithoView = new LithoView(channel.mContext);
    ChannelSection.render(channel);

    channel.mapDataSource.listeners.add(channel.mapDataListener);
    return channel.lithoView;
  }

  /**
   * Unlike the other builders, this one gets its view from mapViewProvider with a MapViewCallback
   * bound to the section. The map data listener is always added; the camera listener is added only
   * when the gatekeeper check passes.
   */
  private View generateMapView() {
    MapSection map = (MapSection) this;
    LithoView mapView = map.mapViewProvider.getMapView(new MapViewCallback(map));

    map.mapDataSource.listeners.add(map.mapDataListener);

    if (((GatekeeperStore) map.gatekeepers).isEnabled(281676840173973L)) {
      map.controller.addCameraListener(map.cameraListener);
    }
    return mapView;
  }

  /**
   * The section keeps both the view and its ComponentContext, and refresh fills the view now.
   * PlacesRefreshCallback calls the same refresh again later.
   */
  private View generatePlacesView() {
    PlacesSection placesSection = (PlacesSection) this;
    placesSection.lithoView = new LithoView(placesSection.mContext);
    placesSection.componentContext = placesSection.lithoView.A0K;
    PlacesSection.refresh(placesSection);
    return placesSection.lithoView;
  }

  /**
   * Same pattern as the places view, with the Context resolved from the injection scope as in
   * createLithoView. EventsRefreshCallback calls the same refresh again later.
   */
  private View generateNearbyEventsView() {
    NearbyEventsSection nearbyEventsSection = (NearbyEventsSection) this;
    nearbyEventsSection.lithoView =
        new LithoView((Context) ServiceLocator.get(0, 41360, nearbyEventsSection.injectionScope));
    nearbyEventsSection.componentContext = nearbyEventsSection.lithoView.A0K;
    NearbyEventsSection.refresh(nearbyEventsSection);
    return nearbyEventsSection.lithoView;
  }

  /**
   * Builds a full-height column with an optional heading above a recycler of TitledContentList.
   * The view is stored in mLithoView, and that field is what gets returned.
   */
  private View generateSubtitleView() {
    TitledSection titledSection = (TitledSection) this;
    titledSection.mLithoView = new LithoView(titledSection.mContext);
    // This first fetch only makes the method fail with NullPointerException when the service is
    // missing. The service is fetched again below for the content list.
    Preconditions.checkNotNull(titledSection.mProviderAwareContext.getService(38));
    LithoView teamView = titledSection.mLithoView;
    if (teamView != null) {
      ComponentContext c = teamView.A0K;
      ColumnBuilder flexBox = ColumnLayout.create(c);
      flexBox.heightPercent(100.0F);
      flexBox.backgroundColor(
            ColorResolver.getColor(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
      Component title;
      // A null or empty title gives no heading component. Litho's child(null) adds nothing, so the
      // list then starts at the top of the column.
      if (StringUtil.isNullOrEmpty(titledSection.mTitle)) {
        title = null;
      } else {
        HeadingBuilder heading = new HeadingBuilder(c);
        HeadingLevel level = HeadingLevel.LEVEL_1;
        Assertions.assertNotNull(level);
        heading.level = level;
        TextSpecBuilder textSpec = new TextSpecBuilder();
        textSpec.text = titledSection.mTitle;
        // The title is capped at two lines, with 60dip of end padding against 16dip at the start.
        textSpec.maxLines = 2;
        heading.textSpec(new TextSpec(textSpec));
        heading.paddingDip(YogaEdge.START, 16.0F);
        heading.paddingDip(YogaEdge.END, 60.0F);
        heading.paddingDip(YogaEdge.TOP, 18.0F);
        heading.paddingDip(YogaEdge.BOTTOM, 16.0F);
        heading.contentDescription = c.getString(2131827980);
        title = heading.buildWithKey(TitledSection.COMPONENT_KEY);
      }
      flexBox.child(title);
      RecyclerCollectionBuilder list = RecyclerCollection.create(c);
      // The content list is wrapped in a SectionHolder built on a new SectionContext over c,
      // instead of being passed to the recycler directly.
      SectionHolderBuilder subtitle = SectionHolder.create(new SectionContext(c));
      TitledContentList content = new TitledContentList(c.androidContext);
      Component scope = c.componentScope;
      if (scope != null) {
        content.ownerGlobalKey = scope.globalKey;
      }
      content.cacheProvider = titledSection.mProviderAwareContext.getService(38);
      content.title = titledSection.mTitle;
      content.viewListener = titledSection.mViewListener;
      subtitle.section(content);
      list.sectionBuilder(subtitle);
      list.disablePullToRefresh(true);
      list.flexGrow(1.0F);
      flexBox.child(list.build());

      teamView.setComponent(flexBox.component);
    }
    return titledSection.mLithoView;
  }

  /** Whether this adapter is selected through map features. */
  public final boolean isFeatureBacked() { return this instanceof MapStateAdapter; }

  /** Marks this adapter released and drops its view and controller. */
  public void reset() {
    released = true;
    v = null;
    controller = null;
  }

  /**
   * Refresh this View if it is a LithoView and the refresh was requested.
   */
  public void refreshIfVisible(boolean forLayer) {
    // Refreshes only when forLayer is true, v is a LithoView and it mounts incrementally. Otherwise
    // this is a no-op, including when reset() has set v to null.
    if (forLayer && (v instanceof LithoView) && ((LithoView) v).isIncrementalMountEnabled()) {
      ((LithoView) v).notifyVisibleBoundsChanged();
    }
  }
}
