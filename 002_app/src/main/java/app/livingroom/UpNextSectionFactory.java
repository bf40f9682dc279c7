/*
 * Builds a SocialPlayerUpNextSection from an UpNextSectionSource on each createSection call,
 * copying the collection's items and the source's shared objects into props. The source's
 * upNextCollection must be non-null when this runs. The title is the player origin's name when a
 * video player is present. The action context and player state are passed only when the matching
 * flag on the source is set.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class UpNextSectionFactory implements ComponentProvider3 {
    public final UpNextSectionSource sectionSource;

    public UpNextSectionFactory(UpNextSectionSource sectionSource) {
        this.sectionSource = sectionSource;
    }

    @Override
    public final Section createSection(SectionContext context, EventHandler eventHandler) {
        boolean z;
        Preconditions.checkNotNull(this.sectionSource.upNextCollection);
        SocialPlayerUpNextSection upNextSection = new SocialPlayerUpNextSection(((ComponentContext) context).androidContext);
        upNextSection.items = this.sectionSource.upNextCollection.items;
        upNextSection.headerProps = this.sectionSource.headerProps;
        upNextSection.sectionState = this.sectionSource.sectionState;
        upNextSection.loadCallback = this.sectionSource.loadCallback;
        upNextSection.eventHandler = eventHandler;
        UpNextEntry upNextEntry = this.sectionSource.upNextCollection.currentEntry;
        // Without a current entry the flag check counts as passed, so the collection's
        // isExpandable decides.
        if (upNextEntry != null) {
            z = FlagUtils.matches(upNextEntry.getInfo().type.intValue(), 1);
        } else {
            z = true;
        }
        // Only when the entry check passes does the collection decide; otherwise the section is expanded
        if (z) {
            z = this.sectionSource.upNextCollection.isExpandable();
        } else {
            z = true;
        }
        upNextSection.isExpanded = z;
        upNextSection.edgeFlags = this.sectionSource.edgeFlags;
        RichVideoPlayer richVideoPlayer2 = this.sectionSource.videoPlayer;
        String title = null;
        if (richVideoPlayer2 != null) {
            title = richVideoPlayer2.getPlayerOrigin().name;
        }
        upNextSection.title = title;
        if (this.sectionSource.actionContextEnabled) {
            upNextSection.actionContext = this.sectionSource.actionContext;
        }
        // Pages are requested once three or fewer items remain after the last visible one.
        upNextSection.visibleCount = 3;
        if (this.sectionSource.playerStateEnabled) {
            // Looked up through the source's injector, not the section's own; left null otherwise,
            // which turns off atTop syncing.
            upNextSection.playerState = (UpNextTrayState) ServiceLocator.getInstance(2, 25606, this.sectionSource.injector);
        }
        return upNextSection;
    }
}
