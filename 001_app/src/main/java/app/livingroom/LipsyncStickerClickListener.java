package app.livingroom;

import android.view.View;

/** A tap on the lipsync sticker opens the music sheet. */
public final class LipsyncStickerClickListener implements View.OnClickListener {
    public final LipsyncPlugin plugin;

    public LipsyncStickerClickListener(LipsyncPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        this.plugin.showMusicSheet();
    }
}
