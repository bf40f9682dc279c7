package app.livingroom;

import android.view.View;

/** A tap on the loading row reloads what the keyboard keeps on the device: its header and DIY stickers. */
public final class LoadingClickListener implements View.OnClickListener {
    public final StickerTabbedPagerAdapter adapter;

    public LoadingClickListener(StickerTabbedPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        StickerTabbedPagerAdapter.refreshTabHeaderAndDiyStickers(this.adapter);
    }
}
