/*
 * Litho section that shows suggested group rules once its data has loaded. createChildren adds a
 * single ComponentNode bound to sectionData, and load states return through dispatchOnEvent. That
 * method builds a SuggestedRulesComponent only in state ordinal 2, passing it the response and the
 * rules prop. isEquivalentTo compares rules and then sectionData.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class RulesSuggestedRulesSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RuleList rules;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeSelectorResponse sectionData;

    public RulesSuggestedRulesSection() {
        super("GroupsRulesSuggestedRulesSection");
    }

    /**
     * The handler id here must match the single case handled in dispatchOnEvent. The context is
     * stored as the handler's args[0].
     */
    public final SectionTree createChildren(SectionContext c) {
        BadgeSelectorResponse viewModel = this.sectionData;
        SectionTreeBuilder treeBuilder = SectionTree.create();
        ComponentNode componentNode = new ComponentNode(((ComponentContext) c).androidContext);
        componentNode.badgeSelector = viewModel;
        componentNode.eventHandler = ActionFactory.createEventHandler(c, 517061322, new Object[]{c});
        treeBuilder.tree.children.add(componentNode);
        return treeBuilder.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean equivalent = false;
        if (this != section) {
            if (!(section == null || getClass() != section.getClass())) {
                RulesSuggestedRulesSection rulesSuggestedRulesSection = (RulesSuggestedRulesSection) section;
                if (this.rules != null) {
                    if (!this.rules.equals(rulesSuggestedRulesSection.rules)) {
                        return false;
                    }
                } else if (rulesSuggestedRulesSection.rules != null) {
                    return false;
                }
                if (this.sectionData != null) {
                    if (this.sectionData.equals(rulesSuggestedRulesSection.sectionData)) {
                        equivalent = true;
                    }
                } else if (rulesSuggestedRulesSection.sectionData == null) {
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
        switch (eventHandler.id) {
            // Only state ordinal 2 adds a component; other states return an empty tree.
            case 517061322: {
                ActionState actionState = (ActionState) args;
                Object componentHolder = eventHandler.instance;
                SectionContext c = (SectionContext) eventHandler.args[0];
                // The response is passed to the component as is, including when it is null.
                GSTModelShape1S0000000 response = (GSTModelShape1S0000000) actionState.model;
                BadgeLoadState status = actionState.loadState;
                RuleList ruleList = ((RulesSuggestedRulesSection) componentHolder).rules;
                SectionTreeBuilder treeBuilder = SectionTree.create();
                if (2 - status.ordinal() == 0) {
                    SectionBuilder sectionBuilder = SectionBuilderFactory2.create(c);
                    SuggestedRulesComponent suggestedRulesComponent = new SuggestedRulesComponent();
                    Component parent = ((ComponentContext) c).component;
                    if (parent != null) {
                        ((Component) suggestedRulesComponent).ownerGlobalKey = parent.globalKey;
                    }
                    // The header of the suggested rules component is turned off inside this
                    // section.
                    suggestedRulesComponent.showHeader = false;
                    suggestedRulesComponent.model = response;
                    suggestedRulesComponent.rules = ruleList;
                    sectionBuilder.componentBuilder.component = suggestedRulesComponent;
                    sectionBuilder.flags.set(0);
                    treeBuilder.add(sectionBuilder);
                }
                return treeBuilder.tree;
            }
            default:
                // Unknown handler ids produce null.
                return null;
        }
    }

    /**
     * A non-Section argument makes the cast throw ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return ((Section) this).isEquivalentTo((Section) other);
    }
}
