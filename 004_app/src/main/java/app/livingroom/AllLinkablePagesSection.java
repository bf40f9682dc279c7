/*
 * Builds a section that lists the pages a group could link, with each page shown as an unlinked,
 * manageable FilterComponent. A0E wraps the pages state in a ComponentNode whose handler, id
 * 1935729872, comes back through Ak4 as an ActionState. onBind then turns that response into a
 * ConnectionListSection. Its render and same-item handlers also come back through Ak4, to
 * onCreateChild and isSameItem. Each row reads groupId, listener and title from the section that
 * dispatches the render event, and BUY delegates equality to A0W.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import X.EventHandlers;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.EventHandler;
import X.ConnectionListSectionBuilder;
import X.ConnectionListSection;
import X._2F7;
import X.ComponentRenderInfoBuilder;
import X.ComponentRenderInfo;
import X.OnCheckIsSameItemEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Children;

public final class AllLinkablePagesSection extends Section {

    /**
     * A0W compares all four of these props, and listener and pages are compared with their own
     * equals methods.
     */
    @Comparable(type = 13)
    public SuccessListener listener;
    @Comparable(type = 13)
    public BadgeSelectorResponse pages;
    @Comparable(type = 13)
    public String groupId;
    @Comparable(type = 13)
    public String title;

    public AllLinkablePagesSection() {
        super("GroupAllLinkablePagesSection");
    }

    /**
     * Builds the row for one page. The section argument is the event dispatcher cast to this
     * class, so groupId, listener and title come from the section that created the render handler.
     * The model is the page carried by the render event.
     */
    private static Object onCreateChild(AllLinkablePagesSection section, ComponentContext c, GSTModelShape1S0000000 sectionComponent) {
        String str = section.groupId;
        SuccessListener successListener = section.listener;
        String str2 = section.title;
        ComponentRenderInfoBuilder renderInfoBuilder = ComponentRenderInfo.create();
        FilterComponent filterComponent = new FilterComponent(c.A09);
        Component abstractC = c.A04;
        // The new component takes a value from the context's current component only when there is
        // one; otherwise that field is left as constructed.
        if (abstractC != null) {
            ((Component) filterComponent).A08 = abstractC.A06;
        }
        filterComponent.model = sectionComponent;
        // Every row here is unlinked and manageable, while AllLinkedPagesSection sets linked true
        // and takes manageable from its manageMode prop.
        filterComponent.linked = false;
        filterComponent.manageable = true;
        filterComponent.groupId = str;
        filterComponent.listener = successListener;
        // The key is string field 231 of the page, the same field isSameItem compares, so row keys
        // and same-item checks agree.
        filterComponent.key = sectionComponent.getStringField(231);
        filterComponent.title = str2;
        renderInfoBuilder.component = filterComponent;
        return renderInfoBuilder.build();
    }

    /**
     * Emits exactly one child: a ComponentNode that holds the pages state and a handler of id
     * 1935729872, which Ak4 routes to onBind when the node reports an ActionState.
     */
    @Override
    public final Children A0E(SectionContext c) {
        BadgeSelectorResponse pagedState = this.pages;
        Children.Builder sectionTreeListBuilder = Children.A00();

        ComponentNode componentNode = new ComponentNode(((ComponentContext) c).A09);
        // The context is the handler's only parameter, and Ak4 reads it back from A02[0] as a
        // SectionContext.
        componentNode.eventHandler = EventHandlers.create(c, 1935729872, new Object[]{c});
        componentNode.pagedState = pagedState;
        sectionTreeListBuilder.A01(componentNode);
        return sectionTreeListBuilder.A00;
    }

    @Override
    public final boolean A0W(Section other) {
        // An identical instance is equal, and null or another class is not. After that, groupId,
        // listener, title and pages are compared in that order with null-safe equals, and the
        // first mismatch returns false.
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            AllLinkablePagesSection allLinkablePagesSection2 = (AllLinkablePagesSection) other;
            String str = this.groupId;
            if (!(str != null ? str.equals(allLinkablePagesSection2.groupId) : allLinkablePagesSection2.groupId == null)) {
                return false;
            }
            SuccessListener successListener = this.listener;
            if (successListener != null ? !successListener.equals(allLinkablePagesSection2.listener) : allLinkablePagesSection2.listener != null) {
                return false;
            }
            String str2 = this.title;
            if (str2 != null ? !str2.equals(allLinkablePagesSection2.title) : allLinkablePagesSection2.title != null) {
                return false;
            }
            BasePagedState basePagedState2 = this.pages;
            if (basePagedState2 != null ? basePagedState2.equals(allLinkablePagesSection2.pages) : allLinkablePagesSection2.pages == null) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Turns a loaded response into a ConnectionListSection; a null response gives an empty child
     * list.
     */
    private static Object onBind(SectionContext c, GSTModelShape1S0000000 response) {
        Children.Builder children = Children.A00();
        if (response == null) {
            return children.A00;
        }
        // The connection is read through model field 510 and then A69(13), whereas
        // AllLinkedPagesSection calls A69(15) on the response itself.
        BucketsConnection connection = response.getModelField(510).A69(13);
        ConnectionListSectionBuilder listBuilder = ConnectionListSection.create(c);
        listBuilder.connection(connection);
        // Both list handlers carry the context as their single parameter, and their ids must match
        // the cases in Ak4, because any other id gets null back.
        listBuilder.renderEventHandler(EventHandlers.create(c, 239257522, new Object[]{c}));
        listBuilder.onCheckIsSameItemEventHandler(EventHandlers.create(c, 947264300, new Object[]{c}));
        children.A01(listBuilder.build());
        return children.A00;
    }

    // Two pages are the same item when both are missing or their ids match.
    private static boolean isSameItem(OnCheckIsSameItemEvent event) {
        GSTModelShape1S0000000 previous = (GSTModelShape1S0000000) event.previousItem;
        GSTModelShape1S0000000 next = (GSTModelShape1S0000000) event.nextItem;
        // Example: two non-null pages whose field 231 strings are equal give true, and one null
        // and one non-null page give false without reading either field.
        return previous == null && next == null ? true
                : previous != null && next != null ? previous.getStringField(231).equals(next.getStringField(231)) : false;
    }

    /**
     * Ids here must match those passed to EventHandlers.create in this class, and unknown ids
     * return null. AllLinkedPagesSection uses the same numbers, but each class dispatches them to
     * its own methods.
     */
    public final Object Ak4(EventHandler eventHandler, Object event) {
        switch (eventHandler.A01) {
            case 239257522:
                {
                    _2F7 renderEvent = (_2F7) event;
                    HasEventDispatcher dispatcher = eventHandler.A00;
                    ComponentContext c = (SectionContext) eventHandler.A02[0];
                    GSTModelShape1S0000000 model = (GSTModelShape1S0000000) renderEvent.A02;
                    // The dispatcher is cast to this class so that onCreateChild can read the
                    // props of the section that owns the handler.
                    return onCreateChild((AllLinkablePagesSection) (Object) dispatcher, c, model);
                }
            case 947264300:
                return isSameItem((OnCheckIsSameItemEvent) event);
            case 1935729872:
                {
                    ActionState stateEvent = (ActionState) event;
                    SectionContext c = (SectionContext) eventHandler.A02[0];
                    // A null model passes through to onBind, which then returns an empty child
                    // list.
                    GSTModelShape1S0000000 response = (GSTModelShape1S0000000) stateEvent.model;
                    return onBind(c, response);
                }
            default:
                return null;
        }
    }

    /**
     * Object-typed equality hook that delegates to A0W. The argument must be a Section or null,
     * since it is cast before A0W checks its class.
     */
    public final boolean BUY(Object o) {
        return ((Section) this).A0W((Section) o);
    }
}
