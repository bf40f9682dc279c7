package app.livingroom;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

/**
 * Turns the stickers a user edits in place (polls, star ratings) into sticker params: it finds
 * the params of the sticker being edited and reads what was typed into it.
 */
public final class InspirationEditableStickerUtil {
    public final ScopeSnapshot injector;

    public InspirationEditableStickerUtil(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(5, injectorContext);
    }

    /** The params of the first sticker of this type, or null when none is placed. */
    public static InspirationStickerParams findStickerParams(ImmutableList stickers, InspirationStickerType stickerType) {
        if (stickers != null) {
            for (Object sticker : stickers) {
                InspirationStickerParams params = (InspirationStickerParams) sticker;
                if (params.getStickerType() == stickerType) {
                    return params;
                }
            }
        }
        return null;
    }

    /** What was typed, trimmed; a field left empty keeps the question its hint shows. */
    public static String getText(EditText editText) {
        Editable text = editText.getText();
        String typed = text == null ? "" : text.toString().trim();
        if (typed.isEmpty() && editText.getHint() != null) {
            return editText.getHint().toString();
        }
        return typed;
    }

    /** The params of the placed sticker with this id, among the media's overlays; null when none. */
    public static InspirationStickerParams findMatchingSticker(ImmutableList overlays, String stickerId) {
        if (overlays != null && stickerId != null) {
            for (Object overlay : overlays) {
                InspirationStickerParams params = ((InspirationOverlayParamsHolder) overlay).stickerParams;
                if (params != null && stickerId.equals(params.getId())) {
                    return params;
                }
            }
        }
        return null;
    }

    /** Lets the sticker's view be drawn into a bitmap when its edit is committed. */
    public final void registerView(View stickerView) {
        stickerView.setDrawingCacheEnabled(true);
    }

    /** Gives the question its text style; the rating bar below it shows the stars as they are. */
    public final void setupRatingBar(View stickerView, StarRatingBar ratingBar, EditText questionEditText, int textStyle) {
        questionEditText.setTextAppearance(stickerView.getContext(), textStyle);
    }
}
