/*
 * Creates a view for one fixed live-event type. It asks the holder creator for a holder using the
 * type's ordinal and tags the view with that holder so the holder can be read back from the view.
 * It applies the bottom margin given at construction when that margin is positive.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class LiveEventViewFactory implements ViewFactory2 {
    public final int bottomMarginPx;
    public final LiveEventsViewHolderCreator creator;
    public final LiveEventType viewType;

    public LiveEventViewFactory(LiveEventsViewHolderCreator liveEventsViewHolderCreator, LiveEventType liveEventType, int i) {
        this.creator = liveEventsViewHolderCreator;
        this.viewType = liveEventType;
        this.bottomMarginPx = i;
    }

    @Override
    public final View createView(Context context, ViewGroup group) {
        BaseViewHolder liveEventViewHolder = this.creator.createViewHolder(group, this.viewType.ordinal());
        View view = liveEventViewHolder.itemView;
        view.setTag(liveEventViewHolder);
        // Zero or negative values leave the inflated layout's own bottom margin unchanged.
        if (this.bottomMarginPx > 0) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = this.bottomMarginPx;
        }
        return view;
    }
}
