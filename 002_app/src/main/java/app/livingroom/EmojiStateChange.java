package app.livingroom;

import com.facebook.ui.emoji.model.Emoji;

/**
 * Event payload pairing an emoji with the Integer state reported by
 * HotLikeEmojiComponent.onStateChanged.
 */
public final class EmojiStateChange implements EventPayload2 {
	public final Emoji emoji;
	public final Integer state;

	public EmojiStateChange(Integer state, Emoji emoji) {
		this.state = state;
		this.emoji = emoji;
	}
}
