package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;

/**
 * Lets hosts know when the sticker location has changed, or when the UI
 * should be dismissed.
 */
public interface StickerLocationCallback {
	/**
	 * Called with the newly chosen sticker location.
	 * 
	 * @param stickerLocationInfo
	 *            the chosen location
	 */
	void onStickerLocationChanged(
			InspirationStickerLocationInfo stickerLocationInfo);

	/**
	 * Called when the sticker location UI should be dismissed.
	 */
	void onDismiss();
}
