/*
 * Supplies the horizontal list of invite cards used when more than one invite is present.
 * buildSections creates a diffing section over the invites, registers its renderer and two
 * comparators as event handlers, and appends a "see all" end card when showHeader is set and a
 * handler was supplied. dispatchOnEvent serves those three handlers: one renders each item as a
 * card, one matches items across updates by invite id, and one compares shown fields to decide
 * whether a matched item changed. isEquivalentTo compares every prop, so an unchanged section can
 * be recognised.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLGroupMembershipQuestionsAnswerState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class DiscoverInvitesHscrollSection extends Section {

    /**
     * Invite models in display order. Equality uses the list's equals, so a change to any element
     * makes the section differ.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList invites;

    /**
     * Request passed unchanged to each card as its tracking data.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionKey;

    /**
     * Click handler for the end card. It is compared with isEquivalentTo rather than equals.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler header;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    /**
     * Adds the end card only together with a non-null header.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHeader;

    public DiscoverInvitesHscrollSection() {
        super("GroupsTabDiscoverInvitesHscrollSection");
    }

    @Override
    public final SectionTree buildSections(SectionContext sectionContext) {
        ImmutableList invites = this.invites;
        boolean showHeader = this.showHeader;
        EventHandler header = this.header;
        SectionTreeBuilder sectionBuilder = SectionTree.newBuilder();
        ComponentBuilder2 recyclerBuilder = DataDiffSection.create(sectionContext);
        recyclerBuilder.setItems(invites);
        // These three ids must match the cases in dispatchOnEvent: the renderer, the content
        // comparator and the id comparator.
        recyclerBuilder.setRenderer(ActionFactory.createAction(sectionContext, 239392008, new Object[]{sectionContext}));
        recyclerBuilder.setIdComparator(ActionFactory.createAction(sectionContext, 947264300, new Object[]{sectionContext}));
        recyclerBuilder.setContentComparator(ActionFactory.createAction(sectionContext, 851046848, new Object[]{sectionContext}));
        sectionBuilder.addSection(recyclerBuilder.build());
        // When both conditions hold, the end card is a header 196dp wide that uses the same string
        // resource as the parent's header action. Otherwise only the invite list is built.
        if (showHeader && header != null) {
            SectionBuilder sectionBuilderDefault = SectionBuilderFactory2.create(sectionContext);
            SectionHeaderComponent sectionHeaderComponent = new SectionHeaderComponent();
            ResourceResolver resolver = ((ComponentContext) sectionContext).resourceResolver;
            Component parent = ((ComponentContext) sectionContext).parentComponent;
            if (parent != null) {
                ((Component) sectionHeaderComponent).parentKey = parent.globalKey;
            }
            sectionHeaderComponent.text = ((ComponentContext) sectionContext).getString(2131826439);
            sectionHeaderComponent.action = header;
            // The width is converted from dp to pixels, while the two spacing values below are set
            // as plain numbers.
            int width = resolver.dipsToPixels(196);
            Component.getCommonProps(sectionHeaderComponent).setWidthPx(width);
            sectionHeaderComponent.topSpacing = 40;
            sectionHeaderComponent.bottomSpacing = 32;
            sectionBuilderDefault.setComponent(sectionHeaderComponent);
            sectionBuilder.addSection(sectionBuilderDefault.build());
        }
        return sectionBuilder.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        boolean z = true;
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                DiscoverInvitesHscrollSection section = (DiscoverInvitesHscrollSection) other;
                EventHandler handler = header;
                if (handler != null ? handler.isEquivalentTo(section.header) : section.header == null) {
                    ImmutableList list = invites;
                    if ((list != null ? list.equals(section.invites) : section.invites == null) && showHeader == section.showHeader) {
                        EngageRequest request = sectionKey;
                        if (request != null ? request.equals(section.sectionKey) : section.sectionKey == null) {
                            String id = pageId;
                            if (id != null ? id.equals(section.pageId) : section.pageId == null) {
                                return z;
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Untyped entry point that casts its argument, so passing a non-Section throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return isEquivalentTo((Section) other);
    }

    /**
     * Identity test for diffing. Two nulls match and one null does not, two empty ids match, and
     * otherwise both ids must be non-empty and equal. For example, ids "a" and "a" match, while
     * "a" and "" do not in either order.
     */
    private static boolean isSameInvite(GSTModelShape1S0000000 c, GSTModelShape1S0000000 other) {
        boolean z = false;
        if (c == null) {
            if (other == null) {
                z = true;
            }
        } else if (other != null) {
            String idProp = c.A8i(231);
            if (TextUtils.isEmpty(idProp)) {
                return TextUtils.isEmpty(other.A8i(231));
            }
            String idProp2 = other.A8i(231);
            if (!TextUtils.isEmpty(idProp2)) {
                return idProp.equals(idProp2);
            }
        }
        return z;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case 239392008: {
                // The renderer event's version field is used as the item position and its extra as
                // the invite model. Cards built here get the section's key and page id but, unlike
                // the single-card layout, leave compact unset.
                StateBundle stateBundle = (StateBundle) event;
                HasEventDispatcher instance = eventHandler.instance;
                ComponentContext componentContext = (SectionContext) eventHandler.args[0];
                int position = stateBundle.version;
                GSTModelShape1S0000000 loggingData = (GSTModelShape1S0000000) stateBundle.extra;
                DiscoverInvitesHscrollSection section = (DiscoverInvitesHscrollSection) (Object) instance;
                EngageRequest engageRequest = section.sectionKey;
                String str = section.pageId;
                ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                GroupsTabDiscoverInvitesHscrollCardComponent card = new GroupsTabDiscoverInvitesHscrollCardComponent(componentContext.androidContext);
                Component parent = componentContext.parentComponent;
                if (parent != null) {
                    ((Component) card).parentKey = parent.globalKey;
                }
                card.trackingData = engageRequest;
                card.position = position;
                card.sessionId = str;
                card.inviteData = loggingData;
                builder.component = card;
                return builder.build();
            }
            // Items must first pass isSameInvite, and two nulls then count as the same. Otherwise
            // the text fields, A58, the nested models' values, the A8j(109) values and the enum
            // must all match. For example, equal ids with texts "x" and "" fail the text test, so
            // same stays 0 and the method returns false.
            case 851046848: {
                DiffPair pair = (DiffPair) event;
                GSTModelShape1S0000000 preSelectedCard = (GSTModelShape1S0000000) pair.first;
                GSTModelShape1S0000000 preSelectedCard2 = (GSTModelShape1S0000000) pair.second;
                boolean z;
                if (isSameInvite(preSelectedCard, preSelectedCard2)) {
                    int one = 1;
                    int same = 0;
                    if (preSelectedCard == null) {
                        same = preSelectedCard2 != null ? 0 : one;
                    } else if (preSelectedCard2 != null) {
                        String text = preSelectedCard.A8i(310);
                        GSTModelShape1S0000000 question = preSelectedCard.A8R(1728);
                        GSTModelShape1S0000000 question2 = preSelectedCard2.A8R(1728);
                        String joinerPromptAnswer = preSelectedCard2.A8i(310);
                        // The three clauses together require both texts to be empty or both to be
                        // equal and non-empty, with TextUtils treating null and "" alike.
                        if ((!TextUtils.isEmpty(text) || TextUtils.isEmpty(joinerPromptAnswer))
                                && (!TextUtils.isEmpty(joinerPromptAnswer) || TextUtils.isEmpty(text))
                                && (TextUtils.isEmpty(text) || text.equals(joinerPromptAnswer))) {
                            // The nested models must both be null, or both be present with equal
                            // values.
                            if (Objects.equal(preSelectedCard.A58(), preSelectedCard2.A58())
                                    && (question == null ? question2 == null : question2 != null && Objects.equal(question.A8j(240), question2.A8j(240)))
                                    && Objects.equal(preSelectedCard.A8j(109), preSelectedCard2.A8j(109))) {
                                // The same default is passed for both reads, so two missing enum
                                // values compare equal.
                                GraphQLGroupMembershipQuestionsAnswerState state = GraphQLGroupMembershipQuestionsAnswerState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                if (Objects.equal(((GraphQLModel) preSelectedCard)
                                        .getEnum(849701406, state),
                                        ((GraphQLModel) preSelectedCard2)
                                        .getEnum(849701406, state))) {
                                    same = 1;
                                }
                            } else {
                                same = 0;
                            }
                        }
                    }
                    // same is turned into a boolean here, where 1 means the contents match.
                    z = true;
                    if (same == 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            // Identity comparison is just isSameInvite, so an item is matched to its earlier self
            // when the ids agree.
            case 947264300: {
                AdjacentItemPair pair = (AdjacentItemPair) event;
                return isSameInvite((GSTModelShape1S0000000) pair.first, (GSTModelShape1S0000000) pair.second);
            }
            default:
                // Unknown ids return null.
                return null;
        }
    }
}
