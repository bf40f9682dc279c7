/*
 * Litho section that renders a group membership review tool block from loaded data. createChildren
 * adds a single ComponentNode bound to toolData, whose load-state events come back to
 * dispatchOnEvent. That method picks by status ordinal: a fixed-height placeholder row for 0 or 1,
 * a title and a review tool component for 2, or an error message for 3. The title, clickListener
 * and reviewTool props are copied into the components it builds. isEquivalentTo compares all four
 * props.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupMembershipReviewToolType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MemberRequestsToolsSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLGroupMembershipReviewToolType reviewTool;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeSelectorResponse toolData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public MemberRequestsToolsSection() {
        super("GroupsMemberRequestsToolsSection");
    }

    /**
     * Stores the section context as the handler argument, so dispatchOnEvent can read it back from
     * args[0]. The handler id must match that method's only case.
     */
    public final SectionTree createChildren(SectionContext c) {
        BadgeSelectorResponse viewModel = this.toolData;
        SectionTreeBuilder treeBuilder = SectionTree.create();
        ComponentNode componentNode = new ComponentNode(((ComponentContext) c).androidContext);
        componentNode.badgeSelector = viewModel;
        componentNode.eventHandler = ActionFactory.createEventHandler(c, 1935729872, new Object[]{c});
        treeBuilder.tree.children.add(componentNode);
        return treeBuilder.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean equivalent = false;
        if (this != section) {
            if (!(section == null || getClass() != section.getClass())) {
                MemberRequestsToolsSection memberRequestsToolsSection = (MemberRequestsToolsSection) section;
                if (this.reviewTool != null) {
                    if (!this.reviewTool.equals(memberRequestsToolsSection.reviewTool)) {
                        return false;
                    }
                } else if (memberRequestsToolsSection.reviewTool != null) {
                    return false;
                }
                if (this.clickListener != null) {
                    if (!this.clickListener.equals(memberRequestsToolsSection.clickListener)) {
                        return false;
                    }
                } else if (memberRequestsToolsSection.clickListener != null) {
                    return false;
                }
                if (this.title != null) {
                    if (!this.title.equals(memberRequestsToolsSection.title)) {
                        return false;
                    }
                } else if (memberRequestsToolsSection.title != null) {
                    return false;
                }
                if (this.toolData != null) {
                    if (this.toolData.equals(memberRequestsToolsSection.toolData)) {
                        equivalent = true;
                    }
                } else if (memberRequestsToolsSection.toolData == null) {
                    equivalent = true;
                }
            }
            return equivalent;
        } else {
            return true;
        }
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object args) {
        // Only the load-state handler is recognised; any other id returns null.
        switch (eventHandler.id) {
            case 1935729872: {
                ActionState actionState = (ActionState) args;
                Object componentHolder = eventHandler.instance;
                SectionContext c = (SectionContext) eventHandler.args[0];
                GraphQLModel response = (GSTModelShape1S0000000) actionState.model;
                BadgeLoadState status = actionState.loadState;
                MemberRequestsToolsSection memberRequestsToolsSection = (MemberRequestsToolsSection) componentHolder;
                String title = memberRequestsToolsSection.title;
                View.OnClickListener clickListener = memberRequestsToolsSection.clickListener;
                GraphQLGroupMembershipReviewToolType reviewTool = memberRequestsToolsSection.reviewTool;
                SectionTreeBuilder treeBuilder = SectionTree.create();
                SectionBuilder sectionBuilder;
                switch (status.ordinal()) {
                    // Ordinals 0 and 1 both show a placeholder row built with setHeight(200.0f).
                    case 0:
                    case 1: {
                        sectionBuilder = SectionBuilderFactory2.create(c);
                        ComponentBuilderCBuilderShape0_0S0100000 badgeRowPropsFactory = BadgeRowPropsFactory.create(c);
                        badgeRowPropsFactory.setHeight(200.0f);
                        sectionBuilder.setComponent(badgeRowPropsFactory.build());
                        treeBuilder.add(sectionBuilder);
                        break;
                    }
                    // Ordinal 2 adds nothing when either the response or its nested model field is
                    // null, which leaves the tree empty.
                    case 2:
                        if (response != null) {
                            GSTModelShape1S0000000 graphQLModel = response.getModelField(-1153710043, GSTModelShape1S0000000.class, -750756723);
                            if (graphQLModel != null) {
                                // The title component is added only when this string is neither
                                // null nor empty.
                                String groupTitle = ((GraphQLModel) graphQLModel).getStringField(-965166436);
                                if (!StringUtil.isNullOrEmpty(groupTitle)) {
                                    sectionBuilder = SectionBuilderFactory2.create(c);
                                    ToolTitleComponent toolTitleComponent = new ToolTitleComponent();
                                    Component parent = ((ComponentContext) c).component;
                                    if (parent != null) {
                                        ((Component) toolTitleComponent).ownerGlobalKey = parent.globalKey;
                                    }
                                    toolTitleComponent.title = groupTitle;
                                    toolTitleComponent.clickListener = clickListener;
                                    toolTitleComponent.text = groupTitle;
                                    toolTitleComponent.text = groupTitle;
                                    sectionBuilder.componentBuilder.component = toolTitleComponent;
                                    sectionBuilder.flags.set(0);
                                    treeBuilder.add(sectionBuilder);
                                }
                                // The review tool component is added whenever the nested model is
                                // non-null, even when the title component was skipped.
                                sectionBuilder = SectionBuilderFactory2.create(c);
                                ReviewToolComponent reviewToolComponent = new ReviewToolComponent(((ComponentContext) c).androidContext);
                                Component parent = ((ComponentContext) c).component;
                                if (parent != null) {
                                    ((Component) reviewToolComponent).ownerGlobalKey = parent.globalKey;
                                }
                                reviewToolComponent.title = title;
                                reviewToolComponent.clickListener = clickListener;
                                reviewToolComponent.toolData = graphQLModel;
                                reviewToolComponent.reviewTool = reviewTool;
                                GSTModelShape1S0000000 graphQLVisitableModel = response.getModelField(1907320844, GSTModelShape1S0000000.class, -1524963567);
                                // When the second nested field is missing, the description is null
                                // instead of A8i(329).
                                reviewToolComponent.description = graphQLVisitableModel == null ? null : graphQLVisitableModel.A8i(329);
                                sectionBuilder.componentBuilder.component = reviewToolComponent;
                                sectionBuilder.flags.set(0);
                                treeBuilder.add(sectionBuilder);
                            }
                        }
                        break;
                    // Ordinal 3 shows an error message resolved from a string resource, with its
                    // width set from toPx(200.0f).
                    case 3: {
                        sectionBuilder = SectionBuilderFactory2.create(c);
                        ErrorMessageComponent errorMessageComponent = new ErrorMessageComponent();
                        ResourceResolver resourceResolver = ((ComponentContext) c).resourceResolver;
                        Component parent = ((ComponentContext) c).component;
                        if (parent != null) {
                            ((Component) errorMessageComponent).ownerGlobalKey = parent.globalKey;
                        }
                        errorMessageComponent.message = resourceResolver.resolveString(2131825888);
                        int width = resourceResolver.toPx(200.0f);
                        Component.getCommonProps(errorMessageComponent).widthPx(width);
                        sectionBuilder.componentBuilder.component = errorMessageComponent;
                        sectionBuilder.flags.set(0);
                        treeBuilder.add(sectionBuilder);
                        break;
                    }
                    // Any other ordinal adds nothing and returns an empty tree.
                    default:
                        break;
                }
                return treeBuilder.tree;
            }
            default:
                return null;
        }
    }

    /**
     * Casts the argument to Section first, so a non-Section argument throws ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return ((Section) this).isEquivalentTo((Section) other);
    }
}
