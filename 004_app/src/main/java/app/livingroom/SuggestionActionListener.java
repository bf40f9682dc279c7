package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** What a conversation's suggestion row does with a tapped suggestion; the composer implements it. */
public interface SuggestionActionListener {
    /** A user to mention, or the mention button itself (userId and name null, fromButton true). */
    void onMentionClicked(Long userId, String name, boolean fromButton);

    void onTextClicked(String text);

    void onEmojiClicked(String emoji);

    void onStickerButtonClicked();

    /** A suggested sticker, as its model carries it. */
    void onStickerClicked(GQLTypeModelWTreeShape1S0000000 sticker);
}
