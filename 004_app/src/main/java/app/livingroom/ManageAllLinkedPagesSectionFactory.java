/*
 * Creates the LinkedPagesManageSection for the manage screen, taking the group id from the
 * holder's fragment and the page states given at construction.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

public final class ManageAllLinkedPagesSectionFactory implements SectionCreator {
    public final LinkedPagesFragmentHolder fragmentHolder;
    public final LinkedAndLinkablePages pages;

    public ManageAllLinkedPagesSectionFactory(LinkedPagesFragmentHolder linkedPagesFragmentHolder, LinkedAndLinkablePages linkedAndLinkablePages) {
        this.fragmentHolder = linkedPagesFragmentHolder;
        this.pages = linkedAndLinkablePages;
    }

    @Override
    public final Section createSection(SectionContext c, EventHandler eventHandler) {
        LinkedPagesManageSection linkedPagesManageSection = new LinkedPagesManageSection(((ComponentContext) c).A09);
        // The fragment is read from the holder on each call, so the holder must hold a fragment by
        // then.
        LinkedPagesFragment linkedPagesFragment = this.fragmentHolder.fragment;
        linkedPagesManageSection.groupId = linkedPagesFragment.groupId;
        linkedPagesManageSection.pages = this.pages;
        // A new WeakSuccessListener is made on each call, around the result of A0t(), which its
        // constructor takes as an Activity, and the fragment's dataController. The section
        // therefore keeps neither of them alive.
        linkedPagesManageSection.listener = new WeakSuccessListener(((Fragment) linkedPagesFragment).A0t(), linkedPagesFragment.dataController);
        return linkedPagesManageSection;
    }
}
