package app.livingroom;

import com.facebook.ui.emoji.model.Emoji;

/** Told which emoji the user picked. */
public interface EmojiPickerCallback {
    void onEmojiSelected(Emoji emoji, int emojiIndex, boolean isFavorite);
}
