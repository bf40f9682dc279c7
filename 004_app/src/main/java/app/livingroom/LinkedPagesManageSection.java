/*
 * Builds the manage screen for a group's pages from two page states. A0E emits a keyed
 * ComponentNode for linked pages and another for linkable pages, then a create-page entry and a
 * bottom divider. Each node's handler returns through Ak4 to onBind or onBindLinkablePage. For
 * load-state ordinals 0 to 2, these emit a header with a count, a list of FilterComponent rows and
 * a footer. The footer's see-all handler reaches onSeeAllClick, which opens the full list in an
 * activity, and the linked flag travels as the second handler parameter throughout.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.base.activity.FragmentChromeActivity;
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

/**
 * Lists the group's linked pages and linkable pages, followed by a create-page entry and a bottom divider.
 */
public final class LinkedPagesManageSection extends Section {

    /**
     * Set in the constructor from the service locator for the given context; onSeeAllClick takes
     * the intent's ComponentName from it, and A0W does not compare it.
     */
    @FragmentChromeActivity
    public ProviderFactory activityComponent;

    @Comparable(type = 13)
    public SuccessListener listener;

    /**
     * A0E reads both page states from this holder, so it must be non-null when the section builds
     * its children.
     */
    @Comparable(type = 13)
    public LinkedAndLinkablePages pages;

    @Comparable(type = 13)
    public String groupId;

    public LinkedPagesManageSection(Context context) {
        super("GroupManageAllLinkedPagesSection");
        activityComponent = ActivityResolver.provideChromeActivity(ServiceLocator.get(context));
    }

    /**
     * Wraps a LinkedPagesHeaderSection, titled from string resource titleRes and showing count, in
     * a section with the given key. The linked and linkable callers pass different keys so the two
     * headers stay distinct.
     */
    private static Section createHeaderSection(SectionContext c, String key, int titleRes, int count) {
        SectionBuilder sectionBuilder = SectionBuilderFactory2.create(c);
        LinkedPagesHeaderSection linkedPagesHeaderSection = new LinkedPagesHeaderSection();
        Component parent = ((ComponentContext) c).A04;
        if (parent != null) {
            ((Component) linkedPagesHeaderSection).A08 = parent.A06;
        }
        linkedPagesHeaderSection.title = ((ComponentContext) c).A02().getString(titleRes);
        linkedPagesHeaderSection.count = count;
        sectionBuilder.setComponent(linkedPagesHeaderSection);
        sectionBuilder.setKey(key);
        return sectionBuilder.build();
    }

    // More than three pages get a "see all" footer, otherwise only a divider is shown.
    private static Section createFooterSection(SectionContext c, String key, int count, boolean isLinked) {
        SectionBuilder sectionBuilder = SectionBuilderFactory2.create(c);
        Component component;
        // Example: a count of 4 gives the see-all footer, and a count of 3 or 0 gives a divider of
        // height 9.
        if (count > 3) {
            SeeAllFooterComponent seeAllFooterComponent = new SeeAllFooterComponent();
            component = seeAllFooterComponent;
            Component parent = ((ComponentContext) c).A04;
            if (parent != null) {
                component.A08 = parent.A06;
            }
            // The click handler carries the context and isLinked, and Ak4 case 474101850 passes
            // both to onSeeAllClick.
            seeAllFooterComponent.action = EventHandlers.create(c, 474101850, new Object[]{c, isLinked});
        } else {
            DividerComponent dividerComponent = new DividerComponent();
            component = dividerComponent;
            Component parent = ((ComponentContext) c).A04;
            if (parent != null) {
                component.A08 = parent.A06;
            }
            dividerComponent.height = 9;
        }
        sectionBuilder.setComponent(component);
        sectionBuilder.setKey(key);
        return sectionBuilder.build();
    }

    /**
     * A single row builder serves both lists. manageable is always true, and linked comes from the
     * render handler's second parameter: true from onBind, false from onBindLinkablePage.
     */
    private static Object onCreateChild(LinkedPagesManageSection section, ComponentContext c, GSTModelShape1S0000000 model, boolean isLinked) {
        String str = section.groupId;
        SuccessListener successListener = section.listener;
        ComponentRenderInfoBuilder renderInfoBuilder = ComponentRenderInfo.create();
        FilterComponent filterComponent = new FilterComponent(c.A09);
        Component gm = c.A04;
        if (gm != null) {
            ((Component) filterComponent).A08 = gm.A06;
        }
        filterComponent.model = model;
        filterComponent.manageable = true;
        filterComponent.linked = isLinked;
        filterComponent.groupId = str;
        // The key is the same field 231 that isSameItem compares.
        filterComponent.key = model.getStringField(231);
        filterComponent.listener = successListener;
        renderInfoBuilder.component = filterComponent;
        return renderInfoBuilder.build();
    }

    /**
     * Starts the activity named by activityComponent with request code 1, using the activity found
     * from the component context. It passes the group id, a pages type chosen from isLinked, and
     * target_fragment 411. The string manage_all_linked_pages is the value
     * LinkedPagesSectionFactory compares its pageType against.
     */
    private static void onSeeAllClick(LinkedPagesManageSection section, ComponentContext c, boolean isLinked) {
        String str = section.groupId;
        ProviderFactory provider = section.activityComponent;
        ActivityLauncher.startActivityForResult(new Intent().setComponent((ComponentName) provider.get()).putExtra("group_feed_id", str)
                .putExtra("group_all_pages_type",
                isLinked ? "manage_all_linked_pages" : "manage_all_linkable_pages")
                .putExtra("target_fragment", 411), 1, ContextUtils.findContextOfType(c.A09, Activity.class));
    }

    /**
     * Builds the linked-pages block. Only load-state ordinals 0, 1 and 2 produce children, and any
     * other ordinal returns an empty list. A non-empty connection gives a header, list and footer,
     * while a missing or empty connection gives only a header with count 0.
     */
    private static Object onBind(SectionContext c, GSTModelShape1S0000000 response, BadgeLoadState loadState) {
        int count = 0;
        Children.Builder children = Children.A00();
        switch (loadState.ordinal()) {
            case 0:
            case 1:
            case 2:
                {
                    BucketsConnection connection;
                    if (response != null) {
                        connection = response.A69(15);
                    } else {
                        connection = null;
                    }
                    // A null connection and a connection with no items both take the header-only
                    // path below.
                    if (connection != null && !ListUtils.isEmpty(connection.items)) {
                        // The count comes from int field 22 of this tree, not from the size of
                        // connection.items. For example, a tree reporting 5 gives a see-all footer
                        // whatever the list length, and a missing tree leaves count at 0.
                        GSTModelShape1S0000000 gstModelShape1S0000000 = ((GraphQLModel) response)
                                .getTree(-1893580258, GSTModelShape1S0000000.class, 381313639);
                        if (gstModelShape1S0000000 != null) {
                            count = gstModelShape1S0000000.getIntField(22);
                        }
                        children.A01(createHeaderSection(c, "linked-pages-header-key", 2131827247, count));
                        ConnectionListSectionBuilder listBuilder = ConnectionListSection.create(c);
                        listBuilder.connection(connection);
                        // The second parameter, true, marks these rows as linked;
                        // onBindLinkablePage passes false here.
                        listBuilder.renderEventHandler(EventHandlers.create(c, -210846623, new Object[]{c, true}));
                        listBuilder.onCheckIsSameItemEventHandler(EventHandlers.create(c, 947264300, new Object[]{c}));
                        children.A01(listBuilder.build());
                        children.A01(createFooterSection(c, "linked-pages-footer-key", count, true));
                        break;
                    }
                    // The header still appears with count 0 so that the block keeps its title when
                    // there is nothing to list.
                    children.A01(createHeaderSection(c, "linked-pages-header-key", 2131827247, 0));
                    return children.A00;
                }
            default:
                break;
        }
        return children.A00;
    }

    /**
     * Mirrors onBind for linkable pages: the same load-state rule and the same header, list and
     * footer order, but with resource 2131827244, the linkable keys and a linked flag of false.
     */
    private static Object onBindLinkablePage(SectionContext c, GSTModelShape1S0000000 response, BadgeLoadState loadState) {
        BucketsConnection connection = null;
        Children.Builder children = Children.A00();
        switch (loadState.ordinal()) {
            case 0:
            case 1:
            case 2:
                if (response != null) {
                    // Both the connection and the count tree are read from model field 510,
                    // whereas onBind reads them from the response itself.
                    connection = response.getModelField(510).A69(13);
                }
                if (connection != null && !ListUtils.isEmpty(connection.items)) {
                    GSTModelShape1S0000000 gstModelShape1S0000000 = ((GraphQLModel) response.getModelField(510))
                            .getTree(-1808002108, GSTModelShape1S0000000.class, 858352147);
                    int count;
                    // A missing tree gives count 0, which shows a 0 header and a divider footer.
                    if (gstModelShape1S0000000 == null) {
                        count = 0;
                    } else {
                        count = gstModelShape1S0000000.getIntField(22);
                    }
                    children.A01(createHeaderSection(c, "linkable-pages-header-key", 2131827244, count));
                    ConnectionListSectionBuilder listBuilder = ConnectionListSection.create(c);
                    listBuilder.connection(connection);
                    listBuilder.renderEventHandler(EventHandlers.create(c, -210846623, new Object[]{c, false}));
                    listBuilder.onCheckIsSameItemEventHandler(EventHandlers.create(c, 947264300, new Object[]{c}));
                    children.A01(listBuilder.build());
                    children.A01(createFooterSection(c, "linkable-pages-footer-key", count, false));
                    break;
                }
                children.A01(createHeaderSection(c, "linkable-pages-header-key", 2131827244, 0));
                return children.A00;
            default:
                break;
        }
        return children.A00;
    }

    // Two pages are the same item when both are missing or their ids match.
    private static boolean isSameItem(OnCheckIsSameItemEvent event) {
        GSTModelShape1S0000000 previous = (GSTModelShape1S0000000) event.previousItem;
        GSTModelShape1S0000000 next = (GSTModelShape1S0000000) event.nextItem;
        return previous == null && next == null ? true
                : previous != null && next != null ? previous.getStringField(231).equals(next.getStringField(231)) : false;
    }

    /**
     * The children always come in this order: the linked list, the linkable list, the create-page
     * entry and the bottom divider. The fixed keys keep each part distinct among siblings.
     */
    @Override
    public final Children A0E(SectionContext c) {
        String str = this.groupId;
        LinkedAndLinkablePages linkedAndLinkablePages = this.pages;
        Children.Builder sectionTreeBuilder = Children.A00();

        ComponentNode componentNode = new ComponentNode(((ComponentContext) c).A09);
        ((Section) componentNode).setKey("linked-pages-section-key");
        // Each node gets its own handler id so that Ak4 can send linked and linkable results to
        // different bind methods.
        componentNode.pagedState = linkedAndLinkablePages.linkedPages;
        componentNode.eventHandler = EventHandlers.create(c, 832707639, new Object[]{c});
        sectionTreeBuilder.A01(componentNode);

        ComponentNode componentNode2 = new ComponentNode(((ComponentContext) c).A09);
        ((Section) componentNode2).setKey("linkable-pages-section-key");
        componentNode2.pagedState = linkedAndLinkablePages.linkablePages;
        componentNode2.eventHandler = EventHandlers.create(c, 667312860, new Object[]{c});
        sectionTreeBuilder.A01(componentNode2);

        SectionBuilder sectionBuilder = SectionBuilderFactory2.create(c);
        CreatePageSection createPageSection = new CreatePageSection(((ComponentContext) c).A09);
        Component abstractC = ((ComponentContext) c).A04;
        if (abstractC != null) {
            ((Component) createPageSection).A08 = abstractC.A06;
        }
        // The create-page entry receives only the group id.
        createPageSection.groupId = str;
        sectionBuilder.setComponent(createPageSection);
        sectionBuilder.setKey("create-page-section-key");
        sectionTreeBuilder.A01(sectionBuilder.build());

        SectionBuilder sectionBuilder2 = SectionBuilderFactory2.create(c);
        DividerComponent dividerComponent = new DividerComponent();
        Component abstractC2 = ((ComponentContext) c).A04;
        if (abstractC2 != null) {
            ((Component) dividerComponent).A08 = abstractC2.A06;
        }
        // Height 30 sets this bottom divider apart from the height-9 dividers used in footers.
        dividerComponent.height = 30;
        String str5 = "bottom-divider-section-key";
        if ("bottom-divider-section-key" == null) {
            String message = StringUtil.concat("Setting a null key from ", abstractC2 != null ? abstractC2.A1P() : "unknown component",
                    " which is usually a mistake! If it is not, explicitly set the String 'null'");
            android.util.Log.e("Component:NullKeySet", message);
            str5 = "null";
        }
        ((Component) dividerComponent).A1X(str5);
        // Unlike the other children, this section builder gets no setKey; the key was set on the
        // divider component itself just above.
        sectionBuilder2.setComponent(dividerComponent);
        sectionTreeBuilder.A01(sectionBuilder2.build());
        return sectionTreeBuilder.A00;
    }

    @Override
    public final boolean A0W(Section other) {
        // Compares groupId, listener and pages, but not activityComponent. LinkedAndLinkablePages
        // does not override equals, so pages match only when both sections hold the same holder
        // instance.
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            LinkedPagesManageSection linkedPagesManageSection2 = (LinkedPagesManageSection) other;
            String str = this.groupId;
            if (!(str != null ? str.equals(linkedPagesManageSection2.groupId) : linkedPagesManageSection2.groupId == null)) {
                return false;
            }
            SuccessListener successListener = this.listener;
            if (successListener != null ? !successListener.equals(linkedPagesManageSection2.listener) : linkedPagesManageSection2.listener != null) {
                return false;
            }
            LinkedAndLinkablePages linkedAndLinkablePages = this.pages;
            if (linkedAndLinkablePages != null ? linkedAndLinkablePages.equals(linkedPagesManageSection2.pages) : linkedPagesManageSection2.pages == null) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the handler id. The ids must match those passed to EventHandlers.create in this
     * class, and an unknown id returns null. params[0] is the context, and params[1], where present,
     * is the linked flag.
     */
    public final Object Ak4(EventHandler eventHandler, Object event) {
        switch (eventHandler.A01) {
            case -210846623:
                {
                    _2F7 renderEvent = (_2F7) event;
                    HasEventDispatcher dispatcher = eventHandler.A00;
                    Object[] params = eventHandler.A02;
                    ComponentContext c = (SectionContext) params[0];
                    GSTModelShape1S0000000 model = (GSTModelShape1S0000000) renderEvent.A02;
                    // Unboxing needs params[1] to be a Boolean, which both -210846623 create calls
                    // supply as true or false.
                    boolean isLinked = (Boolean) params[1];
                    return onCreateChild((LinkedPagesManageSection) (Object) dispatcher, c, model, isLinked);
                }
            case 474101850:
                {
                    HasEventDispatcher dispatcher = eventHandler.A00;
                    Object[] params = eventHandler.A02;
                    ComponentContext c = (SectionContext) params[0];
                    boolean isLinked = (Boolean) params[1];
                    onSeeAllClick((LinkedPagesManageSection) (Object) dispatcher, c, isLinked);
                    // The click produces no value, so this case returns null.
                    return null;
                }
            case 667312860:
                {
                    ActionState stateEvent = (ActionState) event;
                    SectionContext c = (SectionContext) eventHandler.A02[0];
                    GSTModelShape1S0000000 response = (GSTModelShape1S0000000) stateEvent.model;
                    // The load state is passed on so that the bind method can return no children
                    // for ordinals outside 0 to 2.
                    return onBindLinkablePage(c, response, stateEvent.loadState);
                }
            case 832707639:
                {
                    ActionState stateEvent = (ActionState) event;
                    SectionContext c = (SectionContext) eventHandler.A02[0];
                    GSTModelShape1S0000000 response = (GSTModelShape1S0000000) stateEvent.model;
                    return onBind(c, response, stateEvent.loadState);
                }
            case 947264300:
                return isSameItem((OnCheckIsSameItemEvent) event);
            default:
                return null;
        }
    }

    /**
     * Delegates to A0W, and the argument must be a Section or null to get past the cast.
     */
    public final boolean BUY(Object o) {
        return ((Section) this).A0W((Section) o);
    }
}
