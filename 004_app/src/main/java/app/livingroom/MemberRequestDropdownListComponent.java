/*
 * Renders a single-choice list of filter options, followed by a trailing all row, each with a
 * toggle. A toggle is on when it matches the state's chosen option or, before any click, the first
 * value of the incoming filters model. Clicking a row or its toggle reaches selectDropdown, which
 * tells the MemberRequestFilterListener to reset the filter type or to select a one-value model,
 * then queues a type-0 update storing the clicked option. The next render reads that option back
 * to decide which toggle is on. OnUpdateState carries the choice into each new state container.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Iterator;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class MemberRequestDropdownListComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 filterOptions;
    @Comparable(type = 13)
    public MemberRequestFiltersModel filtersModel;
    @Comparable(type = 13)
    public MemberRequestFilterListener callbacks;
    /**
     * createStateContainer hands out this object, and makeShallowCopy replaces it in the copy, so
     * a copy and its original never share one container.
     */
    @Comparable(type = 14)
    private DropdownListState state = new DropdownListState();

    public MemberRequestDropdownListComponent() {
        super("GroupMemberRequestMoreFiltersDropdownListComponent");
    }

    /**
     * Shared path for both row and toggle clicks. When string field 543 of the option is "all",
     * the filter type of filter is reset. Any other value is reported as a model labelled by field
     * 310 that holds only that value, so an option whose field 543 is "x" yields values ["x"].
     */
    private static void selectDropdown(ComponentContext context, MemberRequestFilterListener listener, GSTModelShape1S0000000 filter, GSTModelShape1S0000000 option) {
        String optionId = option.getStringField(543);
        if (optionId.equals("all")) {
            listener.onFilterReset(filter.getFilterType());
        } else {
            listener.onFilterSelected(filter.getFilterType(), new MemberRequestFiltersModel(option.getStringField(310), Arrays.asList(new String[]{optionId})));
        }
        // The listener is notified even when the context has no current component; only the state
        // update is skipped in that case.
        if (context.component != null) {
            context.updateState(new PendingStateUpdate(0, option), "updateState:GroupMemberRequestMoreFiltersDropdownListComponent.onUpdateSelectedDropdown");
        }
    }

    public final Component render(ComponentContext context) {
        GSTModelShape1S0000000 options = this.filterOptions;
        MemberRequestFiltersModel model = this.filtersModel;
        // This is null until the first click, and while it is null the checked row comes from the
        // filters model instead.
        GSTModelShape1S0000000 selectedDropdown = this.state.selectedDropdown;
        FlexBoxBuilder rootBuilder = ContainerFactory.create(context);
        ContainerComponent containerComponent = new ContainerComponent(context.mContext);
        ResourceResolver attrResolver = context.resourceResolver;
        Component scopeComponent = context.component;
        if (scopeComponent != null) {
            containerComponent.ownerGlobalKey = scopeComponent.globalKey;
        }
        containerComponent.focusable = true;
        containerComponent.label = options.getStringField(310);
        // A zero result means the attribute gave no resource id, so the background is cleared
        // rather than built from id 0.
        int resolveAttr = attrResolver.resolveResIdAttr(2130969540, 0);
        if (resolveAttr == 0) {
            Component.getCommonProps(containerComponent).setBackground(null);
        } else {
            Component.getCommonProps(containerComponent).setBackground(ConfigurationAwareDrawable.create(context.mContext, resolveAttr));
        }
        rootBuilder.attachChildNode(containerComponent);
        FlexBoxBuilder optionsBuilder = ContainerFactory.create(context);
        Iterator it = options.getTreeList(-1961504496, GSTModelShape1S0000000.class, -896307305).iterator();
        // This stays true only while no option row is checked, and it then sets the trailing
        // all-row toggle.
        boolean allSelected = true;
        while (it.hasNext()) {
            GSTModelShape1S0000000 option = (GSTModelShape1S0000000) it.next();
            // The initial match applies only before any selection and compares the model's first
            // value with field 543. For example, values ["b"] with options a and b check only b,
            // so the all row ends up unchecked.
            boolean matchesInitialFilter = selectedDropdown == null && model != null && ImmutableList.copyOf(model.values) != null && !ImmutableList.copyOf(model.values).isEmpty() && ((String) ImmutableList.copyOf(model.values).get(0)).equals(option.getStringField(543));
            // Once an option has been clicked, the model is ignored and field 543 of the stored
            // option decides the match.
            boolean matchesSelection = selectedDropdown != null && selectedDropdown.getStringField(543).equals(option.getStringField(543));
            boolean checked = matchesInitialFilter || matchesSelection;
            allSelected = allSelected && !checked;
            ComponentBuilderCBuilderShape0_0S0100000 optionRow = Button.create(context);
            optionRow.A1m(option.getStringField(310), 3);
            ComponentBuilderCBuilderShape0_0S0300000 optionToggle = SelectableComponent.create(context);
            optionToggle.A29(4, 70);
            ((SelectableComponent) optionToggle.A02).enabled = checked;
            ((SelectableComponent) optionToggle.A02).clickHandler = ComponentUtils.newEvent(context, -361873255, new Object[]{context, option});
            optionRow.A1k(optionToggle.A1t());
            optionRow.A06(option.getStringField(543));
            optionRow.A1V("android.widget.Button");
            // The toggle handler and the row handler carry the same context and option, and
            // dispatchOnEvent sends both ids to selectDropdown, so either tap selects the option.
            optionRow.A04(ComponentUtils.newEvent(context, 805710389, new Object[]{context, option}));
            optionsBuilder.addChild(optionRow);
        }
        // A fresh option model for the all row is built on each render and is passed to
        // selectDropdown like any listed option.
        GSMBuilderShape allBuilder = (GSMBuilderShape) GraphQLServiceHolder.getFactory().newTreeBuilder("GroupPendingMembersFilterGenericValue", GSMBuilderShape.class, -896307305);
        allBuilder.setStringField("all", 28);
        allBuilder.setStringField("all", 44);
        GSTModelShape1S0000000 allOption = (GSTModelShape1S0000000) ((TreeBuilderJNI) allBuilder).getResult(GSTModelShape1S0000000.class, -896307305);
        ComponentBuilderCBuilderShape0_0S0100000 allRow = Button.create(context);
        allRow.A1e(2131826192, 16);
        ComponentBuilderCBuilderShape0_0S0300000 allToggle = SelectableComponent.create(context);
        allToggle.A29(4, 70);
        ((SelectableComponent) allToggle.A02).enabled = allSelected;
        ((SelectableComponent) allToggle.A02).clickHandler = ComponentUtils.newEvent(context, -361873255, new Object[]{context, allOption});
        allRow.A1k(allToggle.A1t());
        allRow.A06("all_option_key");
        allRow.A04(ComponentUtils.newEvent(context, 805710389, new Object[]{context, allOption}));
        optionsBuilder.addChild(allRow);
        rootBuilder.attachChildNode(optionsBuilder.getYogaNode());
        return rootBuilder.node;
    }

    /**
     * Starts with no selection, so the first render falls back to the filters model.
     */
    public final void OnNeedsStateInit(ComponentContext context) {
        StateHolder5 selectedHolder = new StateHolderImpl();
        selectedHolder.setValue(null);
        this.state.selectedDropdown = (GSTModelShape1S0000000) selectedHolder.value;
    }

    /**
     * Carries the chosen option from the previous state container into the next one.
     */
    public final void OnUpdateState(ComponentState previousState, ComponentState nextState) {
        DropdownListState source = (DropdownListState) previousState;
        ((DropdownListState) nextState).selectedDropdown = source.selectedDropdown;
    }

    public final ComponentState createStateContainer() {
        return this.state;
    }

    /**
     * Both option-click ids call selectDropdown with the callbacks and filterOptions of the holder
     * component. The id -1048037474 forwards an ErrorEvent to ComponentUtils.handleClick, and any
     * other id does nothing.
     */
    public final Object dispatchOnEvent(EventHandler eventHandle, Object event) {
        switch (eventHandle.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandle.args[0], (ErrorEvent) event);
                return null;
            case -361873255:
            case 805710389: {
                Object holder = eventHandle.holder;
                Object[] args = eventHandle.args;
                ComponentContext context = (ComponentContext) args[0];
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) args[1];
                MemberRequestDropdownListComponent component = (MemberRequestDropdownListComponent) holder;
                selectDropdown(context, component.callbacks, component.filterOptions, option);
                return null;
            }
            default:
                return null;
        }
    }

    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        MemberRequestDropdownListComponent memberRequestDropdownListComponent = (MemberRequestDropdownListComponent) super.makeShallowCopy();
        memberRequestDropdownListComponent.state = new DropdownListState();
        return memberRequestDropdownListComponent;
    }
}
