package app.livingroom;

import android.view.View;

/**
 * Brings an attached sticker pack view or grid up to the adapter's current color scheme, which may
 * have changed while it was detached.
 */
public final class StickerViewAttachListener implements View.OnAttachStateChangeListener {
    public final StickerTabbedPagerAdapter adapter;
    public final Object holder;

    public StickerViewAttachListener(StickerTabbedPagerAdapter adapter, Object holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (this.holder instanceof PackViewHolder) {
            ((PackViewHolder) this.holder).view.setColorScheme(this.adapter.colorScheme);
        } else if (this.holder instanceof StickerGridHolder) {
            ((StickerGridHolder) this.holder).view.setColorScheme(this.adapter.colorScheme);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
