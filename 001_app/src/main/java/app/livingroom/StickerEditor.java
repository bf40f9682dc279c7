package app.livingroom;

import android.graphics.PointF;
import android.view.View;

/**
 * An editor for a sticker that is edited in place (a poll, a star rating): its view, activated at
 * a touch and committed back into the sticker's params.
 */
public interface StickerEditor {
    InspirationStickerType getType();

    void activate(PointF point);

    void commit();

    void hideKeyboard();

    void setEditable(boolean editable);

    void setText(String text);

    View getView();

    void reset();

    void setBackgroundColor(int color);
}
