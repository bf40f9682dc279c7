/*
 * Builds a horizontal row of avatar category tabs as Litho and Yoga layout nodes, animates
 * selection changes between them, and routes their clicks and accessibility setup. buildComponent
 * orders the categories starting from the selected one and hands the list to buildTabRow, which
 * nests one row inside another. Every tab stays in visual order, and the selected or fallback tab
 * sits in the innermost row. Each tab's selection layer and label carry per-index transition keys
 * that createTransitions collects to animate alpha and position changes. handleEvent receives the
 * click and accessibility handlers created during layout and resolves editor services through the
 * controller's fragment.
 */
package app.livingroom;

import androidx.core.view.AccessibilityDelegateCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.graphql.enums.GraphQLAvatarCategoryGlyph;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.OnInitializeAccessibilityNodeInfoEvent;

public final class CategoryTabsComponent extends Component {
    /**
     * One 350 timing shared by all three steps of the transition sequence built in
     * createTransitions.
     */
    public static final Transition.Timing transitionSpec;

    /**
     * Owner of the editor fragment; the tab click handler in handleEvent reads it to reach
     * services and preview methods.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CameraControllerHolderB controller;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedIndex;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int tabIndexOffset;
    /**
     * Supplies the ordered category models; its list size fixes how many tabs are built and how
     * many transition keys are registered.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategoryTabsModel tabModel;

    static {
        transitionSpec = Transition.timing(350);
    }

    public CategoryTabsComponent() {
        super("CategoryTabsItemComponent");
    }

    /**
     * z marks the selected look and z2 picks between the two unselected palettes, so three fill
     * colors are possible. The outline keeps its initial color only when z is true and otherwise
     * takes one of two colors by z2. Each layer is 20 in size and is added in turn to a single
     * StateListDrawable.
     */
    private static Drawable createTabBackground(Context context, boolean z, boolean z2) {
        int i = 2131099830;
        StateLayerFactory[] stateLayers = new StateLayerFactory[2];
        StateLayerBuilder createStateLayer = StateLayerFactory.createStateLayer(context, true);
        createStateLayer.setSize(20.0f);
        createStateLayer.setColor(z ? 2131100133 : z2 ? 2131100158 : 2131100156);
        stateLayers[0] = createStateLayer.build();
        StateLayerBuilder createOutlineLayer = StateLayerFactory.createOutlineLayer(context, true);
        createOutlineLayer.setSize(20.0f);
        if (!z) {
            i = z2 ? 2131100159 : 2131100158;
        }
        createOutlineLayer.setColor(i);
        stateLayers[1] = createOutlineLayer.build();
        StateListDrawable drawable = null;
        // The array always has two entries, so this test always passes and a non-null drawable is
        // returned.
        if (stateLayers.length > 0) {
            drawable = new StateListDrawable();
            for (StateLayerFactory stateLayer : stateLayers) {
                stateLayer.addTo(drawable);
            }
        }
        return drawable;
    }

    /**
     * Builds the wrapper row that buildTabRow uses to nest one tab next to its neighbour. index is
     * the current tab's global index and tabIndex is the neighbour's. z2 is true when the
     * neighbour has the higher index. The wrapper holds an absolutely positioned overlay row
     * carrying the test key, label, Button class name, click handler and accessibility delegate.
     * The caller then attaches the tab's own node and the neighbour's subtree into the returned
     * row.
     */
    private static FlexLayoutBuilder createTabComponent(ComponentContext componentContext, GSTModelShape1S0000000 tab, int index, boolean z, int tabIndex, boolean z2) {
        Context context = componentContext.context;
        // Fails fast if the category has no label, because the label is needed for both the
        // content description and the accessibility handler.
        String str = (String) Preconditions.checkNotNull(tab.A8i(205));
        FlexLayoutBuilder create = RowFactory.create(componentContext);
        LayoutBuilder2 create2 = RowFactory.create(componentContext);
        create2.setTestKey(StringUtil2.format("category_tabs_view_tag_category_", Integer.valueOf(index)));
        // These parameters are read back by position in handleEvent: index 1 is the neighbour's
        // index, index 2 is the direction flag and index 3 is the label.
        create2.setAccessibilityDelegate(Component.newEventHandler(componentContext, 466811311, new Object[]{componentContext, Integer.valueOf(tabIndex), Boolean.valueOf(z2), str}));
        create2.setClassName("android.widget.Button");
        create2.setContentDescription(str);
        create2.setPositionType(YogaPositionType.ABSOLUTE);
        create2.setPosition(YogaEdge.A01, 0.0f);
        // Odd and even positions get different unselected palettes from createTabBackground.
        create2.setBackground(z ? createTabBackground(context, false, true) : createTabBackground(context, false, false));
        // Parameter index 1 is the tab's own global index, which the click branch of handleEvent
        // treats as the category to open.
        create2.setClickHandler(Component.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, Integer.valueOf(index)}));
        create.attachChild(create2);
        return create;
    }

    /**
     * Turns avatarItems[idx] into a tab node and then recurses on idx + 1 until it reaches the
     * anchor entry. Whether the current tab is attached before or after the next entry's subtree
     * depends on how their global indices compare. This keeps the final left-to-right order
     * ascending even though the list is walked outward from the centre. Each holder supplies its
     * global index, model and flags for selected, first position, anchor and odd position.
     */
    private static void buildTabRow(ImmutableList<AvatarPayloadHolder> avatarItems, int idx, ComponentContext componentContext, FlexLayoutBuilder parent) {
        int i = 0;
        AvatarPayloadHolder avatarItem = avatarItems.get(idx);
        GSTModelShape1S0000000 tab = avatarItem.model;
        int avatarItemIndex = avatarItem.index;
        boolean z = avatarItem.isSelected;
        boolean z2 = avatarItem.isFirst;
        boolean z3 = avatarItem.isAnchor;
        int tabPadding;
        Context context = componentContext.context;
        FlexLayoutBuilder create = RowFactory.create(componentContext);
        create.setTestKey(StringUtil2.format("category_tabs_view_tag_category_", Integer.valueOf(avatarItemIndex)));
        // The anchor tab gets importance 1 and every other tab gets 2. Non-anchor tabs are
        // represented instead by the overlay rows from createTabComponent.
        create.setImportance(z3 ? 1 : 2);
        create.setClassName("android.widget.Button");
        create.setContentDescription(tab.A8i(205));
        create.setBackground(z3 ? createTabBackground(context, false, false) : ConfigurationAwareDrawable.create(context, 2131099869));
        EventHandler eventHandler = null;
        // Only the anchor tab gets a click handler here; other tabs are clicked through their
        // wrapper's overlay row.
        if (z3) {
            eventHandler = Component.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, Integer.valueOf(avatarItemIndex)});
        }
        create.setClickHandler(eventHandler);
        LayoutBuilder2 selectionLayer = RowFactory.create(componentContext);
        // Uses the same key format as createTransitions, so changes to this layer's alpha are
        // animated with the shared timing.
        selectionLayer.setTransitionKey(StringUtil2.format("transition_key_selection", Integer.valueOf(avatarItemIndex)));
        selectionLayer.setPositionType(YogaPositionType.ABSOLUTE);
        selectionLayer.setPosition(YogaEdge.A01, 0.0f);
        selectionLayer.setBackground(createTabBackground(context, z, false));
        if (z) {
            i = 1;
        }
        // Fully opaque for the selected tab and fully transparent for the others, so the selected
        // background fades in or out when the selection moves.
        selectionLayer.setAlpha((float)i);
        create.attachChild(selectionLayer);
        FlexLayoutBuilder contentRow = RowFactory.create(componentContext);
        contentRow.setMargin(YogaEdge.A04, 16.0f);
        contentRow.setMargin(YogaEdge.A09, 4.0f);
        ComponentBuilderCBuilderShape0_0S0100000 create2 = ButtonComponentBuilder2.create(componentContext);
        create2.setPadding(YogaEdge.A09, 4.0f);
        create2.A1e(z ? 2131099846 : 2131100150, 7);
        // When the field is absent, the default glyph passed in is returned; any ordinal without
        // its own case, or a null result, leaves no icon resource (0).
        GraphQLAvatarCategoryGlyph graphQLAvatarCategoryGlyph = (GraphQLAvatarCategoryGlyph) tab.getEnumValue(-1949705313, GraphQLAvatarCategoryGlyph.A0I);
        int i2;
        if (graphQLAvatarCategoryGlyph == null) {
            i2 = 0;
        } else {
            switch (graphQLAvatarCategoryGlyph.ordinal()) {
                case 1:
                    i2 = 2131234305;
                    break;
                case 2:
                    i2 = 2131232151;
                    break;
                case 3:
                    i2 = 2131231599;
                    break;
                case 4:
                    i2 = 2131232505;
                    break;
                case 5:
                    i2 = 2131232802;
                    break;
                case 6:
                    i2 = 2131232501;
                    break;
                case 7:
                    i2 = 2131233155;
                    break;
                case 8:
                    i2 = 2131233258;
                    break;
                case 9:
                    i2 = 2131233260;
                    break;
                case 10:
                    i2 = 2131233086;
                    break;
                case 11:
                    i2 = 2131233328;
                    break;
                case 12:
                    i2 = 2131232508;
                    break;
                case 13:
                    i2 = 2131232516;
                    break;
                case 14:
                    i2 = 2131232507;
                    break;
                case 15:
                    i2 = 2131234147;
                    break;
                case 16:
                    i2 = 2131232866;
                    break;
                case 17:
                    i2 = 2131232719;
                    break;
                default:
                    i2 = 0;
                    break;
            }
        }
        create2.A1e(i2, 8);
        contentRow.attachChild(create2);
        FlexLayoutBuilder textRow = RowFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 create3 = TextComponent.create(componentContext);
        create3.setTransitionKey(StringUtil2.format("transition_key_text", Integer.valueOf(avatarItemIndex)));
        create3.setMargin(YogaEdge.A07, 6.0f);
        // The tab at position 0 shows the same label used for content descriptions; all other tabs
        // show a second text field of the model.
        create3.A2l(z2 ? tab.A8i(205) : tab.A8i(455), 6);
        create3.A28(16.0f, 26);
        create3.A2D(FontResolver.resolve(componentContext.context, 2));
        create3.A29(2130969540, 50);
        // Only the selected tab's text is visible. The others are still laid out so that their
        // transition key has a node to animate from.
        create3.setAlpha(z ? 1.0f : 0.0f);
        textRow.applyAlignContent(YogaAlign.A03);
        textRow.attachChild(create3);
        // Unselected text is taken out of the flow and shifted 300 down, so it slides and fades in
        // when that tab becomes selected. The row offset is reset to zero.
        if (!z) {
            create3.setPositionType(YogaPositionType.ABSOLUTE);
            create3.setTranslationY(300.0f);
            textRow.setTranslationY(0.0f);
        }
        contentRow.attachChildNode(textRow.node);
        create.attachChild(contentRow);
        RowFactory tabNode = create.node;
        // The anchor entry is last in the reversed list, so the recursion stops here and the
        // anchor ends up as the deepest node.
        if (avatarItem.isAnchor) {
            parent.attachChildNode(tabNode);
            return;
        }
        // A non-anchor entry is never the last element, so idx + 1 is always a valid index.
        int i3 = idx + 1;
        AvatarPayloadHolder avatarItem2 = avatarItems.get(i3);
        tabPadding = avatarItem2.index;
        int tabIndex = avatarItem.index;

        // The next entry lies to the right. The wrapper gets this tab first and then the recursive
        // subtree, so this tab stays on the left. For example, with indices 0 then 1, tab 0 is
        // attached and tab 1's subtree follows it.
        if (tabPadding > tabIndex) {
            create = createTabComponent(componentContext, avatarItem.model, tabIndex, avatarItem.isOdd, tabPadding, true);
            parent.attachChild(create);
            create.attachChildNode(tabNode);
            buildTabRow(avatarItems, i3, componentContext, create);
        }
        tabIndex = avatarItem2.index;
        tabPadding = avatarItem.index;
        // The next entry lies to the left. The subtree is built first and this tab is attached
        // after it. For example, with 4 then 3, the wrapper holds the subtree of 3 and then tab 4.
        if (tabIndex < tabPadding) {
            create = createTabComponent(componentContext, avatarItem.model, tabPadding, avatarItem.isOdd, tabIndex, false);
            parent.attachChild(create);
            buildTabRow(avatarItems, i3, componentContext, create);
            create.attachChildNode(tabNode);
        }
    }

    /**
     * Builds the root row and a list of holders with one entry per category, then passes the
     * reversed list to buildTabRow. Global indices are offset + position, so they match the keys
     * used in createTransitions and the indices passed to handleEvent.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        int avatarItemIndex;
        CategoryTabsModel categoryModel = this.tabModel;
        int selectedIndex = this.selectedIndex;
        int tabIndexOffset = this.tabIndexOffset;
        FlexLayoutBuilder create = RowFactory.create(componentContext);
        create.setTestKey("category_tabs_view_tag_root");
        create.setPadding(YogaEdge.A01, 4.0f);
        create.setMinHeight(40.0f);
        // The selection is global, so it is converted to a list position. For example,
        // selectedIndex 7 with offset 5 gives position 2.
        int selectedPosition = selectedIndex - tabIndexOffset;
        int size = categoryModel.categories.size();
        ImmutableList.Builder<AvatarPayloadHolder> builder = ImmutableList.builder();
        int centerPosition = 0;
        // If the selection falls outside this list, the walk starts at position 0 and no tab is
        // flagged as selected.
        if (selectedPosition >= 0 && selectedPosition < size) {
            centerPosition = selectedPosition;
        }
        // Walk from the center to the last tab, then from the center back to the first one
        boolean forward = true;
        int position = centerPosition;
        // With 5 tabs and the centre at 2, the visit order is 2, 3, 4, 1, 0: position reaches 4,
        // is reset to 2 and is then decremented. If the centre is already the last tab, the reset
        // happens on the first step, giving 2, 1, 0 for 3 tabs.
        for (int count = 0; count < size; count++) {
            avatarItemIndex = tabIndexOffset + position;
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) categoryModel.categories.get(position);
            boolean z = position == selectedPosition;
            boolean z2 = position == 0;
            // True only for the first visited entry, the centre, which buildTabRow treats as the
            // anchor that ends its recursion.
            boolean z3 = count == 0;
            boolean z4 = position % 2 == 1;

            builder.add(new AvatarPayloadHolder(avatarItemIndex, model, z, z2, z3, z4));

            if (position == size - 1) {
                forward = false;
                position = centerPosition;
            }
            if (forward) {
                position++;
            } else {
                position--;
            }
        }
        // Reversing 2, 3, 4, 1, 0 gives 0, 1, 4, 3, 2. The recursion starts from the outermost tab
        // and ends at the centre, which produces nested rows reading 0, 1, 2, 3, 4.
        buildTabRow(builder.build().reverse(), 0, componentContext, create);
        return create.node;
    }

    /**
     * Registers the selection and text transition keys for every global index in this list. The
     * two groups run in sequence with the shared easing and timing, followed by a no-op step of
     * the same length.
     */
    public final Transition createTransitions(ComponentContext componentContext) {
        CategoryTabsModel categoryModel = this.tabModel;
        int i = this.tabIndexOffset;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // The loop must cover offset through offset + size - 1 so that every key set in
        // buildTabRow has a matching transition.
        for (int i2 = 0; i2 < categoryModel.categories.size(); i2++) {
            int i3 = i + i2;
            arrayList.add(StringUtil2.format("transition_key_selection", Integer.valueOf(i3)));
            arrayList2.add(StringUtil2.format("transition_key_text", Integer.valueOf(i3)));
        }

        TransitionBuilder transition = Transition.create(Transition.defaultKeyType, (String[]) arrayList.toArray(new String[0]));
        transition.setInterpolator(ScaleFunctions.DEFAULT_EASING);
        Transition.Timing springConfig = transitionSpec;
        transition.animator(springConfig);

        TransitionBuilder transition2 = Transition.create(Transition.defaultKeyType, (String[]) arrayList2.toArray(new String[0]));
        transition2.setInterpolator(ScaleFunctions.DEFAULT_EASING);
        transition2.animator(springConfig);

        NoOpAnimation noOpAnimation = new NoOpAnimation();
        noOpAnimation.animator(springConfig);

        return Transition.sequence(transition, transition2, noOpAnimation);
    }

    /**
     * Dispatches on the handler id given when each handler was created: a tab click, an error
     * forward, or accessibility setup for an overlay row. Every branch returns null.
     */
    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487: {
                HasEventDispatcher componentInstance = eventHandler.holder;
                // This is the tab's global index, taken from the click handler's parameters at
                // index 1.
                int intValue = (Integer) eventHandler.params[1];
                CameraControllerHolderB cameraControllerHolderB = ((CategoryTabsComponent) componentInstance).controller;
                AvatarEditorFragment fragment = cameraControllerHolderB.fragment;
                ScopeSnapshot serviceContext = fragment.serviceContext;
                int currentIndex = ((CategoryList) ServiceLocator.getService(12, 33237, serviceContext)).selectedIndex;
                if (currentIndex == intValue) {
                    // The current tab was tapped again: scroll its list back
                    CategoryFragment categoryFragment = (CategoryFragment) fragment.categoryFragments.get(currentIndex);
                    if (categoryFragment != null) {
                        Context context = categoryFragment.getContext();
                        if (context != null) {
                            // The scroll target is created on first use and kept on the fragment
                            // for later taps.
                            if (categoryFragment.dpiTarget == null) {
                                categoryFragment.dpiTarget = new ScaledDpiTargetB(context, ResultCodeMapper.toErrorCode(VisibilityState2.DEFAULT), 0);
                            }
                            FriendListDataController friendListDataController = categoryFragment.mController;
                            if (friendListDataController.getState().controller != null) {
                                ListScroller.smoothScrollTo((RecyclerScrollController) friendListDataController.getState().controller, true, 0, 0, categoryFragment.dpiTarget);
                                // If the fragment, its context or its scroll controller is
                                // missing, nothing happens for a repeated tap.
                                return null;
                            }
                        }
                    }
                    break;
                }
                ((PresenterToggleState) ServiceLocator.getService(27, 33245, serviceContext)).enabled = false;
                // The steps below switch to the tapped category: sync the current item, reset the
                // editor session timer, animate and bind the preview, and show the category's
                // content.
                AvatarEditorFragment.syncCurrentItem(fragment);
                ((EditorTimer) ServiceLocator.getService(7, 25305, cameraControllerHolderB.fragment.serviceContext)).resetSession();
                AvatarEditorFragment selectedFragment = cameraControllerHolderB.fragment;
                AvatarEditorFragment.animatePreview(selectedFragment, intValue, false, true, selectedFragment.useFrontCamera);
                AvatarEditorFragment.showCategory(cameraControllerHolderB.fragment, intValue);
                AvatarEditorFragment.bindPreview(cameraControllerHolderB.fragment, intValue);
                GSTModelShapeTree category = ((CategoryList) ServiceLocator.getService(12, 33237, cameraControllerHolderB.fragment.serviceContext)).getCategory(intValue);
                // The category for the tapped index must exist; its id is needed for the logger
                // and the funnel event.
                NullChecks.checkNotNull(category);
                ListenerRegistry categoryLogger = (ListenerRegistry) ServiceLocator.getService(23, 10523, cameraControllerHolderB.fragment.serviceContext);
                String categoryId = category.getStringField(231);
                categoryLogger.setCurrentCategory(categoryId);
                // The funnel event is logged only when this config check passes; both paths return
                // null.
                if (((GatekeeperStore) ((ExperimentStore) ServiceLocator.getService(1, 25498, cameraControllerHolderB.fragment.serviceContext)).config).isEnabled(288789306942166L)) {
                    ((FunnelLogger) ServiceLocator.getService(25, 49375, cameraControllerHolderB.fragment.serviceContext)).logEvent(AnalyticsEvent5.AVATAR_EDITOR, AvatarEvent.CATEGORY_SELECTED, String.valueOf(intValue), categoryId);
                    return null;
                }
                break;
            }
            case -1048037474:
                // Forwards the error to Litho's error dispatch using the context stored at
                // parameter index 0.
                Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
            case 466811311:
                OnInitializeAccessibilityNodeInfoEvent accessibilityEventInfo = (OnInitializeAccessibilityNodeInfoEvent) obj;
                Object[] objArr = eventHandler.params;
                View view = accessibilityEventInfo.host;
                AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = accessibilityEventInfo.info;
                AccessibilityDelegateCompat mediaAccessibilityDelegate = accessibilityEventInfo.superDelegate;
                int intValue2 = (Integer) objArr[1];
                boolean booleanValue = (Boolean) objArr[2];
                String str = (String) objArr[3];
                // The default delegate fills the node first, and the calls below then add the
                // tab-specific label, class and neighbour.
                mediaAccessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Finds the neighbour's overlay view by its test key, searching under the root
                // row's tag.
                View findChildByTag = ViewFinder.findViewWithTag(ViewFinder.findViewWithTag(view, "category_tabs_view_tag_root"), StringUtil2.format("category_tabs_view_tag_category_", Integer.valueOf(intValue2)));
                accessibilityNodeInfoCompat.A0N(str);
                accessibilityNodeInfoCompat.A0M("android.widget.Button");
                // The direction flag set in createTabComponent chooses which of the two node calls
                // receives the neighbour view: true when the neighbour has the higher index.
                if (booleanValue) {
                    accessibilityNodeInfoCompat.A0F(findChildByTag);
                    break;
                } else {
                    accessibilityNodeInfoCompat.A0E(findChildByTag);
                    break;
                }
        }
        return null;
    }
}
