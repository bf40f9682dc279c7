/*
 * Builds MemberRequestsToolsSection instances from the title and review tool in props, together
 * with the section data. Each section gets a click listener that dismisses the dialog held in
 * props.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MemberRequestsToolsSectionFactory implements SectionCreator {
    public final BadgeSelectorResponse sectionData;
    public final MemberRequestsToolsProps props;

    public MemberRequestsToolsSectionFactory(MemberRequestsToolsProps props, BadgeSelectorResponse sectionData) {
        this.props = props;
        this.sectionData = sectionData;
    }

    @Override
    public final Section createSection(SectionContext componentContext, EventHandler eventHandler) {
        MemberRequestsToolsSection memberRequestsToolsSection = new MemberRequestsToolsSection();
        memberRequestsToolsSection.toolData = this.sectionData;
        memberRequestsToolsSection.title = this.props.title;
        memberRequestsToolsSection.reviewTool = this.props.reviewTool;
        // Each call creates a new DismissClickListener. That class does not override equals, so
        // sections from separate calls are never equivalent.
        memberRequestsToolsSection.clickListener = new DismissClickListener(this);
        return memberRequestsToolsSection;
    }
}
