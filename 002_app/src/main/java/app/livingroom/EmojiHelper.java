/*
 * Contract for finding emoji, turning them into drawables or icons, and detecting or resizing
 * emoji inside text and spannables. Implementations are passed to HotLikeEmojiComponent as its
 * emojiRenderer, which calls getEmojiIcon when building its layout and getEmojiDrawable on state
 * changes.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.text.Spannable;

import com.facebook.ui.emoji.model.Emoji;

import java.util.List;

public interface EmojiHelper {

  /**
   * Computed once, when the interface is first initialised, from createMarker's return value.
   */
  public static final String marker = createMarker();

  static String createMarker() {
    new String(Character.toChars(0x1F44D));
    // The code point is above 0xFFFF, so Character.toChars yields a two-char surrogate pair and
    // the marker string has length 2.
    return new String(Character.toChars(0xF0000));
  }

  boolean containsEmoji(CharSequence s);

  boolean containsEmojiAt(CharSequence s, int i);

  List getEmojis();

  List getEmojiSpans();

  Emoji findEmoji(String name);

  Drawable getEmojiDrawable(Emoji emoji);

  Drawable getScaledDrawable(Emoji emoji, int i);

  Drawable getEmojiIcon(Emoji emoji);

  boolean isSupported(Emoji emoji);

  Drawable getScaledDrawableByName(String name, int i);

  Drawable getDrawableByName(String name);

  Drawable getIconByName(String name);

  boolean isEmojiName(String name);

  List getEmojiVariants(Emoji emoji);

  CharSequence sizeText(CharSequence text, int maxTextLengthToProcess);

  CharSequence scaleText(CharSequence text, float maxTextLengthToProcess);

  boolean hasEmojiInRange(Spannable s, int start, int end,
                                 int flags, boolean exclude_overriding_emoji_spans);

  boolean hasEmoji(Spannable text);

  boolean hasEmojiAt(Spannable text, int index);
}
