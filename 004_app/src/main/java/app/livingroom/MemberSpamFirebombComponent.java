/*
 * Renders the spam-cleanup sheet for one group member as a Litho column: subtitle, header and
 * divider, then either a tappable more-options text or a set of toggle rows, and finally a dismiss
 * and confirm button row. State lives in MemberSpamFirebombState: a moreOptionsClicked flag that
 * the more-options text sets through a type-0 update, and a six-slot list of Boolean flags that
 * each row's toggle handler writes through a type-1 update. Confirm passes that list, with the
 * dialog fragment's ids, to the fragment's action listener and then dismisses the fragment.
 * Dismiss only closes it. When a config flag is on, a recycler fetches group data and may add a
 * pending-members row.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.admin.spamcleaner.MemberBlockDialogFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class MemberSpamFirebombComponent extends Component {
    /**
     * Passed to blockMember by the confirm handler, between the comment id and the option flags.
     */
    private static final String MEMBER_LIST_SOURCE_MODULE = "member_list";

    /**
     * Gives the confirm and dismiss handlers the dialog fragment they act on. Both read it through
     * eventHandler.target, so it must be set before either button is tapped.
     */
    @Comparable(type = 13)
    public MemberBlockDialogHolder dialogHolder;

    @Comparable(type = 13)
    public String memberId;

    @Comparable(type = 13)
    public SpamCleanerEntryPoint entryPoint;

    @Comparable(type = 13)
    public String groupId;

    @Comparable(type = 13)
    public String headerText;

    @Comparable(type = 13)
    public String memberName;

    @Comparable(type = 13)
    public String secondaryButtonText;

    /**
     * Service scope for buildComponent's lookups of the spam-sniper config holder, an experiment
     * config and a Boolean.
     */
    public ScopeSnapshot serviceHolder;

    /**
     * Decides where the stories row goes: first when it equals GROUPS_STORY, last otherwise.
     */
    @Comparable(type = 13)
    public StoryType storyType;

    @Comparable(type = 13)
    public String subtitleText;

    /**
     * makeShallowCopy replaces this with a fresh instance, initState fills it, and copyState
     * carries its values across.
     */
    @Comparable(type = 14)
    public MemberSpamFirebombState state;

    /**
     * Each call makes a new handler with the toggle id and the context as args[0]. The toggle case
     * in dispatchOnEvent reads the context back from args[0] to post the state update.
     */
    private static EventHandler createToggleHandle(ComponentContext componentContext) {
        Object[] args = new Object[1];
        args[0] = componentContext;
        return ComponentUtils.createEvent(componentContext, -1046832477, args);
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    public MemberSpamFirebombComponent(Context context) {
        super("MemberSpamFirebombComponent");
        // The 3 matches the three lookups, at first arguments 0 to 2, that buildComponent makes
        // from this snapshot.
        this.serviceHolder = new ScopeSnapshot(3, ServiceLocator.get(context));
        // A fresh state container per instance; initState then writes its defaults.
        this.state = new MemberSpamFirebombState();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Each case matches the id given to ComponentUtils.createEvent for that handler; an
        // unmatched id falls through and returns null.
        switch (eventHandler.id) {
            case -2078813877: {
                // Recycler children callback: only the first child is used, and an empty list
                // yields null, so nothing is drawn.
                ImmutableList immutableList = ((ChildListResult) obj).children;
                return ListUtils.isEmpty(immutableList) ? null : (Component) immutableList.get(0);
            }
            case -1352820242: {
                // dialogHolder and the option flags are read from the handler's target component,
                // not from this.
                MemberSpamFirebombComponent component = (MemberSpamFirebombComponent) eventHandler.target;
                MemberBlockDialogHolder holder = component.dialogHolder;
                List optionsList = component.state.optionsList;
                MemberBlockDialogFragment fragment = holder.fragment;
                // Blocks the member using the fragment's own ids and the current six flags. This
                // runs before the dismiss that follows.
                fragment.actionListener.blockMember(fragment.groupId, fragment.memberId, fragment.memberName, fragment.storyId, fragment.storyCacheId, fragment.commentId, MEMBER_LIST_SOURCE_MODULE, optionsList);
                ((DialogFragmentCompat) holder.fragment).dismiss();
                return null;
            }
            case -1048037474:
                // Hands the error event to ComponentUtils.handleClick with the context stored in
                // args[0].
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case -1046832477: {
                ToggledState toggledState = (ToggledState) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                // The index selects the slot in optionsList that the type-1 update overwrites with
                // the toggled value.
                int index = toggledState.index;
                boolean toggled = toggledState.toggled;
                // Without a state container the update is skipped, and the case returns null
                // either way.
                if (componentContext.stateContainer != null) {
                    componentContext.updateState(new StateUpdate(1, Integer.valueOf(index), Boolean.valueOf(toggled)), "updateState:MemberSpamFirebombComponent.setToggledState");
                    return null;
                }
                break;
            }
            case 313114482: {
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                if (componentContext.stateContainer != null) {
                    // Type 0 only ever sets moreOptionsClicked to true, so once expanded the rows
                    // stay shown for as long as this state lives.
                    componentContext.updateState(new StateUpdate(0), "updateState:MemberSpamFirebombComponent.setMoreOptionsClicked");
                    return null;
                }
                break;
            }
            case 1030686009: {
                // Dismiss button handler: closes the dialog without calling blockMember.
                MemberSpamFirebombComponent component = (MemberSpamFirebombComponent) eventHandler.target;
                ((DialogFragmentCompat) component.dialogHolder.fragment).dismiss();
                return null;
            }
            case 1935729872: {
                // Fetch-state callback of the recycler's data section. It returns a section tree
                // that stays empty unless a pending-members row is added.
                ActionState actionState = (ActionState) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) actionState.model;
                BadgeLoadState loadState = actionState.loadState;
                SectionTreeBuilder treeBuilder = SectionTree.create();
                // Ordinals 0 to 2 may add the row; any other load state returns an empty tree.
                switch (loadState.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                        // Each step of the nested model chain may be null, and a null at any step
                        // leaves the tree empty.
                        if (model != null) {
                            GSTModelShape1S0000000 firstModel = model.A4K(-816631278, GSTModelShape1S0000000.class, 1642034714);
                            if (firstModel != null) {
                                GSTModelShape1S0000000 secondModel = firstModel.A4K(92645877, GSTModelShape1S0000000.class, -1424154680);
                                if (secondModel != null) {
                                    GSTModelShape1S0000000 countModel = secondModel.A4K(-1237460524, GSTModelShape1S0000000.class, -930622102);
                                    if (countModel != null) {
                                        int count = countModel.A4U(22);
                                        // A count of exactly 1 adds no row. For a count of 3,
                                        // pendingCount is 2, so the plural form for 2 is picked
                                        // and formatted with 2.
                                        if (count != 1) {
                                            SectionBuilder sectionBuilder = SectionBuilderFactory2.create(new SectionContext(componentContext));
                                            sectionBuilder.setKey("SPAM_SNIPER_BLOCK_ALL_KEY");
                                            ComponentBuilderCBuilderShape0_0S0300000 optionRow = OptionRowComponent.create(componentContext);
                                            // This row gets a toggle handler built the same way as
                                            // the option rows, so its toggles also post type-1
                                            // updates into optionsList.
                                            optionRow.A2f(createToggleHandle(componentContext));
                                            optionRow.A29(4, 26);
                                            Resources resources = componentContext.getResources();
                                            int pendingCount = count - 1;
                                            String quantityString = resources.getQuantityString(R.plurals.member_spam_firebomb_block_member_pending, pendingCount, Integer.valueOf(pendingCount));
                                            ((OptionRowComponent) optionRow.A02).text = quantityString;
                                            ((BitSet) optionRow.A00).set(2);
                                            optionRow.A06("SPAM_SNIPER_DELETE_PENDING_MEMBERS_OPTION_ROW_KEY");
                                            sectionBuilder.addRow(optionRow);
                                            treeBuilder.addSection(sectionBuilder);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                return treeBuilder.tree;
            }
            default:
                break;
        }
        return null;
    }

    public final boolean isDeterministic() {
        return true;
    }

    /**
     * Runs once to seed the state with every flag false and moreOptionsClicked false.
     */
    public final void initState(ComponentContext componentContext) {
        StateHolder5 optionsHolder = new StateHolderImpl();
        StateHolder5 moreOptionsHolder = new StateHolderImpl();
        // Six slots with valid indices 0 to 5. A toggle carrying any other index makes List.set
        // throw IndexOutOfBoundsException.
        List optionFlags = new ArrayList(Arrays.asList(new Boolean[6]));
        // new Boolean[6] starts as nulls, so this fill is what makes each flag false rather than
        // null.
        Collections.fill(optionFlags, Boolean.valueOf(false));
        optionsHolder.set(optionFlags);
        moreOptionsHolder.set(Boolean.valueOf(false));
        Object obj = optionsHolder.value;
        // A null holder value leaves the state field as it was.
        if (obj != null) {
            this.state.optionsList = (List) obj;
        }
        obj = moreOptionsHolder.value;
        if (obj != null) {
            this.state.moreOptionsClicked = ((Boolean) obj).booleanValue();
        }
    }

    /**
     * Moves both values to the next container. The list is handed over by reference, so both
     * containers hold the same list object, and in-place toggles show through either.
     */
    public final void copyState(StateContainer previous, StateContainer next) {
        MemberSpamFirebombState previousState = (MemberSpamFirebombState) previous;
        MemberSpamFirebombState nextState = (MemberSpamFirebombState) next;
        nextState.moreOptionsClicked = previousState.moreOptionsClicked;
        nextState.optionsList = previousState.optionsList;
    }

    @Override
    public final Component makeShallowCopy() {
        MemberSpamFirebombComponent memberSpamFirebombComponent = (MemberSpamFirebombComponent) super.makeShallowCopy();
        // The copy gets its own new state object instead of sharing the original's container;
        // copyState is what moves the values across.
        memberSpamFirebombComponent.state = new MemberSpamFirebombState();
        return memberSpamFirebombComponent;
    }

    /**
     * Rebuilds the whole column from props, the three services and the current state; the only
     * branch on state is moreOptionsClicked.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        String memberName = this.memberName;
        String groupId = this.groupId;
        String subtitleText = this.subtitleText;
        String headerText = this.headerText;
        String secondaryButtonText = this.secondaryButtonText;
        StoryType storyType = this.storyType;
        ScopeSnapshot scopeSnapshot = this.serviceHolder;
        SpamSniperConfigHolder spamSniperConfigHolder = (SpamSniperConfigHolder) ServiceLocator.getService(2, 8864, scopeSnapshot);
        ExperimentConfig3 experimentConfig = (ExperimentConfig3) ServiceLocator.getService(1, 41425, scopeSnapshot);
        // When this Boolean is true, the stories row is left out in both of its positions.
        Boolean bool = (Boolean) ServiceLocator.getService(0, 24997, scopeSnapshot);
        boolean moreOptionsClicked = this.state.moreOptionsClicked;
        // The column gets padding on its top, bottom and horizontal edges from dimension
        // resources.
        FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column).setPaddingRes(YogaEdge.TOP, R.dimen.member_spam_firebomb_fill_padding_from_top);
        ((LayoutBuilder2) column).setPaddingRes(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_header_padding_from_bottom);
        ((LayoutBuilder2) column).setPaddingRes(YogaEdge.HORIZONTAL, R.dimen.member_spam_firebomb_fill_padding_from_horizontal);
        ComponentBuilderCBuilderShape0_0S0300000 subtitle = TextComponent.create(componentContext);
        subtitle.A2n(false, 3);
        subtitle.A2l(subtitleText, 6);
        subtitle.A29(R.dimen.member_spam_firebomb_subtitle_text_size, 62);
        subtitle.A29(R.attr.groups_firebomb_subtitle_font_color, 50);
        column.attachChild(subtitle);
        ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(componentContext);
        title.A2n(false, 3);
        title.A2l(headerText, 6);
        title.A29(R.dimen.member_spam_firebomb_title_text_size, 62);
        title.A29(R.attr.primary_text_color, 50);
        title.A1L(YogaEdge.TOP, R.dimen.member_spam_firebomb_title_padding_from_top);
        column.attachChild(title);
        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponent.create(componentContext);
        divider.A29(0, 34);
        divider.A1L(YogaEdge.TOP, R.dimen.member_spam_firebomb_divider_padding);
        divider.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
        column.attachChild(divider);
        // Expanded view: option rows plus, behind a config flag, the fetched section. Collapsed
        // view: a single tappable more-options text.
        if (moreOptionsClicked) {
            boolean booleanValue = bool.booleanValue();
            // For GROUPS_STORY the stories row goes first. The matching check near the end of this
            // block adds it last for every other story type, so at most one stories row appears.
            if (!booleanValue && storyType == StoryType.GROUPS_STORY) {
                ComponentBuilderCBuilderShape0_0S0300000 storiesRow = OptionRowComponent.create(componentContext);
                storiesRow.A2f(createToggleHandle(componentContext));
                storiesRow.A29(2, 26);
                storiesRow.A2A(R.string.member_spam_firebomb_block_my_content, new Object[]{memberName}, 0);
                storiesRow.A06("SPAM_SNIPER_DELETE_STORIES_OPTION_ROW_KEY");
                storiesRow.A0n(R.string.member_spam_firebomb_block_my_content, memberName);
                storiesRow.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
                ((LayoutBuilder) column).addChild(storiesRow);
            }
            // The posts, comments and all-groups rows are always added when expanded. Each gets
            // its own toggle handler and a distinct first argument to A29: 0, 1 and 3, beside 2
            // for stories, 5 for poll and 4 for pending members.
            ComponentBuilderCBuilderShape0_0S0300000 postsRow = OptionRowComponent.create(componentContext);
            postsRow.A2f(createToggleHandle(componentContext));
            postsRow.A29(0, 26);
            postsRow.A2A(R.string.member_spam_firebomb_block_member_posts, new Object[]{memberName}, 0);
            postsRow.A0n(R.string.member_spam_firebomb_block_member_posts, memberName);
            postsRow.A06("SPAM_SNIPER_DELETE_POSTS_OPTION_ROW_KEY");
            postsRow.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
            ((LayoutBuilder) column).addChild(postsRow);
            ComponentBuilderCBuilderShape0_0S0300000 commentsRow = OptionRowComponent.create(componentContext);
            commentsRow.A2f(createToggleHandle(componentContext));
            commentsRow.A29(1, 26);
            commentsRow.A2A(R.string.member_spam_firebomb_block_member_comments_and_reacts, new Object[]{memberName}, 0);
            commentsRow.A0n(R.string.member_spam_firebomb_block_member_comments_and_reacts, memberName);
            commentsRow.A06("SPAM_SNIPER_DELETE_COMMENTS_AND_REACTIONS_OPTION_ROW_KEY");
            commentsRow.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
            ((LayoutBuilder) column).addChild(commentsRow);
            ComponentBuilderCBuilderShape0_0S0300000 pollRow;
            // The poll row is built only when this experiment flag is on; otherwise null is handed
            // to addChild in its place.
            if (experimentConfig.getBoolean(286439958976846L)) {
                pollRow = OptionRowComponent.create(componentContext);
                pollRow.A2f(createToggleHandle(componentContext));
                pollRow.A29(5, 26);
                pollRow.A2A(R.string.member_spam_firebomb_block_member_poll_options, new Object[]{memberName}, 0);
                pollRow.A0n(R.string.member_spam_firebomb_block_member_poll_options, memberName);
                pollRow.A06("SPAM_SNIPER_DELETE_POLL_OPTIONS_OPTION_ROW_KEY");
                pollRow.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
            } else {
                pollRow = null;
            }
            ((LayoutBuilder) column).addChild(pollRow);
            ComponentBuilderCBuilderShape0_0S0300000 allGroupsRow = OptionRowComponent.create(componentContext);
            allGroupsRow.A2f(createToggleHandle(componentContext));
            allGroupsRow.A29(3, 26);
            allGroupsRow.A2A(R.string.member_spam_firebomb_apply_to_other_groups, new Object[]{memberName}, 0);
            allGroupsRow.A0n(R.string.member_spam_firebomb_apply_to_other_groups, memberName);
            allGroupsRow.A06("SPAM_SNIPER_APPLY_CHANGES_TO_ALL_GROUPS_ROW_KEY");
            allGroupsRow.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
            ((LayoutBuilder) column).addChild(allGroupsRow);
            if (!booleanValue && storyType != StoryType.GROUPS_STORY) {
                ComponentBuilderCBuilderShape0_0S0300000 storiesRow = OptionRowComponent.create(componentContext);
                storiesRow.A2f(createToggleHandle(componentContext));
                storiesRow.A29(2, 26);
                storiesRow.A2A(R.string.member_spam_firebomb_block_my_content, new Object[]{memberName}, 0);
                storiesRow.A06("SPAM_SNIPER_DELETE_STORIES_OPTION_ROW_KEY");
                storiesRow.A1L(YogaEdge.BOTTOM, R.dimen.member_spam_firebomb_fill_menu_padding_from_bottom);
                ((LayoutBuilder) column).addChild(storiesRow);
            }
            // With this flag on, a divider and a recycler are added. The recycler's data section
            // fetches by groupId with cacheDuration 0 and reports to the fetch-state case.
            if (((ExperimentConfig3) spamSniperConfigHolder.config).getBoolean(282595963373195L)) {
                ComponentBuilderCBuilderShape0_0S0300000 listDivider = DividerComponent.create(componentContext);
                listDivider.A29(0, 34);
                ((SeparatorComponent) listDivider.A02).resolvedValue = ((LayoutBuilder2) listDivider).resourceResolver.resolveDimenRes(R.dimen.member_spam_firebomb_divider_padding);
                ((LayoutBuilder) column).addChild(listDivider);
                ComponentBuilderCBuilderShape2_0S0300000 recycler = RecyclerComponent.create(componentContext);
                // This children handler keeps only the recycler's first child.
                EventHandler childrenHandler = ComponentUtils.createEvent(componentContext, -2078813877, new Object[]{componentContext});
                ((RecyclerComponent) recycler.A00).childrenHandler = childrenHandler;
                ComponentContext sectionContext = new SectionContext(componentContext);
                DataFetchSection dataFetchComponentSpec = new DataFetchSection(sectionContext.androidContext);
                dataFetchComponentSpec.cacheDuration = 0L;
                dataFetchComponentSpec.stateHandler = ComponentUtils.createEvent(componentContext, 1935729872, new Object[]{componentContext});
                // The section's query is built from this group id.
                dataFetchComponentSpec.query = new GroupQueryProvider(groupId);
                recycler.A1d(dataFetchComponentSpec);
                ((LayoutBuilder) column).addChild(recycler);
            }
        } else {
            // Collapsed view: tapping this text posts the type-0 update that sets
            // moreOptionsClicked.
            ComponentBuilderCBuilderShape0_0S0300000 moreOptions = TextComponent.create(componentContext);
            moreOptions.A2n(false, 3);
            moreOptions.A29(R.string.member_spam_firebomb_more_options, 58);
            moreOptions.A29(R.dimen.member_spam_firebomb_subtitle_text_size, 62);
            moreOptions.A29(R.attr.groups_firebomb_more_options_font_color, 50);
            moreOptions.A1B(YogaAlign.A05);
            moreOptions.A04(ComponentUtils.createEvent(componentContext, 313114482, new Object[]{componentContext}));
            ((LayoutBuilder) column).addChild(moreOptions);
        }
        // The button row sits below the options and holds the dismiss button, then the confirm
        // button, both styled alike.
        FlexLayoutBuilder buttonRow = RowFactory.create(componentContext);
        ((LayoutBuilder2) buttonRow).setEdgeRes(YogaEdge.TOP, R.dimen.member_spam_firebomb_fill_menu_button_padding);
        buttonRow.applyJustify(YogaJustify.A02);
        ComponentBuilderCBuilderShape0_0S0300000 dismissButton = TextComponent.create(componentContext);
        dismissButton.A2n(false, 3);
        // toUpperCase() without a Locale uses the device's default locale.
        dismissButton.A2l(componentContext.getString(R.string.no).toUpperCase(), 6);
        dismissButton.A1V("android.widget.Button");
        dismissButton.A29(2130969426, 50);
        dismissButton.A28(14.0f, 26);
        Context context = componentContext.androidContext;
        TypefaceFamily family = TypefaceFamily.DEFAULT;
        // Both buttons share this value for FontResolver.resolve.
        Integer integer = 2;
        dismissButton.A2D(FontResolver.resolve(context, family, integer, null));
        // A 21.0f gap on the end edge separates the dismiss button from the confirm button.
        dismissButton.A1D(YogaEdge.END, 21.0f);
        dismissButton.A04(ComponentUtils.createEvent(componentContext, 1030686009, new Object[]{componentContext}));
        buttonRow.attachChild(dismissButton);
        ComponentBuilderCBuilderShape0_0S0300000 confirmButton = TextComponent.create(componentContext);
        confirmButton.A2n(false, 3);
        // The confirm text comes from the secondaryButtonText prop, and a tap runs the blockMember
        // case.
        confirmButton.A2l(secondaryButtonText, 6);
        confirmButton.A1V("android.widget.Button");
        confirmButton.A29(2130969426, 50);
        confirmButton.A28(14.0f, 26);
        confirmButton.A2D(FontResolver.resolve(componentContext.androidContext, TypefaceFamily.DEFAULT, integer, null));
        confirmButton.A04(ComponentUtils.createEvent(componentContext, -1352820242, new Object[]{componentContext}));
        buttonRow.attachChild(confirmButton);
        ((LayoutBuilder) column).addChild(buttonRow);
        // The built node of the column becomes this component's root.
        return ((LayoutBuilder2) column).getYogaNode();
    }
}
