/*
 * Retry action for the sticker failure snackbar: it runs the sticker fetch again for the
 * callback's fetcher while its composer holder can still be reached.
 */
package app.livingroom;

import android.view.View;

public final class StickerRetryClickListener implements View.OnClickListener {
	
	public final StickerReshareCallback callback;
	
	public StickerRetryClickListener(StickerReshareCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void onClick(View view) {
		// A released holder makes the click do nothing.
		if (this.callback.fetcher.modelRef.get() != null) {
			InspirationStickerImageFetcher fetcher = this.callback.fetcher;
			InspirationStickerImageFetcher.fetchStickerImages(fetcher, (ComposerStateHolder) fetcher.modelRef.get());
		}
	}
}
