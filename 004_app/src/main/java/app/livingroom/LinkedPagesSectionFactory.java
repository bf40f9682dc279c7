/*
 * Creates an AllLinkedPagesSection for a pages state, choosing manage mode from the page type
 * string given at construction.
 */
package app.livingroom;

import com.facebook.groups.groupsforpages.GroupLinkedOrLinkablePagesFragment;

import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

public final class LinkedPagesSectionFactory implements PagesSectionFactory {
    public final GroupLinkedOrLinkablePagesFragment fragment;
    public final String pageType;

    public LinkedPagesSectionFactory(GroupLinkedOrLinkablePagesFragment groupLinkedOrLinkablePagesFragment, String str) {
        this.fragment = groupLinkedOrLinkablePagesFragment;
        this.pageType = str;
    }

    @Override
    public final Section createSection(SectionContext c, BadgeSelectorResponse pagedState) {
        // Only the exact string manage_all_linked_pages turns on manage mode and passes the
        // fragment's listener. Any other value, null included, gives manageMode false and leaves
        // listener null, since equals is called on the literal.
        if ("manage_all_linked_pages".equals(this.pageType)) {
            AllLinkedPagesSection allLinkedPagesSection = new AllLinkedPagesSection();
            allLinkedPagesSection.groupId = this.fragment.groupId;
            allLinkedPagesSection.manageMode = true;
            allLinkedPagesSection.listener = this.fragment.listener;
            allLinkedPagesSection.pages = pagedState;
            return allLinkedPagesSection;
        }
        AllLinkedPagesSection allLinkedPagesSection2 = new AllLinkedPagesSection();
        allLinkedPagesSection2.groupId = this.fragment.groupId;
        allLinkedPagesSection2.manageMode = false;
        allLinkedPagesSection2.pages = pagedState;
        return allLinkedPagesSection2;
    }
}
