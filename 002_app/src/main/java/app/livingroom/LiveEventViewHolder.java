/*
 * Base holder that keeps the last bound event in model. The subclasses shown here call super.bind
 * before doing their own work.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public abstract class LiveEventViewHolder extends BaseViewHolder {
    public LiveEvent model;

    public LiveEventViewHolder(View view) {
        super(view);
    }

    public final void setMarginBottom(int i) {
        // Banner and footer holders keep their own bottom margin; every other holder gets the
        // value passed in.
        if (!(this instanceof LiveEventBannerViewHolder)) {
            if (!(this instanceof LiveEventFooterViewHolder)) {
                ((ViewGroup.MarginLayoutParams) this.itemView.getLayoutParams()).bottomMargin = i;
            }
        }
    }

    public void bind(LiveEvent liveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        this.model = liveEvent;
    }
}
