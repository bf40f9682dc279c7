/*
 * Shows the pack's name above its artist in a vertical layout, and the whole row is the click
 * target. setStickerPack and setColorScheme may be called in any order, and again later.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.stickers.model.StickerPack;

/** A sticker pack the viewer can open: its name and artist; a tap goes to the listener. */
public final class StickerPackView extends LinearLayout {
    public final TextView nameView;
    public final TextView artistView;
    public PackViewListener listener;
    public StickerPack stickerPack;

    public StickerPackView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.nameView = new TextView(context);
        this.artistView = new TextView(context);
        addView(this.nameView);
        addView(this.artistView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it can be set or replaced after
                // construction; with none set, a tap does nothing.
                if (listener != null) {
                    listener.onPackClicked();
                }
            }
        });
    }

    public final void setStickerPack(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
        // A null pack clears both lines of text.
        this.nameView.setText(stickerPack == null ? null : stickerPack.name);
        this.artistView.setText(stickerPack == null ? null : stickerPack.artist);
    }

    public final void setColorScheme(StickerColorScheme colorScheme) {
        setBackgroundColor(colorScheme == null ? 0 : colorScheme.getBackgroundColor());
        // With a null scheme the background becomes color 0 and both texts keep their current
        // color.
        if (colorScheme != null) {
            this.nameView.setTextColor(colorScheme.getPrimaryText().getColor());
            this.artistView.setTextColor(colorScheme.getPrimaryText().getColor());
        }
    }
}
