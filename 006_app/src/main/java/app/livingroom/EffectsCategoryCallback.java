/*
 * Applies the outcome of an effect-category fetch to the section controller passed in. Failed and
 * empty responses mark one of its visibility states unavailable. Loaded and refreshed results go
 * through handleCategoriesResult, which does nothing unless the composer model is empty. It
 * rebuilds the per-category section items only when the category names changed or a refresh is
 * pending, reusing cached items by name, and then selects a pager page. On the first non-empty
 * result it also writes the default category into the composer's tray state and effects model.
 * Each public handler then notifies the controller and refreshes views, so state fields are set
 * before those calls.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Holds no state of its own; every read and write goes to the controller given to the constructor.
 */
public final class EffectsCategoryCallback implements EffectCategoriesCallback {
    public final EffectsSectionController controller;

    public EffectsCategoryCallback(EffectsSectionController controller) {
        this.controller = controller;
    }

    /**
     * fromRefresh is used only to annotate the performance marker at the end. Each
     * composerHolder.get() below is checked with checkNotNull, so an empty holder throws instead
     * of skipping work.
     */
    private void handleCategoriesResult(CategoriesResult result, boolean fromRefresh) {
        Object obj = this.controller.composerHolder.get();
        Preconditions.checkNotNull(obj);
        ComposerHost2 host = (ComposerHost2) (PrivacyEditableCheck) obj;
        // If the composer model is not empty, nothing is applied, including the default selection,
        // and the controller keeps its previous categories.
        if (!InspirationModelChecks.isModelEmpty((ComposerModelImpl) host.getComposerModel())) {
            return;
        }
        ImmutableList list = result.categories;
        boolean shouldSetDefault = this.controller.categories.isEmpty() && !list.isEmpty();

        // The section items are rebuilt only when a refresh is pending or the category names changed
        EffectsSectionController current = this.controller;
        boolean changed = current.needsRefresh;
        if (!changed) {
            ImmutableList previous = current.categories;
            // The lists are compared by name and position only. For example, [a, b] against [a, c]
            // differs at position 1 and forces a rebuild. The same names in the same order skip
            // it, even if other category fields differ.
            if (previous.size() == list.size()) {
                for (int position = 0; position < previous.size(); position++) {
                    if (!((EffectsCategory) previous.get(position)).name.equals(((EffectsCategory) list.get(position)).name)) {
                        changed = true;
                        break;
                    }
                }
            } else {
                changed = true;
            }
        }
        if (changed) {
            EffectsSectionController sectionController = this.controller;
            // Clearing the flag means a later result with identical names will not rebuild again.
            sectionController.needsRefresh = false;
            sectionController.categories = list;
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EffectsCategory effectsCategory = (EffectsCategory) it.next();
                String str = effectsCategory.name;
                // Items are cached by category name, so a category seen before keeps its existing
                // item. A new category gets a fresh media binder, loader and preview binder, all
                // built over the controller's shared state.
                EffectsSectionItem effectsSectionItem = (EffectsSectionItem) sectionController.controllerCache.get(str);
                if (effectsSectionItem == null) {
                    APAProviderShapeBase providerShape = sectionController.providerShape;
                    InspirationLogger2 inspirationLogger = sectionController.inspirationLogger;
                    EffectsSharedState effectsSharedState = sectionController.sharedState;
                    EffectsMediaBinder effectsMediaBinder = new EffectsMediaBinder(effectsSharedState);
                    EffectsLoader effectsLoader = new EffectsLoader(effectsSharedState);
                    EffectsPreviewBinder effectsPreviewBinder = new EffectsPreviewBinder(effectsSharedState);
                    Predicate createPredicate = EffectsSectionController.createPredicate(sectionController);
                    // The item factory is created once on first need and then shared by all later
                    // entries of this controller.
                    if (sectionController.factory == null) {
                        ServiceLocator.getOrNull(26628, sectionController.injector);
                        sectionController.factory = APAProviderShapeBase.createEffectsItemFactory(EffectsSectionController.createPredicate(sectionController), sectionController.inspirationLogger);
                    }
                    effectsSectionItem = new EffectsSectionEntry(providerShape, effectsCategory, inspirationLogger, effectsMediaBinder, effectsLoader, effectsPreviewBinder, createPredicate, sectionController.factory, (EffectsRuntime) ServiceLocator.get(3, 18170, sectionController.injector), new EffectsEntryContext(sectionController, effectsCategory));
                    // Entries are never removed here, so an item for a category that disappears
                    // comes back unchanged if that name returns.
                    sectionController.controllerCache.put(str, effectsSectionItem);
                }
                builder.add(effectsSectionItem);
            }

            EffectsSharedState effectsSharedState = sectionController.sharedState;
            // Each rebuild replaces the header list with a single header item that wraps the
            // shared state.
            sectionController.headerList = ImmutableList.of(new EffectsHeaderItem(effectsSharedState));
            sectionController.entries = builder.build();
            Object obj2 = sectionController.composerHolder.get();
            Preconditions.checkNotNull(obj2);
            // The visible models and the header list are pushed to the controller before any page
            // is selected below.
            sectionController.updateCategories(EffectsSectionController.getVisibleModels(sectionController, (ComposerModel) ((ComposerHost2) (PrivacyEditableCheck) obj2).getComposerModel()), sectionController.headerList, false);

            Object obj3 = sectionController.composerHolder.get();
            Preconditions.checkNotNull(obj3);
            ComposerModel composerModel = (ComposerModel) ((ComposerHost2) (PrivacyEditableCheck) obj3).getComposerModel();
            String defaultCategoryName = EffectsSectionController.getDefaultCategoryName(sectionController);
            ComposerModel configuredModel = composerModel;
            // When the default name is not found, indexOf gives -1, defaultCategory stays null and
            // index falls back to 0. Otherwise the category is taken from the visible list at that
            // position, and its name is looked up once more to get the page index.
            int indexOf = CategoryIndexUtil.indexOf(list, defaultCategoryName, configuredModel);
            EffectsCategory defaultCategory = indexOf != -1 ? (EffectsCategory) CategoryIndexUtil.visibleList(list, configuredModel).get(indexOf) : null;
            int index = defaultCategory != null ? CategoryIndexUtil.indexOf(list, defaultCategory.name, configuredModel) : 0;
            // A negative index from the second lookup also falls back to page 0.
            if (index >= 0) {
                sectionController.pager.selectPage(index);
            } else {
                sectionController.pager.selectPage(0);
            }
            // A category requested before the categories arrived is selected after the default
            // page, with forceSelect set, so it overrides that page. The pending field is cleared
            // in both branches.
            EffectsCategory pendingCategory = sectionController.pendingCategory;
            if (pendingCategory != null) {
                if (sectionController.pager == null || sectionController.categories.isEmpty()) {
                    sectionController.pendingCategory = pendingCategory;
                } else {
                    ImmutableList categories = sectionController.categories;
                    String pendingName = pendingCategory.name;
                    Object obj4 = sectionController.composerHolder.get();
                    Preconditions.checkNotNull(obj4);
                    int pendingIndex = CategoryIndexUtil.indexOf(categories, pendingName, (ComposerModel) ((ComposerHost2) (PrivacyEditableCheck) obj4).getComposerModel());
                    EffectsPager pager = sectionController.pager;
                    pager.forceSelect = true;
                    pager.selectPage(pendingIndex);
                }
                sectionController.pendingCategory = null;
            }
        }
        // This runs whether or not the items were rebuilt, but only when the controller held no
        // categories before and the new list is non-empty.
        if (shouldSetDefault) {
            Object obj4 = this.controller.composerHolder.get();
            Preconditions.checkNotNull(obj4);
            ComposerHost2 composerHost = (ComposerHost2) (PrivacyEditableCheck) obj4;
            InspirationBottomTrayState inspirationBottomTrayState = ((ComposerModelImpl) composerHost.getComposerModel()).getBottomTrayState();
            InspirationEffectsModel inspirationEffectsModel = ((ComposerModelImpl) composerHost.getComposerModel()).getEffectsModel();
            String configuredCategory = ((ComposerModel) composerHost.getComposerModel()).getConfiguration().inspirationConfig.defaultCategory;
            EffectsSectionController effectsSectionController = this.controller;
            // A non-empty default category from the composer configuration wins. A null or empty
            // one falls back to the controller's default name.
            String defaultCategory = Strings.isNullOrEmpty(configuredCategory) ? EffectsSectionController.getDefaultCategoryName(effectsSectionController) : configuredCategory;
            ImmutableList categories = effectsSectionController.categories;
            Object obj5 = effectsSectionController.composerHolder.get();
            Preconditions.checkNotNull(obj5);
            // shouldSetDefault means the old list was empty and the new one was not, so the
            // rebuild above ran and controller.categories is the same list as list. That is why
            // this index is valid for list.get below.
            int defaultIndex = CategoryIndexUtil.indexOf(categories, defaultCategory, (ComposerModel) ((ComposerHost2) (PrivacyEditableCheck) obj5).getComposerModel());
            // A name that is not found gives a negative index, and control falls through to the
            // warning.
            if (!list.isEmpty() && defaultIndex >= 0) {
                String categoryName = ((EffectsCategory) list.get(defaultIndex)).name;
                ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.controller.composerHolder.get()).getController().getController(EffectsSectionController.modelEditorKey);
                // The tray state is copied with only the selected category replaced. The effects
                // model's selected model keeps the current model but is tagged with the new
                // category name. notifyDataChanged is called once, after both setters.
                InspirationBottomTrayStateBuilder trayStateBuilder = InspirationBottomTrayState.newBuilder(inspirationBottomTrayState);
                trayStateBuilder.selectedCategory = categoryName;
                ArgumentChecks.checkNotNull(categoryName, "trayCategoryName");
                editor.setBottomTrayState(trayStateBuilder.build());
                ComposerModelEditor effectsEditor = editor;
                InspirationEffectsModelBuilder builder = InspirationEffectsModel.newBuilder(inspirationEffectsModel);
                InspirationModelWithSourceBuilder sourceBuilder = InspirationModelWithSource.newBuilder(categoryName, ((ComposerModelImpl) ((ComposerHost2) (PrivacyEditableCheck) this.controller.composerHolder.get()).getComposerModel()).getEffectsModel().getModelWithSource().getModel());
                builder.setSelectedModel(new InspirationModelWithSource(sourceBuilder));
                effectsEditor.setEffectsModel(builder.build());
                ((StateCommitter) effectsEditor).notifyDataChanged();
                // The pager moves to the default page only after the composer model has been
                // written.
                this.controller.pager.selectPage(defaultIndex);
                InspirationLogger2 inspirationLogger2 = this.controller.inspirationLogger;
                // The category change is logged with the FIRST_TRAY_OPEN action and the category's
                // attribute map.
                AnalyticsEvent2 createEvent = InspirationLogger2.createEvent(inspirationLogger2, "change_category", CaptureAction.FIRST_TRAY_OPEN);
                AnalyticsEvent2.putAll(createEvent, InspirationLogger2.getCategoryMapForName(inspirationLogger2, categoryName), false);
                InspirationLogger2.sendEvent(inspirationLogger2, createEvent);
                // The performance marker is annotated with fromRefresh. It is true for refreshed
                // results and false for loaded ones.
                Analytics analytics = (Analytics) ServiceLocator.get(0, 18126, ((EffectsRuntime) ServiceLocator.get(3, 18170, this.controller.injector)).contextId);
                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, analytics.injector)).markerPoint(11927570, "effect_tray_categories_fetch_end");
                ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, analytics.injector)).markerAnnotate(11927570, "is_categories_fetch_from_network", fromRefresh);
                // Returning here skips the warning, which is reached only when no default index
                // was found.
                return;
            }
            Logger2.logWarning("EffectsSectionPagerController", "Unable to set default category on first fetch.");
        }
    }

	/**
	 * The load path reports through primaryType, while the refresh and empty-response paths use
	 * secondaryType.
	 */
	@Override
    public void onCategoriesFetchFailed(Throwable error) {
        this.controller.primaryType = VisibilityState2.UNAVAILABLE;
        this.controller.notifyUpdated();
        EffectsSectionController.refreshViews(this.controller);
    }

	@Override
    public void onEmptyCategoriesResponse(Throwable error) {
        // An empty server response leaves the categories untouched. It only marks the refresh
        // state unavailable and logs an event.
        this.controller.secondaryType = VisibilityState2.UNAVAILABLE;
        InspirationLogger2 logger = this.controller.inspirationLogger;
        InspirationLogger2.sendEvent(logger, InspirationLogger2.createSimpleEvent(logger, "empty_categories_server_response"));
        this.controller.notifyUpdated();
        EffectsSectionController.refreshViews(this.controller);
    }

	@Override
    public void onCategoriesLoaded(CategoriesResult result) {
        handleCategoriesResult(result, false);
        // If handleCategoriesResult returned early, this reflects the controller's previous
        // categories, not the new result.
        this.controller.primaryType = this.controller.categories.isEmpty() ? VisibilityState2.UNAVAILABLE : VisibilityState2.AVAILABLE;
        this.controller.notifyUpdated();
        EffectsSectionController.refreshViews(this.controller);
    }

	@Override
    public void onCategoriesRefreshed(CategoriesResult result) {
        handleCategoriesResult(result, true);
        this.controller.secondaryType = this.controller.categories.isEmpty() ? VisibilityState2.UNAVAILABLE : VisibilityState2.AVAILABLE;
        // equals is called on the constant, so a null source gives false instead of throwing.
        this.controller.fromServer = FetchRequestKind.FROM_SERVER.equals(result.getSource());
        this.controller.notifyUpdated();
        EffectsSectionController.refreshViews(this.controller);
    }
}
