/*
 * Builds the searchable event list and routes its events. onCreateLayout creates an
 * EventListComponentSpec whose search-bar and content handlers lead back into dispatchOnEvent. The
 * content handler returns a SearchableEventListSectionComponent for the current query, and that
 * section's rows send clicks back here as EventDataEvents. Each click becomes an Intent carrying
 * the event model, which is posted as a NavigationResult through the navigator's binder.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Intent;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SearchableEventListComponent extends Component {
    /**
     * Passed unchanged to every section built by the content handler, so all queries read the same
     * list data.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ListDataKey dataKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventListNavigator navigator;

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Handler ids are the numbers registered in onCreateLayout and in the content handler, and
        // params[0] is the ComponentContext stored at registration. Unknown ids return null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Handles row clicks; this id is registered as each section's clickHandler below. The
            // navigator is read from the owner component, and the event model goes onto a fresh
            // Intent under EVENT_DATA_EXTRA.
            case 139359158: {
                EventDataEvent eventDataEvent = (EventDataEvent) obj;
                HasEventDispatcher owner = eventHandler.owner;
                GSTModelShape1S0000000 gSTModelShape1S0000000 = eventDataEvent.eventData;
                EventListNavigator eventListNavigator = ((SearchableEventListComponent) (Object) owner).navigator;
                Intent intent = new Intent();
                IntentExtras.putModelExtra(intent, "EVENT_DATA_EXTRA", gSTModelShape1S0000000);
                eventListNavigator.binder.stateHolder.postEvent(new NavigationResult(intent, true));
                return null;
            }
            // Each StateEvent builds a new section whose sectionId is the query string, so a
            // changed query gives a section with a different id and key. The section's click
            // handler carries id 139359158 and is routed to the case above.
            case 563308240: {
                StateEvent stateEvent = (StateEvent) obj;
                HasEventDispatcher owner = eventHandler.owner;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                String str = stateEvent.query;
                ListDataKey listDataKey = ((SearchableEventListComponent) (Object) owner).dataKey;
                SearchableEventListSectionComponent searchableEventListSectionComponent = new SearchableEventListSectionComponent();
                searchableEventListSectionComponent.sectionId = str;
                searchableEventListSectionComponent.dataKey = listDataKey;
                searchableEventListSectionComponent.clickHandler = ComponentUtils.newEventHandler(componentContext, 139359158, new Object[]{componentContext});
                return searchableEventListSectionComponent;
            }
            // The returned SearchSectionSpec2 takes the AddMemberEvent's queryHandler, so its
            // queries go wherever that handler leads.
            case 837432217: {
                AddMemberEvent addMemberEvent = (AddMemberEvent) obj;
                ComponentContext componentContext2 = (ComponentContext) eventHandler.params[0];
                EventHandler eventHandler2 = addMemberEvent.queryHandler;
                SearchSectionSpec2 searchSectionSpec2 = new SearchSectionSpec2(componentContext2.androidContext);
                com.facebook.litho.ResourceResolver resourceResolver = componentContext2.resourceResolver;
                Component component = componentContext2.componentScope;
                if (component != null) {
                    searchSectionSpec2.ownerGlobalKey = component.globalKey;
                }
                searchSectionSpec2.hint = resourceResolver.resolveString(2131821182);
                searchSectionSpec2.queryHandler = eventHandler2;
                return searchSectionSpec2;
            }
            default:
                return null;
        }
    }

    public SearchableEventListComponent() {
        super("SearchableEventList");
    }

    @Override
    public Component onCreateLayout(ComponentContext componentContext) {
        EventListComponentSpec componentSpec = new EventListComponentSpec();
        Component component = componentContext.componentScope;
        if (component != null) {
            componentSpec.ownerGlobalKey = component.globalKey;
        }
        componentSpec.searchBarHandler = ComponentUtils.newEventHandler(componentContext, 837432217, new Object[]{componentContext});
        componentSpec.contentHandler = ComponentUtils.newEventHandler(componentContext, 563308240, new Object[]{componentContext});
        Component loadingComponent = BadgeRowPropsFactory.create(componentContext).component;
        // A null loading component stays null. Otherwise a shallow copy is stored, so this spec
        // holds a different instance from the one the factory returned.
        componentSpec.loadingComponent = loadingComponent == null ? null : loadingComponent.makeShallowCopy();
        ErrorComponent errorComponent = new ErrorComponent();
        com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component2 = componentContext.componentScope;
        if (component2 != null) {
            errorComponent.ownerGlobalKey = component2.globalKey;
        }
        errorComponent.message = resourceResolver.resolveString(2131825888);
        errorComponent.iconResId = 2132411519;
        errorComponent.justify = YogaJustify.A01;
        errorComponent.verticalPadding = 0;
        errorComponent.fullScreen = true;
        componentSpec.emptyComponent = errorComponent.makeShallowCopy();
        return componentSpec;
    }
}
