/*
 * Deferred event that, on fire, maps its composer key to one MutationEditor callback. Keys are
 * checked in a fixed order and compared with equals. Keys not listed, such as
 * GifKeyboardEvent.START_GIF_PREVIEW or any EmojiKeyboardEvent, fall through with no call.
 */
package app.livingroom;

public final class EventDispatcher3 implements Action {
	private final ComposerEventKey event;
	public final StickerSendRequest payload;
	public final MutationEditor listener;

	public EventDispatcher3(ComposerEventKey eventKey, StickerSendRequest stickerSendRequest, MutationEditor mutationEditor) {
		this.event = eventKey;
		this.payload = stickerSendRequest;
		this.listener = mutationEditor;
	}

	@Override // app.livingroom.Action
	public final void fire() {
		if (StickerKeyboardEvent.OPEN_STICKER_KEYBOARD.equals(this.event)) {
			this.listener.onOpenStickerKeyboard();
		} else if (CloseStickerSearchType.CLOSE_STICKER_SEARCH.equals(this.event)) {
			this.listener.onCloseStickerSearch();
		} else if (GifKeyboardEvent.OPEN_GIF_KEYBOARD.equals(this.event)) {
			this.listener.onOpenGifKeyboard();
		} else if (GifKeyboardEvent.CLOSE_GIF_KEYBOARD.equals(this.event)) {
			this.listener.onCloseGifKeyboard();
		} else if (HotLikeEvent.START_HOT_LIKE.equals(this.event)) {
			this.listener.onStartHotLike();
		} else if (HotLikeEvent.CANCEL_HOT_LIKE.equals(this.event)) {
			this.listener.onCancelHotLike();
		} else if (MessageSendRequestType.MESSAGE_SEND_REQUEST.equals(this.event)) {
			// A send request is routed by the payload's type string, so a null payload or a null
			// or empty type ends fire silently.
			StickerSendRequest stickerSendRequest = this.payload;
			if (stickerSendRequest == null) {
				return;
			}
			String type = stickerSendRequest.type;
			if (StringUtil.isNullOrEmpty(type)) {
				return;
			}
			// The type match is exact and case-sensitive: "gif", "sticker" and "hotlike" each pick
			// one send callback, while for example "GIF" or "emoji" reaches default and does
			// nothing.
			switch (type) {
				case "gif":
					this.listener.onSendGif();
					return;
				case "sticker":
					this.listener.onSendSticker();
					return;
				case "hotlike":
					this.listener.onSendHotLike();
					return;
				default:
					return;
			}
		}
	}
}
