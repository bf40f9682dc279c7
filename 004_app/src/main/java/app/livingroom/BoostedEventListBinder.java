/*
 * Shows a searchable event list for the page held in the stored data model. bind builds a
 * SearchableEventListComponent keyed by model.pageId, gives it an EventListNavigator that points
 * back at this binder, and mounts it in the given LithoView as a newly built ComponentTree.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class BoostedEventListBinder extends BasePresenter {
    public AdInterfacesBoostedComponentDataModel model;

    public BoostedEventListBinder(InjectorContext injectorContext) {
        IntentExtras.get(injectorContext);
    }

    /**
     * The view must be a LithoView. setDataModel must have run first, because model is dereferenced
     * without a check.
     */
    @Override
    public void bind(View view, RowState rowState) {
        LithoView lithoView = (LithoView) view;
        ComponentContext componentContext = new ComponentContext(lithoView.getContext());
        ComponentContext sectionContext = new SectionContext(componentContext);
        SearchableEventListComponent searchableEventListComponent = new SearchableEventListComponent();
        // When the section context's componentScope is non-null, it supplies the owner global key.
        // With no scope, the key is left unset.
        Component component = sectionContext.componentScope;
        if (component != null) {
            searchableEventListComponent.ownerGlobalKey = component.globalKey;
        }
        searchableEventListComponent.dataKey = new ListDataKey(this.model.pageId);
        // The navigator holds this binder so that a row click can post a navigation result through
        // this binder's stateHolder.
        searchableEventListComponent.navigator = new EventListNavigator(this);
        Component.A0G(searchableEventListComponent).heightPercent(100.0f);
        ComponentTree.Builder componentTreeBuilder = ComponentTree.A04(componentContext, searchableEventListComponent);
        // Both flags are set on the builder before build(), so the tree that gets mounted already
        // has incremental mount and layout diffing turned off.
        componentTreeBuilder.incrementalMount = false;
        componentTreeBuilder.layoutDiffing = false;
        // Each bind replaces the view's component tree with a freshly built one instead of
        // updating the previous tree.
        lithoView.setComponentTree(componentTreeBuilder.build());
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel) {
        this.model = adInterfacesBoostedComponentDataModel;
    }
}
