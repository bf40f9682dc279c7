package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;

/** Builds an overlay holder from the sticker or the text it carries. */
public final class InspirationOverlayBuilder {
    public InspirationStickerParams stickerParams;
    public InspirationTextParams textParams;

    public final InspirationOverlayParamsHolder build() {
        return new InspirationOverlayParamsHolder(this);
    }
}
