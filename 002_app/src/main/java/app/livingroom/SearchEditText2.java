package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A search field that holds picked tokens, each a TokenSpan over its text, followed by what the
 * user is typing. A backspace right after a token removes the whole token.
 */
public class SearchEditText2 extends SearchEditText {
    public InputDoneListener inputDoneListener;
    public ClearButtonMode clearButtonMode = ClearButtonMode.NEVER;
    public boolean deleteEnabled = true;

    public SearchEditText2(Context context) {
        super(context);
    }

    public SearchEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picked tokens in the order they stand in the text. */
    public final TokenSpan[] getPickedTokenSpans() {
        final Editable text = getText();
        TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
        Arrays.sort(spans, new Comparator<TokenSpan>() {
            @Override
            public int compare(TokenSpan first, TokenSpan second) {
                return text.getSpanStart(first) - text.getSpanStart(second);
            }
        });
        return spans;
    }

    /** The text outside every token, as the user typed it. */
    public final String getUserEnteredPlainText() {
        Editable text = getText();
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (!isTokenText(text, i)) {
                plain.append(text.charAt(i));
            }
        }
        return plain.toString();
    }

    /** Whether the character at index belongs to a token, counting the space that ends one. */
    private static boolean isTokenText(Editable text, int index) {
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if ((index >= start && index < end) || (index == end && text.charAt(index) == ' ')) {
                return true;
            }
        }
        return false;
    }

    /** Replaces the typed text with plainText and keeps the tokens. */
    public static void setPlainText(SearchEditText2 editText, String plainText) {
        Editable text = editText.getText();
        for (int i = text.length() - 1; i >= 0; i--) {
            if (!isTokenText(text, i)) {
                text.delete(i, i + 1);
            }
        }
        text.append(plainText);
        editText.setSelection(text.length());
    }

    /** Puts the token after the tokens already picked, in place of the typed text. */
    public final void addToken(SuggestionItem token) {
        setPlainText(this, "");
        Editable text = getText();
        String label = token.getDisplayName() == null ? "" : token.getDisplayName();
        int start = text.length();
        text.append(label);
        text.setSpan(new TokenSpan(token, 0x331877F2), start, text.length(), Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(' ');
        setSelection(text.length());
    }

    /** Takes the token and its text out of the field; moveCursorToEnd puts the cursor after the rest. */
    public final void removeToken(SuggestionItem token, boolean moveCursorToEnd) {
        Editable text = getText();
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            if (span.item == token || (span.item != null && span.item.equals(token))) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                if (end < text.length() && text.charAt(end) == ' ') {
                    end++;
                }
                text.removeSpan(span);
                text.delete(start, end);
            }
        }
        if (moveCursorToEnd) {
            setSelection(text.length());
        }
    }

    /** Ends a run of token changes: the cursor goes after the tokens and the typed text. */
    public final void commitTokens() {
        setSelection(getText().length());
    }

    public static boolean isDeleteEnabled(SearchEditText2 editText) {
        return editText.deleteEnabled && editText.isEnabled();
    }

    /**
     * Runs before a backspace. When the cursor sits right after a token, the whole token is removed
     * here and false says the backspace is used up; otherwise true lets it delete one character.
     */
    public static boolean prepareDelete(SearchEditText2 editText, boolean fromInputConnection) {
        int cursor = editText.getSelectionStart();
        if (cursor <= 0 || cursor != editText.getSelectionEnd()) {
            return true;
        }
        Editable text = editText.getText();
        for (TokenSpan span : text.getSpans(0, cursor, TokenSpan.class)) {
            int end = text.getSpanEnd(span);
            if (end == cursor || (end == cursor - 1 && text.charAt(end) == ' ')) {
                int start = text.getSpanStart(span);
                text.removeSpan(span);
                text.delete(start, cursor);
                return false;
            }
        }
        return true;
    }

    public final void setClearButtonMode(ClearButtonMode mode) {
        this.clearButtonMode = mode;
    }

    /** The height an accessory button beside the text gets: the field's inner height. */
    public static float getAccessoryButtonHeight(SearchEditText2 editText) {
        return editText.getHeight() - editText.getPaddingTop() - editText.getPaddingBottom();
    }
}
