/*
 * Event payload carrying the emoji a HotLikeEmojiComponent click refers to.
 */
package app.livingroom;

import com.facebook.ui.emoji.model.Emoji;

public final class EmojiData implements EventPayload2 {
	public final Emoji emoji;

	public EmojiData(Emoji emoji) {
		this.emoji = emoji;
	}
}
