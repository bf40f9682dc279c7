/*
 * Creates an AllLinkablePagesSection for a given pages state, copying groupId, listener and title
 * from the fragment it was constructed with.
 */
package app.livingroom;

import com.facebook.groups.groupsforpages.GroupLinkedOrLinkablePagesFragment;

import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

public final class LinkablePagesSectionFactory implements PagesSectionFactory {
    public final GroupLinkedOrLinkablePagesFragment fragment;

    public LinkablePagesSectionFactory(GroupLinkedOrLinkablePagesFragment groupLinkedOrLinkablePagesFragment) {
        this.fragment = groupLinkedOrLinkablePagesFragment;
    }

    @Override
    public final Section createSection(SectionContext c, BadgeSelectorResponse pagedState) {
        AllLinkablePagesSection allLinkablePagesSection = new AllLinkablePagesSection();
        allLinkablePagesSection.groupId = this.fragment.groupId;
        allLinkablePagesSection.listener = this.fragment.listener;
        allLinkablePagesSection.title = this.fragment.title;
        allLinkablePagesSection.pages = pagedState;
        return allLinkablePagesSection;
    }
}
