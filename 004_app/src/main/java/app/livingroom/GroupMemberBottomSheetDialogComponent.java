/*
 * Builds a bottom sheet of checkable filter rows with Litho and sends its taps back to a fragment.
 * onCreateLayout stacks a header, an optional primary list, a city list shown only for a CITY
 * filter, an optional secondary list and, when the feature gate is off, a cancel and apply footer.
 * Every row carries two event handlers whose params hold its index, and dispatchOnEvent turns
 * either one into a state update of selectedIndex. With the gate on, a row click also reports the
 * index to the fragment at once; with the gate off, only the footer's apply button reports it.
 * Each render reads selectedIndex to decide which checkboxes show as checked.
 */
package app.livingroom;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.FilterBottomActionSheetFragment;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class GroupMemberBottomSheetDialogComponent extends Component {

    /**
     * Notified when the city section's title is clicked, through the 1160853180 branch of
     * dispatchOnEvent.
     */
    @Comparable(type = 13)
    public FilterSelectionListener filterListener;
    /**
     * Receives dismiss() from either cancel control and onFilterSelected with an index: on each
     * row click when the gate is on, or on the footer's apply when it is off.
     */
    @Comparable(type = 13)
    public FilterBottomActionSheetFragment fragment;
    /**
     * Rows of the secondary section, matched against selectedFilter on field 342 rather than
     * against the models.
     */
    @Comparable(type = 5)
    public ImmutableList secondaryOptions;
    /**
     * Rows of the primary section; when ListUtils.isEmpty reports the list empty, the whole
     * section is left out, its All row included.
     */
    @Comparable(type = 5)
    public ImmutableList primaryOptions;
    /**
     * While selectedIndex is -1, its first value picks which primary option shows as checked, and
     * which city option does when appliedModel is null.
     */
    @Comparable(type = 13)
    public MemberRequestFiltersModel pendingModel;
    /**
     * For city rows its first value outranks pendingModel; when that value matches no city option,
     * the sheet adds a separate row for it, labelled with filterKey and bound to index -1.
     */
    @Comparable(type = 13)
    public MemberRequestFiltersModel appliedModel;
    /**
     * Consulted only for secondary rows, and only while selectedIndex is -1.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 selectedFilter;
    /**
     * The city section appears only when this is non-null and its A5E() result is CITY; the city
     * rows come from its A8g(469) list.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 cityFilter;
    @Comparable(type = 13)
    public String title;
    /**
     * Holds selectedIndex, one int shared by every section, so 0 marks the first row of the
     * primary, city and secondary lists alike; -1 defers to the models and -2 is the All row.
     */
    @Comparable(type = 14)
    public GroupMemberBottomSheetState state;

    /**
     * Service scope built from the context's locator; onCreateLayout and dispatchOnEvent look up
     * the gate store and the drawable factory through it.
     */
    public ScopeSnapshot injector;

    public GroupMemberBottomSheetDialogComponent(Context context) {
        super("GroupMemberBottomSheetDialogComponent");
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
        // Each instance starts with its own state container; createInitialState fills its
        // selectedIndex with -1.
        this.state = new GroupMemberBottomSheetState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        final ImmutableList primaryOptions = this.primaryOptions;
        final ImmutableList secondaryOptions = this.secondaryOptions;
        final MemberRequestFiltersModel pendingModel = this.pendingModel;
        final MemberRequestFiltersModel appliedModel = this.appliedModel;
        final GSTModelShape1S0000000 selectedFilter = this.selectedFilter;
        final GSTModelShape1S0000000 cityFilter = this.cityFilter;
        final String title = this.title;
        final ScopeSnapshot injector = this.injector;
        final GatekeeperStore value = (GatekeeperStore) ServiceLocator.getService(1, 41425, injector);
        final DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.getService(0, 34075, injector);
        final int selectedIndex = this.state.selectedIndex;
        String[] requiredProps = null;
        SheetActionComponent actions = null;
        BitSet requiredSet = null;
        // This one gate read picks between two layouts. With it on, there is a cancel-icon header,
        // a divider, leading All rows and no footer; with it off, there is a plain title, trailing
        // All rows and an apply and cancel footer.
        final boolean enabled = value.isEnabled(282527244158516L);
        ColumnBuilder root = Column2.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 wrapper = ImageWrapperComponent.create(c);
        ColumnBuilder content = Column2.create(c);
        ComponentBuilder header;
        if (enabled) {
            FlexLayoutBuilder row = Row.create(c);
            header = row;
            row.alignContent(YogaAlign.A03);
            header.paddingDip(YogaEdge.LEFT, 8.0F);
            BackgroundComponentBuilder touchable = ActionComponentFactory.create(c);
            ComponentBuilderCBuilderShape0_0S0100000 cancelIcon = ButtonComponentBuilder2.create(c);
            cancelIcon.positionType(YogaPositionType.A01);
            cancelIcon.A1g(drawableFactory.createDrawable(c.androidContext, ButtonStyle.CANCEL, ButtonPlacement.OUTLINE, IconScale.SIZE_20));
            cancelIcon.paddingDip(YogaEdge.ALL, 14.0F);
            touchable.content = cancelIcon;
            // Shares id -1118622769 with the footer's cancel handler, so both end in
            // fragment.dismiss().
            touchable.clickHandler = ComponentUtils.newEventHandler(c, -1118622769, new Object[]{c});
            touchable.contentDescription = c.getString(2131826193);
            BackgroundComponentBuilder withBackground = touchable.background(ThemeProvider.create(c).withShape(ShapeType.RECTANGLE));
            withBackground.accessibilityRole = "android.widget.Button";
            row.child(withBackground.build());
            ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c, 0, 2132411485);
            titleText.flexGrow(1.0F);
            titleText.A2l(title, 6);
            titleText.paddingDip(YogaEdge.ALL, 8.0F);
            titleText.A2I(Layout.Alignment.ALIGN_CENTER);
            row.child(titleText);
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c, 0, TextStyles.RES_IDS[14]);
            header = titleText;
            titleText.A2l(title, 6);
            header.paddingDip(YogaEdge.ALL, 10.0F);
        }
        content.child(header);
        ComponentBuilderCBuilderShape0_0S0300000 divider;
        if (enabled) {
            divider = SeparatorComponent.create(c);
            divider.A29(0, 34);
        } else {
            divider = null;
        }
        content.child(divider);
        LayoutBuilder2 primarySection = null;
        // The primary section is built only for a non-empty list; inside it, the All row comes
        // before the options with the gate on and after them with the gate off.
        if (!ListUtils.isEmpty(primaryOptions)) {
            ColumnBuilder primaryColumn = Column2.create(c);
            if (enabled) {
                ((ComponentBuilder) primaryColumn).paddingDip(YogaEdge.LEFT, 4.0F);
            }
            // Finds the first option shown as checked; if none is, noneSelected turns true and the
            // All row shows as checked. Example: after All is clicked, selectedIndex is -2, no
            // option index equals -2 and the model is not consulted, so All is checked.
            boolean noneSelected = false;
            int index = 0;
            while (true) {
                if (index >= primaryOptions.size()) {
                    noneSelected = true;
                    break;
                }
                if (isOptionSelected(selectedIndex, index, pendingModel, (GSTModelShape1S0000000) primaryOptions.get(index))) {
                    break;
                }
                index++;
            }
            ComponentBuilderCBuilderShape0_0S0100000 allOption;
            if (enabled) {
                allOption = Button.create(c);
                allOption.A1e(2131826192, 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = noneSelected;
                ((SelectableComponent) selectable.A02).checked = selected;
                // Every All handler carries index -2, which no option row uses.
                EventHandler selectHandler = createSelectEvent(c, -2);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                allOption.A1j(selectable, 0);
                allOption.tag("all_option_tag");
                allOption.clickHandler(createToggleEvent(c, -2));
                allOption.shrink(1.0F);
            } else {
                allOption = null;
            }
            ((LayoutBuilder2) primaryColumn).addChild(allOption);
            // Each row passes its position to two handlers: the checkbox's onChange only stores
            // the index, while a click on the row also reports it to the fragment when the gate is
            // on.
            for (int optionIndex = 0; optionIndex < primaryOptions.size(); optionIndex++) {
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) primaryOptions.get(optionIndex);
                ComponentBuilderCBuilderShape0_0S0100000 optionButton = Button.create(c);
                optionButton.A1m(option.A8i(310), 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = isOptionSelected(selectedIndex, optionIndex, pendingModel, option);
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, optionIndex);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                optionButton.A1j(selectable, 0);
                optionButton.tag(option.A8i(543));
                optionButton.clickHandler(createToggleEvent(c, optionIndex));
                optionButton.shrink(1.0F);
                ((LayoutBuilder2) primaryColumn).addChild(optionButton);
            }
            if (!enabled) {
                ComponentBuilderCBuilderShape0_0S0100000 allButton = Button.create(c);
                // primarySection briefly holds the All button so that it is appended after the
                // options; it is then replaced by the finished column.
                primarySection = allButton;
                allButton.A1e(2131826192, 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = noneSelected;
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, -2);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                allButton.A1j(selectable, 0);
                primarySection.tag("all_option_tag");
                primarySection.clickHandler(createToggleEvent(c, -2));
                primarySection.shrink(1.0F);
            }
            ((LayoutBuilder2) primaryColumn).addChild(primarySection);
            primarySection = primaryColumn;
        }
        content.child(primarySection);
        LayoutBuilder2 citySection;
        // City rows are headed by a title whose click calls filterListener.onAllSelected().
        if (cityFilter != null && cityFilter.A5E() == GraphQLGroupUsersRequestsFilterType.CITY) {
            ImmutableList cityOptions = cityFilter.A8g(469);
            citySection = Column2.create(c);
            ComponentBuilderCBuilderShape0_0S0300000 cityTitle;
            if (cityFilter != null && cityFilter.A5E() == GraphQLGroupUsersRequestsFilterType.CITY) {
                cityTitle = TitleComponent.create(c);
                ((TitleComponent) cityTitle.A02).title = ((ComponentBuilder) cityTitle).context.getText(2131826214);
                ((BitSet) cityTitle.A00).set(0);
                cityTitle.clickHandler(ComponentUtils.newEventHandler(c, 1160853180, new Object[]{c}));
            } else {
                cityTitle = null;
            }
            citySection.addChild(cityTitle);
            boolean allSelected = true;
            // With the gate on, All is checked only when no city option is checked and
            // appliedModel is null or its first value is among the options. Example: applied first
            // value x, options x and y, selectedIndex -2: no row matches and x is present, so All
            // is checked; selectedIndex 1 checks y and unchecks All.
            if (enabled) {
                int noMatch = 0;
                int index = 0;
                while (true) {
                    if (index >= cityOptions.size()) {
                        noMatch = 1;
                        break;
                    }
                    if (isCityOptionSelected(selectedIndex, index, pendingModel, appliedModel, (GSTModelShape1S0000000) cityOptions.get(index))) {
                        break;
                    }
                    index++;
                }
                if (noMatch == 0 || !containsFilterValue(cityOptions, appliedModel)) {
                    allSelected = false;
                }
                ComponentBuilderCBuilderShape0_0S0100000 allButton = Button.create(c);
                allButton.A1e(2131826192, 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = allSelected;
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, -2);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                allButton.A1j(selectable, 0);
                allButton.tag("all_option_tag");
                allButton.clickHandler(createToggleEvent(c, -2));
                allButton.shrink(1.0F);
                citySection.addChild(allButton);
            }
            // When appliedModel holds a value that none of the city options carry, that value gets
            // its own row with index -1, checked while selectedIndex is -1.
            if (!containsFilterValue(cityOptions, appliedModel)) {
                int noneSelected = 0;
                if (selectedIndex == -1) {
                    noneSelected = 1;
                }
                // allSelected ends true only if it was true and selectedIndex is not -1. With the
                // gate on it is already false here; with the gate off it starts true, so -2 leaves
                // it checked while -1 unchecks it.
                if (allSelected) {
                    allSelected = true;
                    if (noneSelected != 0) {
                        allSelected = false;
                    }
                } else {
                    allSelected = false;
                }
                ComponentBuilderCBuilderShape0_0S0100000 appliedButton = Button.create(c);
                // appliedModel is non-null here, because containsFilterValue returns true for a
                // null model.
                appliedButton.A1m(appliedModel.filterKey, 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = selectedIndex == -1;
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, -1);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                appliedButton.A1j(selectable, 0);
                // The model's values must hold at least one entry, since get(0) is taken for the
                // tag.
                appliedButton.tag((String) ImmutableList.copyOf(appliedModel.values).get(0));
                appliedButton.clickHandler(createToggleEvent(c, -1));
                appliedButton.shrink(1.0F);
                citySection.addChild(appliedButton);
            }
            for (int optionIndex = 0; optionIndex < cityOptions.size(); optionIndex++) {
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) cityOptions.get(optionIndex);
                ComponentBuilderCBuilderShape0_0S0100000 optionButton = Button.create(c);
                optionButton.A1m(option.A8i(310), 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = isCityOptionSelected(selectedIndex, optionIndex, pendingModel, appliedModel, option);
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, optionIndex);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                optionButton.A1j(selectable, 0);
                optionButton.tag(option.A8i(543));
                optionButton.clickHandler(createToggleEvent(c, optionIndex));
                optionButton.shrink(1.0F);
                citySection.addChild(optionButton);
            }
            ComponentBuilderCBuilderShape0_0S0100000 trailingAllButton;
            // With the gate off the All row comes last, checked from allSelected as the steps
            // above left it.
            if (enabled) {
                trailingAllButton = null;
            } else {
                trailingAllButton = Button.create(c);
                trailingAllButton.A1e(2131826192, 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                Boolean selected = allSelected;
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, -2);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                trailingAllButton.A1j(selectable, 0);
                trailingAllButton.tag("all_option_tag");
                trailingAllButton.clickHandler(createToggleEvent(c, -2));
                trailingAllButton.shrink(1.0F);
            }
            citySection.addChild(trailingAllButton);
        } else {
            citySection = null;
        }
        content.child(citySection);
        LayoutBuilder2 secondarySection;
        if (ListUtils.isEmpty(secondaryOptions)) {
            secondarySection = null;
        } else {
            secondarySection = Column2.create(c);
            for (int optionIndex = 0; optionIndex < secondaryOptions.size(); optionIndex++) {
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) secondaryOptions.get(optionIndex);
                ComponentBuilderCBuilderShape0_0S0100000 optionButton = Button.create(c);
                optionButton.A1m(option.A8i(310), 0);
                ComponentBuilderCBuilderShape0_0S0300000 selectable = SelectableComponent.create(c);
                selectable.A29(4, 70);
                boolean isSelected;
                // While selectedIndex is -1, a row is checked by matching selectedFilter on field
                // 342; otherwise it is checked by position. Example: index -1 with selectedFilter
                // equal on 342 to row 1 checks row 1; index 0 checks row 0 whatever selectedFilter
                // holds.
                if (selectedIndex != -1 || selectedFilter == null || !selectedFilter.A8i(342).equals(option.A8i(342))) {
                    isSelected = false;
                    if (selectedIndex == optionIndex) {
                        isSelected = true;
                    }
                } else {
                    isSelected = true;
                }
                Boolean selected = isSelected;
                ((SelectableComponent) selectable.A02).checked = selected;
                EventHandler selectHandler = createSelectEvent(c, optionIndex);
                ((SelectableComponent) selectable.A02).onChange = selectHandler;
                optionButton.A1j(selectable, 0);
                optionButton.tag(option.A8i(342));
                optionButton.clickHandler(createToggleEvent(c, optionIndex));
                optionButton.shrink(1.0F);
                secondarySection.addChild(optionButton);
            }
        }
        content.child(secondarySection);
        // root holds the wrapped sections first and the footer, if one is built, after them.
        wrapper.A2d(content, 0);
        root.child(wrapper);
        // The action footer with its two required handlers is only added when the gate is off.
        Object footerMarker;
        if (enabled) {
            footerMarker = null;
        } else {
            // footerMarker only records that the footer was built, so the later check knows to
            // validate it and add it.
            footerMarker = new Object();
            requiredProps = new String[2];
            requiredProps[0] = "onAppliedClicked";
            requiredProps[1] = "onCancelClicked";
            requiredSet = new BitSet(2);
            actions = new SheetActionComponent(c.androidContext);
            Component actionsComponent = actions;
            Component scope = c.componentScope;
            if (scope != null) {
                actionsComponent.ownerGlobalKey = scope.globalKey;
            }
            // Bit 0 stands for onAppliedClicked and bit 1 for onCancelClicked, matching
            // requiredProps; each bit is set right after its handler is assigned.
            requiredSet.clear();
            actions.cancelClickHandler = ComponentUtils.newEventHandler(c, -1118622769, new Object[]{c});
            requiredSet.set(1);
            // Apply reports the stored selectedIndex to the fragment through the -891050503
            // branch.
            actions.appliedClickHandler = ComponentUtils.newEventHandler(c, -891050503, new Object[]{c});
            requiredSet.set(0);
        }
        if (footerMarker != null) {
            // checkArgs is given the count, the bit set and the names, in the same order as the
            // bits.
            ComponentBuilder.checkArgs(2, requiredSet, requiredProps);
            root.child(actions);
        }
        return root.component;
    }

    @Override
    public final void createInitialState(final ComponentContext c) {
        // selectedIndex starts at -1, so the first render takes its checks from the models and
        // selectedFilter rather than from a position.
        StateHolder5 holder = new SimpleStateHolder();
        holder.set(-1);
        this.state.selectedIndex = (Integer) holder.value;
    }

    @Override
    public final void transferState(final StateContainer stateContainer, final StateContainer stateContainer2) {
        // Copies selectedIndex from the previous container into the new one, so a re-created
        // component keeps the choice already made.
        GroupMemberBottomSheetState previous = (GroupMemberBottomSheetState) stateContainer;
        ((GroupMemberBottomSheetState) stateContainer2).selectedIndex = previous.selectedIndex;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        final GroupMemberBottomSheetDialogComponent groupMemberBottomSheetDialogComponent = (GroupMemberBottomSheetDialogComponent) super.makeCopy();
        // The copy gets a fresh state container instead of sharing this one, so updates to one do
        // not write into the other.
        groupMemberBottomSheetDialogComponent.state = new GroupMemberBottomSheetState();
        return groupMemberBottomSheetDialogComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // The handler ids are those passed to newEventHandler in this class; the dispatcher is
        // cast back to this component, params[0] is the context and, for row handlers, params[1]
        // is the row index.
        switch (handler.id) {
            // Row click: with the gate on, the index goes to the fragment first, then into state
            // in either case. Example: with the gate off, clicking city row 2 only sets
            // selectedIndex to 2, and apply later sends 2.
            case -2072349800:
                {
                    EventDispatcher dispatcher = handler.dispatcher;
                    Object[] params = handler.params;
                    ComponentContext c = (ComponentContext) params[0];
                    int intValue = (Integer) params[1];
                    FilterBottomActionSheetFragment fragment = ((GroupMemberBottomSheetDialogComponent) (Object) dispatcher).fragment;
                    if (((GatekeeperStore) ServiceLocator.getService(1, 41425, injector)).isEnabled(282527244158516L)) {
                        fragment.onFilterSelected(intValue);
                    }
                    updateSelectedIndex(c, intValue);
                    return null;
                }
            case -1118622769:
                ((GroupMemberBottomSheetDialogComponent) (Object) handler.dispatcher).fragment.dismiss();
                return null;
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            // Footer apply: sends the current selectedIndex, which may be -1 or -2 as well as a
            // row position.
            case -891050503:
                {
                    GroupMemberBottomSheetDialogComponent component = (GroupMemberBottomSheetDialogComponent) (Object) handler.dispatcher;
                    component.fragment.onFilterSelected(component.state.selectedIndex);
                    return null;
                }
            // Checkbox change: only stores the index, never reporting to the fragment.
            case -584901992:
            case 1176585954:
                {
                    Object[] params = handler.params;
                    updateSelectedIndex((ComponentContext) params[0], (Integer) params[1]);
                    return null;
                }
            // City title click.
            case 1160853180:
                ((GroupMemberBottomSheetDialogComponent) (Object) handler.dispatcher).filterListener.onAllSelected();
                return null;
            default:
                return null;
        }
    }

    private static void updateSelectedIndex(final ComponentContext componentContext, final int selectedIndex) {
        // Queues a type 0 update carrying the new index, which
        // GroupMemberBottomSheetState.applyStateUpdate stores; with no component scope on the
        // context, the call does nothing.
        if (componentContext.componentScope != null) {
            componentContext.updateState(new StateUpdate(0, selectedIndex), "updateState:GroupMemberBottomSheetDialogComponent.onUpdateSelectedIndex");
        }
    }

    /**
     * Checkbox onChange handler; its params hold the context and the row index, which
     * dispatchOnEvent reads back.
     */
    private static EventHandler createSelectEvent(final ComponentContext componentContext, final int index) {
        return ComponentUtils.newEventHandler(componentContext, -584901992, new Object[] { componentContext, index });
    }

    /**
     * Row click handler with the same params but a different id, so dispatchOnEvent can also
     * report the index to the fragment.
     */
    private static EventHandler createToggleEvent(final ComponentContext componentContext, final int index) {
        return ComponentUtils.newEventHandler(componentContext, -2072349800, new Object[] { componentContext, index });
    }

    /**
     * Checked when selectedIndex equals index, or when selectedIndex is -1 and the option's field
     * 543 equals the first value of appliedModel, or of pendingModel when appliedModel is null.
     * Example: pending first value a, applied first value b, index -1: only the option carrying b
     * is checked.
     */
    private static boolean isCityOptionSelected(final int selectedIndex, final int index, final MemberRequestFiltersModel memberRequestFiltersModel, final MemberRequestFiltersModel memberRequestFiltersModel2, final GSTModelShape1S0000000 option) {
        return (selectedIndex == -1 && memberRequestFiltersModel != null && ImmutableList.copyOf(memberRequestFiltersModel.values) != null && !ImmutableList.copyOf(memberRequestFiltersModel.values).isEmpty() && ImmutableList.copyOf(memberRequestFiltersModel.values).get(0).equals(option.A8i(543)) && memberRequestFiltersModel2 == null) || (selectedIndex == -1 && memberRequestFiltersModel2 != null && !ImmutableList.copyOf(memberRequestFiltersModel2.values).isEmpty() && ImmutableList.copyOf(memberRequestFiltersModel2.values).get(0).equals(option.A8i(543))) || selectedIndex == index;
    }

    // True when no model is given or the model's first value matches one of the options.
    private static boolean containsFilterValue(final ImmutableList list, final MemberRequestFiltersModel memberRequestFiltersModel) {
        // Options whose value is null or empty never match, and an empty option list with a
        // non-null model returns false.
        if (memberRequestFiltersModel != null) {
            for (final Object item : list) {
                final String optionValue = ((GSTModelShape1S0000000) item).A8i(543);
                if (!StringUtil.isNullOrEmpty(optionValue) && optionValue.equals(ImmutableList.copyOf(memberRequestFiltersModel.values).get(0))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same rule as isCityOptionSelected but with pendingModel alone; an empty values list falls
     * back to the position test.
     */
    private static boolean isOptionSelected(final int selectedIndex, final int index, final MemberRequestFiltersModel memberRequestFiltersModel, final GSTModelShape1S0000000 option) {
        return (selectedIndex == -1 && memberRequestFiltersModel != null && ImmutableList.copyOf(memberRequestFiltersModel.values) != null && !ImmutableList.copyOf(memberRequestFiltersModel.values).isEmpty() && ImmutableList.copyOf(memberRequestFiltersModel.values).get(0).equals(option.A8i(543))) || selectedIndex == index;
    }

}
