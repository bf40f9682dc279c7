/*
 * Builds a scrolling list of suggested people for a paginated feed unit and answers all of that
 * list's callbacks through one dispatcher. initState fills the shared PeopleYouMayKnowListState
 * with an empty deleted set, a scroll controller, an empty ordered list, a started flow logger and
 * an empty id-to-position map, and prefetches images for items that already have cached
 * suggestions. buildComponentLayout reads that state to order the people and record each id's
 * position, may prefetch profile images, and wires a PymkListComponent whose handlers carry type
 * numbers back into dispatchOnEvent. A deletion becomes a state update that grows the deleted set,
 * and the item comparison reads that set so a deleted person no longer matches its earlier row.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class PeopleYouMayKnowListComponent extends Component {
  /**
   * Caller context sent with each image fetch made by prefetchImages.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("PeopleYouMayKnowListComponentSpec");
    /**
     * Image fetcher used for prefetching; bindListener sets it, and prefetchImages does nothing
     * while it is null.
     */
    @Comparable(type = 13)
    public CallerContextAwareListener imageController;
    /**
     * Handed unchanged to each person row as its unitCallbacks.
     */
    @Comparable(type = 13)
    public UnitCallbacks listState;
    /**
     * Its unit is cast to GraphQLPaginatedPeopleYouMayKnowFeedUnit wherever it is read, so it must
     * hold that type.
     */
    @Comparable(type = 13)
    public FeedProps feedProps;
    /**
     * Passed to each person row as its friendshipAction.
     */
    @Comparable(type = 12)
    public EventHandler action;
    /**
     * Scope for the ServiceLocator.getService lookups made during layout and event handling.
     */
    public ScopeSnapshot injector;
    /**
     * Supplies the RequestTagStore: query results are stored there under FEED_PYMK_QUERY_TAG, and
     * its tags decide the fetch policy of later queries.
     */
    public Provider queryCacheProvider;
    @Comparable(type = 14)
    public PeopleYouMayKnowListState state;

    /**
     * Starts with an empty state, so initState must run before buildComponentLayout, which reads
     * the state's fields (for example the flow logger) without null checks.
     */
    public PeopleYouMayKnowListComponent(Context context) {
        super("PeopleYouMayKnowListComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(9, serviceLocator);
        this.queryCacheProvider = ProviderFactory2.getProvider(9552, serviceLocator);
        this.state = new PeopleYouMayKnowListState();
    }
    
    /**
     * Gives each item that has a user id the next position in pymkIndexMap, in list order, and
     * then wraps the items and page info. Example: with 3 entries already in the map, ids "7" and
     * "9" get positions 3 and 4. A repeated id gets a new position that replaces the old one, and
     * Long.parseLong throws NumberFormatException for an id that isn't numeric.
     */
    public static PageResult createPymkModel(GQLTypeModelWTreeShape1S0000000 nodesPage, HashMap pymkIndexMap) {
        ImmutableList items;
        if (nodesPage != null) {
            items = nodesPage.getModelList(0x68);
        } else {
            items = EmptyImmutableList.EMPTY;
        }
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            String id;
            GraphQLUser user = ((GQLTypeModelWTreeShape1S0100000)iter.next()).getUser(0);
            if ((user == null) || ((id = user.getId()) == null)) {
                continue;
            }
            // The map's size before the put is the new position, so numbering carries on from
            // earlier calls that shared the same map.
            pymkIndexMap.put(Long.parseLong(id), Integer.valueOf(pymkIndexMap.size()));
        }
        return buildListModel(items, nodesPage != null ? nodesPage.getPageInfo(1) : null);
    }
    
    /**
     * With no page info, both cursors are empty strings and both page flags are false.
     */
    private static PageResult buildListModel(ImmutableList items, GraphQLPageInfo pageInfo) {
        Object defaultPage = PageResult.EMPTY;
        String endCursor = pageInfo != null ? pageInfo.getEndCursor() : "";
        String startCursor = pageInfo != null ? pageInfo.getStartCursor() : "";
        boolean hasPrevious = ((pageInfo != null) && pageInfo.hasPreviousPage());
        boolean hasNext = ((pageInfo != null) && pageInfo.getHasNextPage());
        
        PageResult result = new PageResult(items, endCursor, startCursor, hasPrevious, hasNext);
        return result;
    }
    
    /**
     * Decides whether two list items count as the same row. Two nulls match and one null does not.
     * Two items that both lack a user match, and if only one lacks a user they don't. Otherwise
     * the ids must be equal (two null ids count as equal) and both items must be in the deleted
     * set or both out of it. Example: both ids "5", but only l is deleted, so the result is false
     * and the list treats the row as changed.
     */
    private static Boolean isSameUserItem(ImmutableSet deletedPeopleObjectList, GQLTypeModelWTreeShape1S0100000 l, GQLTypeModelWTreeShape1S0100000 r) {
        if ((l == null) && (r == null)) {
            return Boolean.valueOf(true);
        } else if (l != null && r != null) {
            GraphQLUser lUser = l.getUser(0);
            GraphQLUser rUser = r.getUser(0);
            if ((lUser != null) || (rUser != null)) {
                if (lUser == null) {
                    return Boolean.valueOf(false);
                } else if (rUser == null) {
                    return Boolean.valueOf(false);
                } else {
                    String lId = lUser.getId();
                    String rId = rUser.getId();
                    boolean isEqualId = ((lId == null) && (rId == null)) || (lId != null && lId.equals(rId));
                    boolean isEqualDeleteStatus = true;
                    // With no deleted set, only the ids are compared.
                    if (deletedPeopleObjectList != null) {
                        boolean isLDeleted = deletedPeopleObjectList.contains(l);
                        boolean isRDeleted = deletedPeopleObjectList.contains(r);
                        isEqualDeleteStatus = isLDeleted == isRDeleted;
                    } 
                    
                    return Boolean.valueOf(isEqualId && isEqualDeleteStatus);
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Reads the shared state and the gates, orders the people, keeps pymkIndexMap up to date, and
     * returns the list paired with a recycler controller. It relies on initState having filled
     * every state field.
     */
    public final Component buildComponentLayout(ComponentContext c) {
        FeedProps unitProps$iv = this.feedProps;
        ScopeSnapshot injector$iv = this.injector;        
        PymkExperimentHelper experimentHelper = (PymkExperimentHelper)ServiceLocator.getService(1, 9550, injector$iv);
        PeopleYouMayKnowConfig pymkConfig = (PeopleYouMayKnowConfig)ServiceLocator.getService(0, 9549, injector$iv);
        ExperimentConfig gk = (ExperimentConfig)ServiceLocator.getService(3, 41425, injector$iv);
        
        CallerContextAwareListener controller = this.imageController;
        ImmutableSet deletedPeopleObjectList = this.state.deletedPeopleState;
        RecyclerScrollController controllerRef = this.state.eventsControllerState;
        List pymkLocalFirstSet = this.state.pymkLocalFirstSet;
        PeopleYouMayKnowFlowLogger defaultFlowLogger = this.state.peopleYouMayKnowPerformanceLogger;
        HashMap pymkIndexMap = this.state.pymkIndexMap;
        
        // Marks layout progress on the flow logger that initState started.
        defaultFlowLogger.markPoint("list_component_layout");
        defaultFlowLogger.pointIfEnabled("list_layout_prefetch");
        
        GraphQLPaginatedPeopleYouMayKnowFeedUnit peopleYouMayKnowFeedUnit = (GraphQLPaginatedPeopleYouMayKnowFeedUnit)unitProps$iv.unit;
        // The prefetch here runs only while this gate is off, the same gate initState passes to
        // the flow logger as fetchPymkInNt. A second gate picks between configured bounds plus a
        // scroll listener and fixed bounds 0 and 20, which fetch the first 20 images.
        if(!gk.isEnabled(285735584273998L)){
            if(gk.isEnabled(286276750153875L)) {
                long intitialNum = gk.getLong(567751726925692L);
                long latter = gk.getLong(567751726991229L);
                prefetchImages(controller, 0L, intitialNum,
                        (GraphQLPaginatedPeopleYouMayKnowFeedUnit) unitProps$iv.unit);
                RecyclerEventsController recylerEventsEBoundController = (RecyclerEventsController)controllerRef;
                // The listener keeps both bounds and the feed props, so scroll events can prefetch
                // past the first batch.
                recylerEventsEBoundController.A00 = new ScrollPrefetchListener(controller, intitialNum, latter, unitProps$iv);
            }else{
                prefetchImages(controller, 0L, 20L, (GraphQLPaginatedPeopleYouMayKnowFeedUnit)unitProps$iv.unit);
            }
        }
        
        defaultFlowLogger.pointIfEnabled("list_layout_component_start");
        Object listDefaults = PymkListComponent.DEFAULT;
        PymkListComponent listComponent = new PymkListComponent(c.androidContext);
        com.facebook.litho.ResourceResolver rResource = c.resourceResolver;
        Component zpl = c.parentComponent;
        // Ties the child's key scope to the parent component's global key when there is a parent.
        if(zpl!=null)
            listComponent.parentScope = zpl.globalKey;

        int index7;
        GQLTypeModelWTreeShape1S0000000 attributionNode = peopleYouMayKnowFeedUnit.getAttributionNode();
        ImmutableList personEdges;
        // With the config on, people not yet seen are moved to the front. The order is built only
        // while the stored list is empty, so on the first layout, and later layouts reuse it.
        if(pymkConfig.mEnabled == true) {
            if(pymkLocalFirstSet.isEmpty() == true) {
                HashSet batchIds = new HashSet();
                if(attributionNode != null) {
                    // Batch size caps how many unseen people go first.
                    index7 = pymkConfig.mBatchSize;
                    ImmutableList attrNode = attributionNode.getModelList(0x68);
                    Iterator attrIter = attrNode.iterator();
                    while(attrIter.hasNext()) {
                        Object modelInd1 = attrIter.next();
                        // Once the batch count reaches zero, the rest of this pass is skipped.
                        if(index7 > 0) {
                            GraphQLUser processingUser = ((GQLTypeModelWTreeShape1S0100000)modelInd1).getUser(0);
                            String pymkId;
                            if((processingUser != null) && ((pymkId = processingUser.getId()) != null)) {
                                // Ids already in mSeenIds are not moved forward. Adding an id here
                                // marks it for every later layout that uses the same config, and
                                // the lock guards the add.
                                if(pymkConfig.mSeenIds.contains(pymkId) != true) {
                                    pymkLocalFirstSet.add(modelInd1);
                                    synchronized (pymkConfig.mSeenIds) {
                                        pymkConfig.mSeenIds.add(pymkId);
                                    }
                                    pymkIndexMap.put(Long.parseLong(pymkId), Integer.valueOf(pymkIndexMap.size()));
                                    batchIds.add(pymkId);
                                    --index7;
                                }
                            }
                        }
                    }
                    
                    // The second pass appends every item the first pass did not take, in server
                    // order, including items without a user or id. Example: batch size 2 and items
                    // A (seen), B, C, D give B, C, A, D, at positions 0 to 3.
                    Iterator attrIter2 = attrNode.iterator();
                    while(attrIter2.hasNext()) {
                        Object modelInd2 = attrIter2.next();
                        GraphQLUser processingUser2;
                        String pymkId2;
                        if(((processingUser2 = ((GQLTypeModelWTreeShape1S0100000)modelInd2).getUser(0)) == null) || (((pymkId2 = processingUser2.getId()) == null) || (batchIds.contains(pymkId2) != true))) {
                            if((processingUser2 != null) && ((pymkId2 = processingUser2.getId()) != null)) {
                                pymkIndexMap.put(Long.parseLong(pymkId2), Integer.valueOf(pymkIndexMap.size()));
                            }
                            pymkLocalFirstSet.add(modelInd2);
                        }
                    }
                    
                    // Both branches copy the same list; the else branch first trims mSeenIds under
                    // its lock.
                    if(pymkConfig.mSeenIds.size() <= pymkConfig.mMaxCount) {
                        personEdges = ImmutableList.copyOf(pymkLocalFirstSet);
                    }else {
                        // Drop the oldest seen ids until the set is back within its limit.
                        synchronized(pymkConfig.mSeenIds) {
                            Iterator iter = pymkConfig.mSeenIds.iterator();
                            while(pymkConfig.mSeenIds.size() > pymkConfig.mMaxCount) {
                                if(iter.hasNext()) {
                                    iter.next();
                                    iter.remove();
                                }
                            }
                        }
                        personEdges = ImmutableList.copyOf(pymkLocalFirstSet);
                    }
                }else {
                    // No attribution node: the stored list is still empty here, so the list has no
                    // people.
                    personEdges = ImmutableList.copyOf(pymkLocalFirstSet);
                }
            }else {
                // Later layouts reuse the order built on the first one.
                personEdges = ImmutableList.copyOf(pymkLocalFirstSet);
            }
        }else {
            // With the config off, the server order is used as is, and ids not yet in pymkIndexMap
            // get the next position.
            personEdges = attributionNode != null ? attributionNode.getModelList(0x68) : EmptyImmutableList.EMPTY;
            Iterator edgeIter = personEdges.iterator();
            while(edgeIter.hasNext()) {
                GraphQLUser edgeUser = ((GQLTypeModelWTreeShape1S0100000)edgeIter.next()).getUser(0);
                String edgeId;
                if((edgeUser != null) && ((edgeId = edgeUser.getId()) != null) && !pymkIndexMap.containsKey(Long.parseLong(edgeId))) {
                    pymkIndexMap.put(Long.parseLong(edgeId), Integer.valueOf(pymkIndexMap.size()));
                }
            }
        }

        // Page cursors come from the attribution node, or take the defaults when it is missing.
        listComponent.pageResult = PeopleYouMayKnowListComponent.buildListModel(personEdges, attributionNode != null ? attributionNode.getPageInfo(1) : null);
        // Type 239257522 makes dispatchOnEvent build each person row; args[1] passes the scroll
        // controller on to it.
        listComponent.personEventHandler = ComponentUtils.createEventHandler(c, 239257522, new Object[]{c, controllerRef});
        listComponent.layoutConfig = experimentHelper.createLayoutConfig();
        // Lets the list look up item positions in the shared index map.
        listComponent.indexMapFunction = new NodeMapFunctionA(pymkIndexMap);
        listComponent.specName = "PeopleYouMayKnowListComponentSpec";
        listComponent.spacing = rResource.dipsToPixels(6.0f);
        // The list gets the current deleted set, the same one the comparison handlers read.
        listComponent.deletedPeople = deletedPeopleObjectList;
        // Type 320386138 builds the list query, and type -1900843810 stores its result.
        listComponent.queryHandler = ComponentUtils.createEventHandler(c, 320386138, new Object[]{c});
        listComponent.resultHandler = ComponentUtils.createEventHandler(c, -1900843810, new Object[]{c});    
        listComponent.eventsController = controllerRef;
        Component emptyListComponent = new PymkEmptyComponent(c.androidContext);
        Component v3_8 = c.parentComponent;
        if(v3_8 != null) {
            emptyListComponent.parentScope = v3_8.globalKey;
        }
        listComponent.emptyComponent = emptyListComponent.makeShallowCopy();
        // Both the comparison handler and the diff handler end up in isSameUserItem.
        listComponent.comparisonHandler = ComponentUtils.createEventHandler(c, 947264300, new Object[]{c});
        listComponent.diffHandler = ComponentUtils.createEventHandler(c, 851046848, new Object[]{c});
        listComponent.flowLoggerHolder = new FlowLoggerHolder(defaultFlowLogger);
        
        // The footer is added only while this gate is off.
        if(gk.isEnabled(285039799571135L) != true) {
            Component footerComponent = new PeopleYouMayKnowFooterComponent(c.androidContext);
            zpl = c.parentComponent;
            if(zpl != null) {
                footerComponent.parentScope = zpl.globalKey;
            }
            listComponent.footerComponent = footerComponent.makeShallowCopy();
        }
        
        // The recycler controller shares the flow logger with the list.
        PymkRecyclerController recyclerController = new PymkRecyclerController(defaultFlowLogger);
        Checks.checkNotNull(listComponent);
        Checks.checkNotNull(recyclerController);
        ComponentPair retComponent = new ComponentPair(listComponent, recyclerController);
        defaultFlowLogger.pointIfEnabled("list_layout_component_end");
        return retComponent;
    }
    
    /**
     * Creates each state value in a holder, starts the flow logger, prefetches cached suggestion
     * images, then copies the holders into this.state. Every field buildComponentLayout reads is
     * set here.
     */
    public final void initState(ComponentContext c) {        
        StateHolder5 deletedPeopleStateHolder = new StateHolderImpl();
        StateHolder5 localFirstPersonEdges = new StateHolderImpl();
        StateHolder5 controllerRef = new StateHolderImpl();
        StateHolder5 flowLoggerStateHolder = new StateHolderImpl();
        StateHolder5 pymkIndexMapStateHolder = new StateHolderImpl();
        
        FeedProps unitProps$iv = this.feedProps;
        ScopeSnapshot injector$iv = this.injector;
        APAProviderShape0S0000000 perfLoggerProvider = (APAProviderShape0S0000000)ServiceLocator.getService(5, 27224, injector$iv);
        ExperimentConfig gatekeeperStore = (ExperimentConfig)ServiceLocator.getService(3, 41425, injector$iv);
        CallerContextAwareListener controller = this.imageController;
        
        ImmutableSet.Builder deletedPeopleEventBusBuilder = new ImmutableSet.Builder();
        // The deleted set starts empty and only grows through applyStateUpdate.
        deletedPeopleStateHolder.set(deletedPeopleEventBusBuilder.build());
        controllerRef.set(new RecyclerScrollController());
        localFirstPersonEdges.set(new ArrayList());
        
        // The same unit id is sent as node_id in the list query.
        String unitId = ((GraphQLPaginatedPeopleYouMayKnowFeedUnit)unitProps$iv.unit).getString2(3355, 6);
        boolean fetchPymkInNt = gatekeeperStore.isEnabled(285735584273998L);
        PeopleYouMayKnowFlowLogger pymkFlowLogger = new PeopleYouMayKnowFlowLogger(perfLoggerProvider, unitId, fetchPymkInNt);
        // Starts the first marker with the flow type as an annotation, then, under the logger's
        // lock, starts the second marker only when logging is on and no marker is active. Setting
        // mMarkerActive keeps it from being started twice.
        pymkFlowLogger.mFlowType = MediaItemType.UNKNOWN;
        ((QuickPerformanceLogger)ServiceLocator.getService(0, 41587, pymkFlowLogger.mInjector)).markerStart(3014658, pymkFlowLogger.mMarkerId);
        ((QuickPerformanceLogger)ServiceLocator.getService(0, 41587, pymkFlowLogger.mInjector)).markerAnnotate(3014658, pymkFlowLogger.mMarkerId, "flow_type", FlowTypeNames.nameOf(pymkFlowLogger.mFlowType));
        synchronized(pymkFlowLogger) {
            if ((pymkFlowLogger.mLoggingEnabled) && (!pymkFlowLogger.mMarkerActive)) {
                ((QuickPerformanceLogger)ServiceLocator.getService(0, 41587, pymkFlowLogger.mInjector)).markerStart(3014659, pymkFlowLogger.mMarkerId);
                pymkFlowLogger.mMarkerActive = true;
            }
        }
        flowLoggerStateHolder.set(pymkFlowLogger);
        pymkIndexMapStateHolder.set(new HashMap());
        
        // A unit without an attribution node has no items to prefetch, as in buildComponentLayout.
        GQLTypeModelWTreeShape1S0000000 initAttributionNode = ((GraphQLPaginatedPeopleYouMayKnowFeedUnit)unitProps$iv.unit).getAttributionNode();
        Iterator iter = (initAttributionNode != null ? initAttributionNode.getModelList(0x68) : EmptyImmutableList.EMPTY).iterator();
        while (iter.hasNext()) {
            // Only items with a nested model 4 are checked against the suggestion cache.
            GQLTypeModelWTreeShape1S0000000 pymkNode = ((GQLTypeModelWTreeShape1S0100000)iter.next()).getNestedModel(4);
            if(pymkNode != null) {
                GraphQLNode3 graphQLNode3 = (GraphQLNode3)ModelConverter2.convert(pymkNode);
                CallerContextAwareListener prefetcher = controller;
                LruCache suggestionCache = PymkSuggestionCache.sSuggestionCache;
                String cacheKey = GSTModelShape1S0000000.getCacheKey(graphQLNode3);
                // LruCache rejects null keys, so only look up a present key.
                CachedSuggestion cachedSuggestion = cacheKey != null ? (CachedSuggestion)suggestionCache.get(cacheKey) : null;
                // A hit records the key in sPrefetchedKeys and fetches each non-null cached image
                // uri.
                if (cachedSuggestion != null && cachedSuggestion.imageUris != null && cacheKey != null) {
                    PymkSuggestionCache.sPrefetchedKeys.put(cacheKey, true);
                    for (String imageUri : (Set<String>)(Set)cachedSuggestion.imageUris) {
                        if (imageUri != null) {
                            ImageRequest2 request = ImageRequest2.fromUri(Uri.parse(imageUri));
                            prefetcher.fetchImage(request, PymkSuggestionCache.CALLER_CONTEXT);
                        }
                    }
                }
            }
        }
        
        // The holders' values become the live state that layout and events read.
        PeopleYouMayKnowListState localFirstSet = this.state;
        localFirstSet.deletedPeopleState = (ImmutableSet)deletedPeopleStateHolder.value;
        localFirstSet.pymkLocalFirstSet = (List)localFirstPersonEdges.value;
        localFirstSet.eventsControllerState = (RecyclerScrollController)controllerRef.value;
        localFirstSet.peopleYouMayKnowPerformanceLogger = (PeopleYouMayKnowFlowLogger)flowLoggerStateHolder.value;
        localFirstSet.pymkIndexMap = (HashMap)pymkIndexMapStateHolder.value;
    }
    
    public final void onAttached(ComponentContext c) {
        // Needs the flow logger from initState.
        this.state.peopleYouMayKnowPerformanceLogger.markPoint("list_component_attached");
    }
        
    /**
     * Copies references, so the old and new state share one list, map, logger, controller and set,
     * and changes made during layout show in both.
     */
    public final void copyState(StateContainer previousState, StateContainer nextState) {        
        PeopleYouMayKnowListState stateFrom = (PeopleYouMayKnowListState)previousState;
        PeopleYouMayKnowListState stateTo = (PeopleYouMayKnowListState)nextState;
        stateTo.deletedPeopleState = stateFrom.deletedPeopleState;
        stateTo.eventsControllerState = stateFrom.eventsControllerState;
        stateTo.peopleYouMayKnowPerformanceLogger = stateFrom.peopleYouMayKnowPerformanceLogger;
        stateTo.pymkIndexMap = stateFrom.pymkIndexMap;
        stateTo.pymkLocalFirstSet = stateFrom.pymkLocalFirstSet;
    }
    
    /**
     * A null helper leaves imageController as it was.
     */
    public final void bindListener(StateContainer2 dependencyValuesHelper) {
        if (dependencyValuesHelper != null) {
            this.imageController = (CallerContextAwareListener)dependencyValuesHelper.get(CallerContextAwareListener.class);
        }
    }
    
    public final boolean isRecyclable() {
        return true;
    }
    
    public final boolean isStateSafe() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        PeopleYouMayKnowListComponent componentCopy = (PeopleYouMayKnowListComponent)super.makeShallowCopy();
        componentCopy.state = new PeopleYouMayKnowListState();
        return componentCopy;
    }

    public final StateContainer getState() {
        return this.state;
    }
    
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        Object result = null;
        switch (eventHandler.type) {
            // Stores the query result under the tag, which switches later queries to
            // CachePolicy4.DEFAULT.
            case -1900843810: 
            {
                GraphQLResultHolder responseHolder = (GraphQLResultHolder)event;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent)eventHandler.component;
                GraphQLResult graphQLResult = responseHolder.result;
                ((RequestTagStore)component.queryCacheProvider.get()).put("FEED_PYMK_QUERY_TAG", graphQLResult);
                return null;
            }
            // Passes error events on to the component context.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext)eventHandler.args[0], (ErrorEvent)event);
                return null;
            // Returns a Boolean from isSameUserItem using the current deleted set.
            case 947264300: 
            {
                AdjacentItemPair itemPair = (AdjacentItemPair)event;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent)eventHandler.component;
                result = isSameUserItem(component.state.deletedPeopleState, (GQLTypeModelWTreeShape1S0100000)itemPair.first, (GQLTypeModelWTreeShape1S0100000)itemPair.second);
                break;
            }
            // Comes from each row's blockAction. An item without a user id is ignored. Otherwise a
            // type 0 update, handled by PeopleYouMayKnowListState.applyStateUpdate, adds the item
            // to the deleted set. The gate chooses an async or sync update, and neither is sent
            // without a parent component.
            case 1014143096: {
                PersonDeletedEvent personDeletedEvt = (PersonDeletedEvent)event;
                ComponentContext ctx = (ComponentContext)eventHandler.args[0];

                GQLTypeModelWTreeShape1S0100000 deletedItem = personDeletedEvt.model;
                GatekeeperHolder gkHelper = (GatekeeperHolder) ServiceLocator.getService(8, 8433, 
                                                                                            this.injector);
                GraphQLUser deletedUser = deletedItem.getUser(0);
                String deletedUserId;
                boolean isDeletedUserValidated = (deletedUser != null) && ((deletedUserId = deletedUser.getId()) != null);
                
                if(isDeletedUserValidated != true) {
                    result = null;
                }else {
                    boolean removeSidecarStateUpdate = ((ExperimentConfig)gkHelper.config).isEnabled(289253162492981L);
                    if(removeSidecarStateUpdate == true) {
                        Component v4 = ctx.parentComponent;
                        if(v4 != null) {
                            ctx.updateStateAsync(new StateUpdate(0, deletedItem), "updateState:PeopleYouMayKnowListComponent.updateDeletedPeopleState");
                        }
                    }else {
                        Component v4_1 = ctx.parentComponent;
                        if(v4_1 != null) {
                            ctx.updateState(new StateUpdate(0, deletedItem), "updateState:PeopleYouMayKnowListComponent.updateDeletedPeopleState");
                        }
                    }
                }
                return null;
            }
            // Builds one person row. bundle.version goes to the attachment tracker as the index,
            // and the row's position comes from pymkIndexMap, or null when the id was never
            // recorded. An item without a user id gives an empty builder.
            case 239257522: {
                StateBundle bundle = (StateBundle)event;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent)eventHandler.component;
                ComponentContext ctx2 = (ComponentContext)eventHandler.args[0];
                
                GQLTypeModelWTreeShape1S0100000 personModel = (GQLTypeModelWTreeShape1S0100000)bundle.extra;
                int fromIndex = bundle.version;
                RecyclerScrollController recyclerListenerController = (RecyclerScrollController)eventHandler.args[1];
                
                UnitCallbacks unitCallbacksInternal = component.listState;
                FeedProps feedProps = component.feedProps;
                EventHandler actionInternal = component.action;
                PeopleYouMayKnowListState controllerInternal = component.state;
                HashMap indexMapInternal = controllerInternal.pymkIndexMap;
                
                PeopleYouMayKnowFlowLogger pYMKInternal = controllerInternal.peopleYouMayKnowPerformanceLogger;
                GraphQLUser feedUnitUser = personModel.getUser(0);
                String userId = null;
                result = null;
                if(feedUnitUser != null && ((userId = feedUnitUser.getId()) != null)) {
                    ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
                    PersonYouMayKnowComponent person = new PersonYouMayKnowComponent(ctx2.androidContext);
                    Component parentComponent = ctx2.parentComponent;
                    if(parentComponent != null)
                        person.parentScope = parentComponent.globalKey;
                    
                    person.unitCallbacks = unitCallbacksInternal;
                    person.feedProps = feedProps;
                    // The row's click and block handlers come back here as types 816629245 and
                    // 1014143096.
                    person.clickAction = ComponentUtils.createEventHandler(ctx2, 816629245, new Object[]{ctx2});
                    person.userModel = personModel;
                    person.blockAction = ComponentUtils.createEventHandler(ctx2, 1014143096, new Object[]{ctx2});
                    person.trackingInfo = recyclerListenerController;
                    person.friendshipAction = actionInternal;
                    person.layoutPerfLogger = pYMKInternal;
                    person.attachmentTracker = new PersonAttachmentTracker(pYMKInternal, fromIndex);
                    person.position = (Integer)indexMapInternal.get(Long.parseLong(userId));
                    componentBuilder.component = person;
                    result = componentBuilder.build();
                }
                else {                    
                    result = BuiltComponentHolder.newEmptyBuilder();
                }
                break;
            }
            // Builds the list query from the unit id, the gate flag, a pixel size from resources,
            // the cursor carried by the event, the media limit, the media type and a second gate.
            case 320386138: {                
                StringHolder stringHolder = (StringHolder)event;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent)eventHandler.component;
                String davInternal = stringHolder.value;
                
                FeedProps feedProps = component.feedProps;
                ScopeSnapshot injector = this.injector;
                PymkExperimentHelper experimentHelper = (PymkExperimentHelper)ServiceLocator.getService(1, 9550, injector);
                FeedMediaType feedMediaType = (FeedMediaType)ServiceLocator.getService(2, 17297, injector);
                Resources res = (Resources)ServiceLocator.getService(7, 25855, injector);
                ExperimentConfig gkHelperStore = (ExperimentConfig)ServiceLocator.getService(3, 41425, injector);
                Provider queryCache = component.queryCacheProvider;
                
                GraphQLQuery2 pymkListQuery = new GQSQStringShape0S0000000_0(0x198);
                pymkListQuery.putString("node_id", ((GraphQLPaginatedPeopleYouMayKnowFeedUnit)feedProps.unit).getString2(3355, 6));
                pymkListQuery.putBoolean("should_fetch_pymk_in_nt", gkHelperStore.isEnabled(285735584273998L));
                pymkListQuery.putInt(StringPool.$const$string(817), res.getDimensionPixelSize(2132082746));
                pymkListQuery.putString(StringTable.$const$string(0x3E), davInternal);
                
                // The media limit is 20 unless the experiment is on. Then network types 0 and 1
                // read one config value and type 2 reads another, both falling back to 20, and
                // other types keep 20.
                int mediaLimit = 20;
                if(experimentHelper.enabled) {
                    switch(experimentHelper.networkInfo.getNetworkType().ordinal()) {
                        case 0:
                        case 1:
                            mediaLimit = ((ExperimentConfig)experimentHelper.experimentConfig).getInt(563916321325614L, 20);
                            break;
                        case 2:
                            mediaLimit = ((ExperimentConfig)experimentHelper.experimentConfig).getInt(563916321260077L, 20);
                            break;
                        default:
                            break;
                    }
                }
                pymkListQuery.putInt(StringTable.$const$string(0x52), mediaLimit);
                pymkListQuery.putObject("media_type", feedMediaType.getMediaType());
                pymkListQuery.putBoolean("pymk_has_second_profile_photos", gkHelperStore.isEnabled(289304702166097L));

                GraphQLRequest request = GraphQLRequest.of(pymkListQuery);
                // Once a response has been stored under the tag, later requests use
                // CachePolicy4.DEFAULT. Until then the policy stays as GraphQLRequest.of set it.
                if (!StringUtil.isNullOrEmpty("FEED_PYMK_QUERY_TAG") && 
                    ((RequestTagStore)queryCache.get()).tags.contains("FEED_PYMK_QUERY_TAG"))
                    request.setFetchPolicy(CachePolicy4.DEFAULT);
                result = request;
                break;
            }
            // Same check as the comparison handler, returned as a boolean.
            case 851046848: {
                DiffPair diffPair = (DiffPair)event;
                PeopleYouMayKnowListComponent component = (PeopleYouMayKnowListComponent)eventHandler.component;
                if (isSameUserItem(component.state.deletedPeopleState, (GQLTypeModelWTreeShape1S0100000)diffPair.first, (GQLTypeModelWTreeShape1S0100000)diffPair.second).booleanValue())
                    result = true;
                else
                    result = false;
                break;
            }
            // Updates unit data from the event's nodes when there are any, then opens the profile
            // with the FEED log source and "tap_feed_pymk".
            case 816629245: {
                ComponentContext componentContext = (ComponentContext)eventHandler.args[0];
                PymkOpenProfileParams params = (PymkOpenProfileParams)event;
                
                String userId = params.userId;
                String trackingCode = params.trackingCode;
                String source = params.source;
                ArrayNode nodes = params.nodes;
                
                ProfileNavigationHelper navigationHelper = (ProfileNavigationHelper)ServiceLocator.getService(6, 8391, 
                                                                                            this.injector);
                Context androidContext = componentContext.androidContext;
                ScopeSnapshot didvServices = navigationHelper.services;
                
                if(nodes != null) {
                    UnitDataHelper unitDataHelper = (UnitDataHelper)ServiceLocator.getService(0, 17289, 
                                                                                              didvServices);
                    unitDataHelper.updateFromNode(nodes);
                }
                
                Context navigationServicesCtx = androidContext;
                PymkNavigator navigatorObj = (PymkNavigator)ServiceLocator.getService(2, 9772, didvServices);
                LogSource logSource = LogSource.FEED;
                String extraData = "tap_feed_pymk";
                
                navigatorObj.openProfile(navigationServicesCtx, userId, trackingCode, source, logSource, extraData);
                result = null;
            }
            break;
            default:
            result = null;
        }
        return result;
    }
    
    /**
     * Counts only items that have a profile with an image, skips the first initialNum of them, and
     * fetches up to the latterNum-th, so the range is (initialNum, latterNum]. Example: 5 and 10
     * fetch the 6th to 10th images. Each request asks for ARGB_8888 bitmaps.
     */
    public static void prefetchImages(CallerContextAwareListener controller, long initialNum, long latterNum, 
                                              GraphQLPaginatedPeopleYouMayKnowFeedUnit feedUnit) {
        if (controller == null) {
            return;
        } else {
            long imageIndex = 0;
            Iterator iter = null;
            for(iter = FeedUnitHelper.getFeedUnitItems(feedUnit).iterator(); iter.hasNext(); ) {
                GraphQLProfile profile = ProfileHelper.getProfile(iter.next());
                if (profile == null)
                    continue;

                GraphQLImage profileImage = profile.getProfileImage();
                if (profileImage == null)
                    continue;
                
                if ((++imageIndex) <= initialNum)
                    continue;
                if (imageIndex > latterNum) {
                    break;
                }
                
                Uri imageUri = Uri.parse(profileImage.getUri());
                
                ImageAttachmentOptionsBuilder options = ImageAttachmentOptions.newBuilder();
                options.bitmapConfig = Bitmap.Config.ARGB_8888;

                ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.of(imageUri);
                requestBuilder.imageOptions = options.build();
                ImageRequest2 request = requestBuilder.build();
                if (controller != null) {
                    controller.fetchImage(request, CALLER_CONTEXT);
                }
            }
        }
    }
}
