package app.livingroom;

import android.view.View;

/**
 * Holder of one picker grid tile. attachedAt and detachedAt are the times the tile came onto and
 * went off the screen; -1 is unset.
 */
public final class PickerTileViewHolder extends BaseViewHolder {
    public long attachedAt = -1L;
    public long detachedAt = -1L;

    public PickerTileViewHolder(View itemView) {
        super(itemView);
    }
}
