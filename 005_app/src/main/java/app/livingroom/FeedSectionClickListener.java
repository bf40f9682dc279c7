/*
 * On click, flushes a pending update by notifying the section's adapter from the current item
 * count, then runs the section's clickAction.
 */
package app.livingroom;

import android.view.View;

public final class FeedSectionClickListener implements View.OnClickListener {
    public final FeedComponentSection section;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedComponentSection feedSection = this.section;
        if (feedSection.pendingUpdate) {
            // Cleared first so a later click does not notify again.
            feedSection.pendingUpdate = false;
            BaseSection2 region = feedSection;
            ((SectionAdapter) region).notifyItemRangeInserted(feedSection.items.size());
        }
        this.section.clickAction.run();
    }

    public FeedSectionClickListener(FeedComponentSection feedComponentSection) {
        this.section = feedComponentSection;
    }
}
