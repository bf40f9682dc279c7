package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.ipc.inspiration.model.InspirationEditingData;

/** Reads what the camera's edits put on a piece of media. */
public final class InspirationEditingUtil {
    private InspirationEditingUtil() {
    }

    /**
     * The overlays on the media for the editing analytics, in drawing order and joined by commas:
     * a sticker by its type, a text overlay as TEXT; null when there are none.
     */
    public static String getOverlayInfo(InspirationEditingData editingData) {
        StringBuilder info = new StringBuilder();
        for (Object overlay : editingData.overlayParams) {
            InspirationOverlayParamsHolder holder = (InspirationOverlayParamsHolder) overlay;
            String kind = holder.stickerParams != null ? String.valueOf(holder.stickerParams.getStickerType())
                    : holder.textParams != null ? "TEXT" : null;
            if (kind != null) {
                if (info.length() > 0) {
                    info.append(',');
                }
                info.append(kind);
            }
        }
        return info.length() == 0 ? null : info.toString();
    }
}
