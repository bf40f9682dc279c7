package app.livingroom;

import android.graphics.PointF;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/** The state of the album header: whether its description is expanded, and the cover's focus point. */
public final class AlbumHeaderState extends StateContainer {
    @Comparable(type = 3)
    public boolean isMessageExpanded;

    @Comparable(type = 13)
    public PointF adjustedFocusPoint;

    /** Type 0 sets isMessageExpanded, type 1 the focus point. */
    @Override
    public void applyStateUpdate(StateUpdate update) {
        Object[] args = update.args;
        switch (update.type) {
            case 0:
                this.isMessageExpanded = (Boolean) args[0];
                return;
            case 1:
                this.adjustedFocusPoint = (PointF) args[0];
                return;
            default:
                return;
        }
    }
}
