/*
 * Turns one fetched editor configuration into the state the avatar editor reads, then reports
 * success or failure to the load presenter. emitValue first checks the response root, then filters
 * the listed categories into a CategoryList grouped by their grouping enum and registers each kept
 * category id in EditorMetrics. Next it writes default ids, key labels, two image corner points
 * and the category list into AvatarEditorState. Depending on whether a default selection is
 * present, it also sets editorConfigLoaded on the scoped AvatarEditorLogger and turns the
 * AvatarSessionStore on or off. On success it removes itself from the fetcher's
 * configFetchCallbacks, marks a perf point and releases the presenter before finishLoad; a null
 * result, value or required root data calls onFailure instead.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAvatarCategoryGlyph;
import com.facebook.graphql.enums.GraphQLAvatarCategoryGrouping;
import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the fetcher, whose injector resolves the scoped objects filled in below, and the listener
 * whose presenter receives the outcome.
 */
public final class EditorConfigFetchCallback extends BufferingSubscriber {
    public final ConfigFetcher contextHolder;
    public final EditorConfigListener callback;

    public EditorConfigFetchCallback(ConfigFetcher contextHolder, 
                                   EditorConfigListener callback) {
        super();
        this.contextHolder = contextHolder;
        this.callback = callback;
    }

    /**
     * The whole parse runs in this one call. Every failure path ends in callback.onFailure, while
     * success notifies callback.presenter directly.
     */
    @Override
    public final void emitValue(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result or a null value skips to the onFailure call at the end.
        if (graphQLResult != null) {
            Object object = ((ReactionDataResult) (Object) graphQLResult).value;
            if (object != null) {
                GSTModelShapeTree root = 
                    (GSTModelShapeTree) ((GSTModelShapeTree) object).getModel(-816631278, 
                        GSTModelShapeTree.class, -2020345858);
                
                // The config counts as empty when model 92 or its list 276 is absent, or when that
                // list has no entries. A null root also counts as empty.
                boolean hasNoCategories = root == null ? true : 
                    (root.getModel(92) == null || 
                     root.getModel(92).getModelList(276).isEmpty()) ? true : false;
                
                GSTModelShapeTree category = root != null ? 
                    (GSTModelShapeTree) root.getModel(92645877, 
                        GSTModelShapeTree.class, 90385530) : null;
                
                // No shared state has been written yet, so failing here leaves CategoryList,
                // EditorMetrics and AvatarEditorState as they were.
                if (root == null || hasNoCategories || category == null) {
                    this.callback.onFailure();
                    return;
                }

                CategoryList categoryList = (CategoryList) ServiceLocator.getInstance(2, 33237, 
                    this.contextHolder.injector);
                
                ImmutableList categories = root.getModel(92).getModelList(276);
                ImmutableList.Builder groupsBuilder = new ImmutableList.Builder();
                HashMap groupItemsMap = new HashMap();
                ImmutableList.Builder itemsBuilder = new ImmutableList.Builder();
                
                // The array is sized for every listed category, but only positions for kept
                // categories are filled below; the rest stay 0.
                categoryList.itemGroupIndices = new int[categories.size()];

                // A category is kept only if it passes every check in turn: glyph, assets,
                // grouping, size hint and four non-empty strings. Any failure drops it without a
                // trace.
                for (int i = 0; i < categories.size(); i++) {
                    GSTModelShapeTree currentCategory = 
                        (GSTModelShapeTree) categories.get(i);
                    
                    // This first read of the grouping is the key used later to place a kept
                    // category in its group; a second read below is used only for validation.
                    GraphQLAvatarCategoryGrouping grouping = 
                        (GraphQLAvatarCategoryGrouping) currentCategory.getEnum(506371331, 
                            GraphQLAvatarCategoryGrouping.DEFAULT_VALUE);
                    
                    GraphQLAvatarCategoryGlyph glyph = 
                        (GraphQLAvatarCategoryGlyph) currentCategory.getEnum(-1949705313, 
                            GraphQLAvatarCategoryGlyph.DEFAULT_VALUE);

                    boolean isInvalidGlyph;
                    if (glyph == null) {
                        isInvalidGlyph = true;
                    } else {
                        // Only glyph ordinals 1 through 17 pass. Ordinal 0 and anything above 17
                        // count as invalid.
                        switch (glyph.ordinal()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                                isInvalidGlyph = false;
                                break;
                            default:
                                isInvalidGlyph = true;
                        }
                    }

                    if (!isInvalidGlyph) {
                        GSTModelShapeTree assets = 
                            currentCategory.getModelField(1186);
                        
                        boolean shouldSkip = false;
                        // Both asset submodels, 209 and 465, must be present.
                        if (assets == null || 
                            assets.getModel(209) == null ||
                            assets.getModel(465) == null) {
                            shouldSkip = true;
                        }

                        if (!shouldSkip) {
                            GraphQLAvatarCategoryGrouping groupingToCheck = 
                                (GraphQLAvatarCategoryGrouping) currentCategory.getEnum(506371331, 
                                    GraphQLAvatarCategoryGrouping.DEFAULT_VALUE);
                            
                            boolean isInvalidGrouping;
                            if (groupingToCheck == null) {
                                isInvalidGrouping = true;
                            } else {
                                // Grouping accepts ordinals 1 through 14 only.
                                switch (groupingToCheck.ordinal()) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                        isInvalidGrouping = false;
                                        break;
                                    default:
                                        isInvalidGrouping = true;
                                }
                            }

                            if (!isInvalidGrouping) {
                                GraphQLAvatarCategorySizeHintType sizeHint = 
                                    (GraphQLAvatarCategorySizeHintType) currentCategory.getEnum(496406533, 
                                        GraphQLAvatarCategorySizeHintType.DEFAULT_VALUE);
                                
                                // Only size hint ordinals 1 to 4 are accepted.
                                boolean validSizeHint = sizeHint != null && 
                                    (sizeHint.ordinal() == 1 || 
                                     sizeHint.ordinal() == 2 || 
                                     sizeHint.ordinal() == 3 || 
                                     sizeHint.ordinal() == 4);

                                if (validSizeHint &&
                                    !StringUtil.isNullOrEmpty(currentCategory.getString(205)) &&
                                    !StringUtil.isNullOrEmpty(currentCategory.getString(455)) &&
                                    !StringUtil.isNullOrEmpty(currentCategory.getStringByKey(-2114437049)) &&
                                    !StringUtil.isNullOrEmpty(currentCategory.getString(231))) {

                                    // Groups are created in the order their first kept category
                                    // appears, and categories keep their input order inside each
                                    // group.
                                    if (grouping != null) {
                                        List groupCategories = (List) groupItemsMap.get(grouping);
                                        if (groupCategories != null) {
                                            groupCategories.add(currentCategory);
                                        } else {
                                            CategoryGroup group = new CategoryGroup(grouping);
                                            groupsBuilder.add(group);
                                            groupCategories = new ArrayList();
                                            groupCategories.add(currentCategory);
                                            groupItemsMap.put(grouping, groupCategories);
                                        }

                                        // Each kept id is registered in the metrics with a null
                                        // nested map and zero counts, so that EditorMetrics.reset
                                        // later iterates it. A repeated id simply resets the same
                                        // entries.
                                        EditorMetrics metrics = categoryList.metrics;
                                        String categoryId = currentCategory.getString(231);
                                        metrics.nestedCounts.put(categoryId, null);
                                        metrics.counts.put(categoryId, 0);
                                        metrics.intCounts.put(categoryId, 0);
                                    }
                                }
                            }
                        }
                    }
                }

                categoryList.groups = groupsBuilder.build();
                int flatteningIndex = 0;

                // Flatten the groups into one item list, remembering each item's group index
                for (int groupIndex = 0; groupIndex < categoryList.groups.size(); groupIndex++) {
                    CategoryGroup group = (CategoryGroup) categoryList.groups.get(groupIndex);
                    List groupItems = (List) groupItemsMap.get(group.grouping);
                    // Each group holds the same list object that groupItemsMap stores for its
                    // grouping.
                    group.items = groupItems;

                    for (int itemIndex = 0; itemIndex < groupItems.size(); itemIndex++) {
                        itemsBuilder.add(groupItems.get(itemIndex));
                        // flatteningIndex counts the items already placed, so item k of this group
                        // lands at flatteningIndex + k. For example, kept A in G1, B in G2 and C
                        // in G1 give groups [G1, G2], items [A, C, B] and indices starting [0, 0,
                        // 1].
                        int arrayIndex = flatteningIndex + itemIndex;
                        categoryList.itemGroupIndices[arrayIndex] = groupIndex;
                    }
                    flatteningIndex += groupItems.size();
                }

                categoryList.items = itemsBuilder.build();

                // defaultSelection decides which branch below runs. Inside that test, category is
                // reassigned to the nested model, and the loaded branch reads its key labels from
                // it.
                GSTModelShapeTree defaultSelection = 
                    (GSTModelShapeTree) category.getModel(-664008627, 
                        GSTModelShapeTree.class, 1121613968);

                AvatarEditorState avatarEditorState = 
                    (AvatarEditorState) ServiceLocator.getInstance(1, 33203, 
                        this.contextHolder.injector);

                GSTModelShapeTree fallbackCategory = 
                    (GSTModelShapeTree) root.getModel(1641975063, 
                        GSTModelShapeTree.class, -1601592155);

                String defaultSelectionId = null;
                String defaultCategoryId = null;
                ImmutableList fallbackCategories = null;
                boolean skipDefaults = false;

                // This fallback branch runs when there is no default selection or the selection
                // lacks its nested model. The logger is told the config did not load, the session
                // store is set inactive, and labels come from the root's fallback model, but only
                // if the CategoryList resolved from scopeSnapshot already has items.
                if (defaultSelection == null || 
                    (category = (GSTModelShapeTree) defaultSelection.getModel(
                        564950663, GSTModelShapeTree.class, -509252133)) == null) {

                    avatarEditorState.fallbackUsed = true;
                    
                    AvatarEditorLogger logger = (AvatarEditorLogger) ServiceLocator.getInstance(1, 33235, 
                        avatarEditorState.scopeSnapshot);
                    logger.editorConfigLoaded = false;
                    
                    AvatarSessionStore loadingController = 
                        (AvatarSessionStore) ServiceLocator.getInstance(2, 25499, 
                            avatarEditorState.scopeSnapshot);
                    loadingController.setActive(false);

                    CategoryList categoryLoadedList = 
                        (CategoryList) ServiceLocator.getInstance(0, 33237, 
                            avatarEditorState.scopeSnapshot);

                    if (categoryLoadedList.items.size() != 0 && fallbackCategory != null) {
                        fallbackCategories = fallbackCategory.getModelList(-1354792126, 
                            GSTModelShapeTree.class, -1915602136);
                        
                        GSTModelShapeTree defaultItem = 
                            (GSTModelShapeTree) fallbackCategory.getModel(804201975, 
                                GSTModelShapeTree.class, -130620229);
                        
                        // No default category id is read in this branch, so defaultCategoryId in
                        // AvatarEditorState stays as it was.
                        defaultSelectionId = defaultItem != null ? defaultItem.getString(538) : null;
                    } else {
                        // Without loaded items or a fallback config there are no defaults to apply
                        skipDefaults = true;
                    }
                } else {
                    // In this loaded branch the config is flagged as loaded, the session store is
                    // set active, and both the default item id and the default category id come
                    // from defaultSelection.
                    AvatarEditorLogger logger = (AvatarEditorLogger) ServiceLocator.getInstance(1, 33235, 
                        avatarEditorState.scopeSnapshot);
                    logger.editorConfigLoaded = true;
                    
                    AvatarSessionStore loadingController = 
                        (AvatarSessionStore) ServiceLocator.getInstance(2, 25499, 
                            avatarEditorState.scopeSnapshot);
                    loadingController.setActive(true);

                    fallbackCategories = category.getModelList(-438092613, 
                        GSTModelShapeTree.class, -1915602136);
                    
                    GSTModelShapeTree defaultItem = 
                        (GSTModelShapeTree) defaultSelection.getModel(-935700189, 
                            GSTModelShapeTree.class, 1729564590);
                    
                    defaultSelectionId = defaultItem != null ? defaultItem.getString(538) : null;
                    defaultCategoryId = defaultSelection.getString(231);
                }

                // Existing defaults are overwritten only by non-null values.
                if (!skipDefaults) {
                    if (defaultSelectionId != null) {
                        avatarEditorState.defaultSelectionId = defaultSelectionId;
                    }
                    if (defaultCategoryId != null) {
                        avatarEditorState.defaultCategoryId = defaultCategoryId;
                    }

                    GSTModelShapeTree currentFallback;
                    // Each entry writes the same key/value pair to keyLabels and keyLabelsCopy.
                    // When a key repeats, the last value wins.
                    Iterator fallbackIterator = fallbackCategories.iterator();
                    while (fallbackIterator.hasNext()) {
                        currentFallback = (GSTModelShapeTree) fallbackIterator.next();
                        String fallbackKey = currentFallback.getString(78);
                        String fallbackValue = currentFallback.getString(81);
                        avatarEditorState.keyLabels.put(fallbackKey, fallbackValue);
                        avatarEditorState.keyLabelsCopy.put(fallbackKey, fallbackValue);
                    }
                }

                GSTModelShapeTree imageConfig = 
                    (GSTModelShapeTree) root.getModel(396809936, 
                        GSTModelShapeTree.class, 1850289933);

                // When imageConfig is absent, AvatarEditorState.imageConfig is left unchanged.
                // When it exists but its model or either corner is missing, the field becomes
                // ImageConfigSource.EMPTY.
                if (imageConfig != null) {
                    AvatarEditorState editorState = (AvatarEditorState) ServiceLocator.getInstance(1, 33203, 
                        this.contextHolder.injector);

                    ImageConfigSource source;
                    GSTModelShapeTree imageModel = 
                        (GSTModelShapeTree) imageConfig.getModel(1881603113, 
                            GSTModelShapeTree.class, -1430748255);

                    if (imageModel != null) {
                        GSTModelShapeTree topLeft = 
                            (GSTModelShapeTree) imageModel.getModel(-966253391, 
                                GSTModelShapeTree.class, 782963501);
                        
                        GSTModelShapeTree bottomRight = 
                            (GSTModelShapeTree) imageModel.getModel(-1699597560, 
                                GSTModelShapeTree.class, -1534761891);

                        if (topLeft != null && bottomRight != null) {
                            // Fields 32 and 34 are read from both corner models and each is
                            // narrowed from double to float.
                            double topX = topLeft.getDouble(32);
                            double topY = topLeft.getDouble(34);
                            double bottomX = bottomRight.getDouble(32);
                            double bottomY = bottomRight.getDouble(34);

                            source = new ImageConfigSource(
                                Double.valueOf(topX).floatValue(),
                                Double.valueOf(topY).floatValue(),
                                Double.valueOf(bottomX).floatValue(),
                                Double.valueOf(bottomY).floatValue()
                            );
                        } else {
                            source = ImageConfigSource.EMPTY;
                        }
                    } else {
                        source = ImageConfigSource.EMPTY;
                    }

                    editorState.imageConfig = source;
                }

                if (defaultSelection != null) {
                    GSTModelShapeTree defaultItem = 
                        (GSTModelShapeTree) defaultSelection.getModel(-1695157746, 
                            GSTModelShapeTree.class, 1607679465);
                            
                    if (defaultItem != null) {
                        // Both ids are passed to ArgumentChecks.checkNotEmpty before their item
                        // objects are built.
                        ItemKeyHolder itemKeyHolder = new ItemKeyHolder();
                        itemKeyHolder.id = defaultItem.getString(376);
                        ArgumentChecks.checkNotEmpty(itemKeyHolder.id, "id");
                        new AvatarCategoryItem(itemKeyHolder);

                        ItemIdHolder itemIdHolder = new ItemIdHolder();
                        itemIdHolder.id = defaultItem.getString(42);
                        ArgumentChecks.checkNotEmpty(itemIdHolder.id, "id");
                        new EditorItem(itemIdHolder);
                    }
                }

                AvatarEditorState finalAvatarEditorState = 
                    (AvatarEditorState) ServiceLocator.getInstance(1, 33203, 
                        this.contextHolder.injector);

                // A missing list is replaced by an empty list, so categories is never left null
                // after this point.
                List avatarCategories = root.getList(947559550);
                finalAvatarEditorState.categories = 
                    avatarCategories == null ? Collections.emptyList() : avatarCategories;

                // The callback is removed from the fetcher's configFetchCallbacks before the
                // presenter is told.
                this.contextHolder.configFetchCallbacks.remove(this);

                // The perf logger is reached through the presenter's injector and its
                // LoadPerfMarkers, and it marks the end of the config fetch.
                QuickPerformanceLogger perfLogger = 
                    (QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, 
                        ((LoadPerfMarkers) ServiceLocator.getInstance(9, 24776, 
                            this.callback.presenter.injector)).quickLogger);
                perfLogger.markerPoint(27656200, "editor_config_fetch_ended");

                AvatarLoadPresenter presenter = this.callback.presenter;
                // loadSucceeded is set before the latch is counted down and before finishLoad, so
                // the flag is already true when either of those runs.
                presenter.loadSucceeded = true;
                presenter.loadLatch.countDown();
                AvatarLoadPresenter.finishLoad(this.callback.presenter);
                return;
            }
        }
        
        // Reached only when the result or its value is null.
        this.callback.onFailure();
    }
}
