/*
 * Litho component that renders the self-join bottom sheet: a 300dip selection list above a header
 * that takes a click. Choosing an item sends a type-0 state update, which stores the id in
 * SelfJoinSelectionState. Clicking the header reads that id and, through the controller reached
 * via joinCallbacks, calls joinGroupWithResult or joinGroupWithLaunch, dismisses the dialog and
 * logs the join source. PageSelfJoinSheetController.openBottomSheet sets groupId, viewer,
 * joinCallbacks and pageName before the sheet is shown. createInitialState may seed the selection
 * from an injected value.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class PageSelfJoinBottomSheetRoot extends Component {
    public ScopeSnapshot injector;
    /**
     * Each instance has its own state. copyComponent replaces this container and copyState carries
     * selectedId across, so the selection survives re-renders.
     */
    @Comparable(type = 14) public SelfJoinSelectionState selectionState;

    @LoggedInUser
    @Comparable(type = 13) public Provider viewer;
    @Comparable(type = 13) public String groupId;
    @Comparable(type = 13) public String pageName;
    @Comparable(type = 13) public SelfJoinHolder joinCallbacks;

    public PageSelfJoinBottomSheetRoot(Context context) {
        super("PageSelfJoinBottomSheetRoot");
        ServiceLocator gl = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, gl);
        this.selectionState = new SelfJoinSelectionState();
    }
    @Override public final Component onCreateLayout(ComponentContext c) {
        // The selection child receives the current selectedId, so a state update re-renders it
        // with the new choice.
        String str = this.selectionState.selectedId;
        final Provider provider = this.viewer;
        final String str2 = this.pageName;

        ColumnBuilder column = Column2.create(c);
        ((ComponentBuilder) column).flex(1.0F);
        ((ComponentBuilder) column).minHeightPercent(100.0F);
        ColumnBuilder selectionColumn = Column2.create(c);
        ComponentContext sectionContext = new SectionContext(c);
        SelfJoinSelectionComponent selection = new SelfJoinSelectionComponent(sectionContext.context);
        selection.selectedId = str;
        selection.viewer = provider;
        // Selection events come back to dispatchOnEvent under id 487768223, with c in args[0].
        selection.selectionHandler = ComponentUtils.createEventHandler(c, 487768223, new Object[]{c});
        selection.pageName = str2;
        selectionColumn.attachChild(selection);
        ((ComponentBuilder) selectionColumn).heightDip(300.0F);
        column.attachChild(selectionColumn.build());
        ColumnBuilder headerColumn = Column2.create(c);
        SelfJoinHeaderComponent header = new SelfJoinHeaderComponent(c.context);
        Component parent = c.parentComponent;
        if (parent != null) {
            ((Component) header).ownerGlobalKey = parent.globalKey;
        }
        header.text = c.getResources().getString(2131828768);
        header.headerHeight = 260;
        // Header clicks come back under id -1351902487, which runs the join calls.
        header.clickHandler = ComponentUtils.createEventHandler(c, -1351902487, new Object[]{c});
        headerColumn.attachChild(header);
        column.attachChild(headerColumn.component);
        return column.component;
    }
    /**
     * The injected value replaces selectedId only when it is non-null. Otherwise selectedId keeps
     * its prior value, which is null for a fresh container.
     */
    public final void createInitialState(ComponentContext context) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set((String) ServiceLocator.getService(0, 17111, this.injector));
        if (holder.value != null) { this.selectionState.selectedId = (String) holder.value; }
    }
    @Override public final Component copyComponent() {
        PageSelfJoinBottomSheetRoot component = (PageSelfJoinBottomSheetRoot) super.copyComponent();
        // A fresh container keeps the copy from sharing state with the original. copyState is what
        // moves selectedId into such a container.
        component.selectionState = new SelfJoinSelectionState();
        return component;
    }
    public final void copyState(StateContainer src, StateContainer dest) { ((SelfJoinSelectionState) dest).selectedId = ((SelfJoinSelectionState) src).selectedId; }
    public final boolean hasState() { return true; }
    public final StateContainer getStateContainer() { return this.selectionState; }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventData) {
        switch (eventHandler.id) {
            case 487768223:
                SelectionUpdate event = (SelectionUpdate) eventData;
                ComponentContext c = (ComponentContext) eventHandler.args[0];
                String str = event.selectedId;

                // The update is queued only when the context has a parent component. Type 0 with
                // the new id as its only argument is the case that
                // SelfJoinSelectionState.applyStateUpdate handles.
                if (c.parentComponent != null) {
                    c.updateState(new StateUpdate(0, str), "updateState:PageSelfJoinBottomSheetRoot.updateSelectedId");
                }
                return null;
            case -1351902487:
                // State and props are read from the component that owns the handler, not from this
                // instance.
                PageSelfJoinBottomSheetRoot root = (PageSelfJoinBottomSheetRoot) (Object) eventHandler.component;

                String selectedId = root.selectionState.selectedId;
                SelfJoinHolder callbacks = root.joinCallbacks;
                // JoinMutationCallback sets hasPendingJoin before it opens the sheet. That path
                // reuses the controller's groupId and joinTarget and logs the discover-tab source.
                if (callbacks.controller.hasPendingJoin) {
                    callbacks.controller.logger.joinGroupWithResult(callbacks.controller.groupId, "groups_discover_tab", GraphQLGroupJoinState.REQUESTED, false, callbacks.controller.joinTarget, selectedId);
                    callbacks.controller.dialog.dismiss();
                    callbacks.controller.navigator.logJoinSource(callbacks.controller.groupId, selectedId, JoinSourceMapper.sourceName(VisibilityState2.DISCOVER_TAB));
                } else {
                    // In this branch the intent is built only when the A1R object at 24 and its
                    // A8R value at 982 are both non-null, and the flag comes from A43. A null
                    // joinTarget leaves the intent null and the flag false.
                    GraphQLNativeTemplateScreenIntent graphQLNativeTemplateScreenIntent = null;
                    boolean z;
                    if (callbacks.controller.joinTarget != null) {
                        if (GSTModelShape1S0000000.A1R((PrivacyOptionSource) callbacks.controller.joinTarget, 24) != null && GSTModelShape1S0000000.A1R((PrivacyOptionSource) callbacks.controller.joinTarget, 24).A8R(982) != null) {
                            graphQLNativeTemplateScreenIntent = MembershipQuestionsMapper.toIntent(GSTModelShape1S0000000.A1R((PrivacyOptionSource) callbacks.controller.joinTarget, 24).A8R(982));
                        }
                        z = GSTModelShape1S0000000.A43((PrivacyOptionSource) callbacks.controller.joinTarget, 24);
                    } else {
                        z = false;
                    }
                    callbacks.controller.logger.joinGroupWithLaunch(callbacks.controller.groupId, callbacks.controller.isRequestPending, callbacks.controller.inviteSource, selectedId, graphQLNativeTemplateScreenIntent, z);
                    // Both branches dismiss the dialog that openBottomSheet stored, so the sheet
                    // must have been opened through openBottomSheet first.
                    callbacks.controller.dialog.dismiss();
                    callbacks.controller.navigator.logJoinSource(callbacks.controller.groupId, selectedId, JoinSourceMapper.sourceName(VisibilityState2.DEFAULT_SOURCE));
                }
                return null;
            // Error events go to ComponentUtils.handleClick with the context from args[0].
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) eventData);
                return null;
            default:
                return null;
        }
    }
}
