package app.livingroom;

import com.facebook.ui.emoji.model.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the app's emoji set into sticker suggestions: each emoji the emoji helper knows becomes an
 * emoji sticker, tracked by its position in the list. The listener is the one the suggestions
 * are made for.
 */
public final class EmojiSuggestionHelper {
    private final ScopeSnapshot injectorRef;
    private final EmojiSuggestionListener listener;

    public EmojiSuggestionHelper(InjectorContext injector, EmojiSuggestionListener listener) {
        this.injectorRef = new ScopeSnapshot(1, injector);
        this.listener = listener;
    }

    public final List parseEmojiSuggestions() {
        List emojis = ((EmojiHelper) ServiceLocator.getInstance(0, 9398, this.injectorRef)).getEmojis();
        List suggestions = new ArrayList();
        if (emojis != null) {
            for (Object emoji : emojis) {
                if (emoji instanceof Emoji) {
                    suggestions.add(emoji);
                }
            }
        }
        return suggestions;
    }

    public final StickerSuggestion createEmojiSticker(Emoji emoji, int index) {
        return new EmojiStickerSuggestion(emoji, String.valueOf(index));
    }
}
