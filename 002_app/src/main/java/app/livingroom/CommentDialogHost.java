package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyScope;

/** The comment dialog as the views inside it see it: its keyboard, its sticker picker and the audience of the comment. */
public interface CommentDialogHost {
    void showKeyboard();

    boolean isKeyboardVisible();

    void hideStickerPicker();

    GraphQLPrivacyScope getPrivacyScope();

    /** Told when the sticker picker's stickers have loaded. */
    default void onStickersLoaded() {
    }
}
