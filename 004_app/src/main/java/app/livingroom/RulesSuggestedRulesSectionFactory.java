/*
 * Creates RulesSuggestedRulesSection instances from the section data and the rules held in props,
 * attaching the caller's event handler.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class RulesSuggestedRulesSectionFactory implements SectionCreator {
    public final BadgeSelectorResponse sectionData;
    public final RulesSuggestedRulesProps props;

    public RulesSuggestedRulesSectionFactory(RulesSuggestedRulesProps props, BadgeSelectorResponse sectionData) {
        this.props = props;
        this.sectionData = sectionData;
    }

    @Override
    public final Section createSection(SectionContext componentContext, EventHandler eventHandler) {
        RulesSuggestedRulesSection rulesSuggestedRulesSection = new RulesSuggestedRulesSection();
        rulesSuggestedRulesSection.sectionData = this.sectionData;
        // The rules are read from props.data at each call, so a null props.data throws
        // NullPointerException here.
        rulesSuggestedRulesSection.rules = this.props.data.rules;
        ((Section) rulesSuggestedRulesSection).eventHandler = eventHandler;
        return rulesSuggestedRulesSection;
    }
}
