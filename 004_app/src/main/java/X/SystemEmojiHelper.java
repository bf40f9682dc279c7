/*
 * Treats a code point as an emoji when it lies in 0x1F000–0x1FAFF or 0x2600–0x27BF, and scans
 * texts one code point at a time. Every drawable lookup returns null, every list of emojis or
 * spans is empty, and both text sizing methods return the text unchanged. findEmoji and
 * isSupported accept only a string that is exactly one such code point.
 */
package X;

import android.graphics.drawable.Drawable;
import android.text.Spannable;

import app.livingroom.EmojiHelper;
import app.livingroom.InjectorContext;

import com.facebook.ui.emoji.model.Emoji;

import java.util.Collections;
import java.util.List;

/**
 * Finds the emojis in texts. The app has no emoji images of its own: the system font draws each
 * emoji, so texts keep their emojis as characters and no emoji has a drawable.
 */
public final class SystemEmojiHelper implements EmojiHelper {
    public final InjectorContext injector;

    public SystemEmojiHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public SystemEmojiHelper() {
        this.injector = null;
    }

    /**
     * A01 and A02 build helpers without an injector; each of the three factories returns a new
     * instance on every call.
     */
    public static SystemEmojiHelper A00(InjectorContext injector) {
        return new SystemEmojiHelper(injector);
    }

    public static SystemEmojiHelper A01() {
        return new SystemEmojiHelper();
    }

    public static SystemEmojiHelper A02() {
        return new SystemEmojiHelper();
    }

    /**
     * The ranges are in code points, not chars: U+1F600, stored as two chars, is read as one code
     * point and falls in the first range.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF);
    }

    @Override
    public boolean containsEmoji(CharSequence s) {
        return s != null && hasEmojiInRange(s, 0, s.length());
    }

    @Override
    public boolean containsEmojiAt(CharSequence s, int i) {
        // An index outside 0 to length-1 gives false rather than throwing. At a high surrogate
        // codePointAt joins the pair; at a lone low surrogate it yields that char, which lies in
        // neither range.
        return s != null && i >= 0 && i < s.length() && isEmoji(Character.codePointAt(s, i));
    }

    private boolean hasEmojiInRange(CharSequence s, int start, int end) {
        // Start and end are clamped to the text, and i steps by one or two chars so each code
        // point is tested once; a start past the end tests nothing.
        for (int i = Math.max(start, 0); i < Math.min(end, s.length()); i += Character.charCount(Character.codePointAt(s, i))) {
            if (containsEmojiAt(s, i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List getEmojis() {
        return Collections.emptyList();
    }

    @Override
    public List getEmojiSpans() {
        return Collections.emptyList();
    }

    @Override
    public Emoji findEmoji(String name) {
        // Builds a new Emoji from the name on each call rather than taking one from a table.
        return isEmojiName(name) ? new Emoji(name) : null;
    }

    @Override
    public Drawable getEmojiDrawable(Emoji emoji) {
        return null;
    }

    @Override
    public Drawable getScaledDrawable(Emoji emoji, int i) {
        return null;
    }

    @Override
    public Drawable getEmojiIcon(Emoji emoji) {
        return null;
    }

    @Override
    public boolean isSupported(Emoji emoji) {
        return emoji != null && isEmojiName(emoji.getText());
    }

    @Override
    public Drawable getScaledDrawableByName(String name, int i) {
        return null;
    }

    @Override
    public Drawable getDrawableByName(String name) {
        return null;
    }

    @Override
    public Drawable getIconByName(String name) {
        return null;
    }

    /** Whether name is the text of one emoji. */
    @Override
    public boolean isEmojiName(String name) {
        // Example: one supplementary emoji has length 2 and charCount 2, so it passes; two emojis
        // have length 4 against charCount 2, so they fail.
        return name != null && !name.isEmpty() && containsEmojiAt(name, 0)
                && Character.charCount(Character.codePointAt(name, 0)) == name.length();
    }

    @Override
    public List getEmojiVariants(Emoji emoji) {
        // Each emoji is its own only variant; null gives an empty list.
        return emoji == null ? Collections.emptyList() : Collections.singletonList(emoji);
    }

    @Override
    public CharSequence sizeText(CharSequence text, int maxTextLengthToProcess) {
        return text;
    }

    @Override
    public CharSequence scaleText(CharSequence text, float maxTextLengthToProcess) {
        return text;
    }

    @Override
    public boolean hasEmojiInRange(Spannable s, int start, int end, int flags, boolean exclude_overriding_emoji_spans) {
        // flags and exclude_overriding_emoji_spans are ignored; only the range scan decides.
        return s != null && hasEmojiInRange((CharSequence) s, start, end);
    }

    @Override
    public boolean hasEmoji(Spannable text) {
        return containsEmoji(text);
    }

    @Override
    public boolean hasEmojiAt(Spannable text, int index) {
        return containsEmojiAt(text, index);
    }
}
