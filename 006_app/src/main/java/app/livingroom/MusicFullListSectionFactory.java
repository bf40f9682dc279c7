/*
 * Creates the music full list section from the activity's profile and collection fields and the
 * props handed down by MusicFullListComponentFactory.
 */
package app.livingroom;

import com.facebook.timeline.music.MusicFullListActivity;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MusicFullListSectionFactory implements ComponentProvider3 {
    public final MusicFullListActivity activity;
    public final BadgeSelectorResponse sectionProps;

    public MusicFullListSectionFactory(MusicFullListActivity activity, BadgeSelectorResponse sectionProps) {
        this.activity = activity;
        this.sectionProps = sectionProps;
    }

    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        MusicFullListSection fullListSection = new MusicFullListSection(((ComponentContext) sectionContext).rootContext);
        // Activity fields are copied when the section is created, so they must already be set by
        // then.
        fullListSection.userId = this.activity.profileId;
        fullListSection.profileName = this.activity.profileName;
        fullListSection.collectionId = this.activity.collectionId;
        fullListSection.collectionType = this.activity.collectionType;
        fullListSection.sectionProps = this.sectionProps;
        // The holder points back to this factory, so section callbacks can reach the activity.
        fullListSection.selectionHolder = new MusicFullListSelectionHolder(this);
        fullListSection.eventHandler = eventHandler;
        // The key is formatted from a fixed string and the collection id.
        fullListSection.setKey(StringUtil2.format("music_full_list_activity_key", this.activity.collectionId));
        return fullListSection;
    }
}
