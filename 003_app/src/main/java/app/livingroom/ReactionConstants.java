/*
 * Static tables linking seven reaction emoji strings to drawables and names. EMOJIS and ICON_IDS
 * are parallel arrays: index i in one matches index i in the other, so reordering one alone pairs
 * an emoji with the wrong icon. The two icon maps add an eighth key that is in neither array, so a
 * NAME_BY_EMOJI lookup for that key returns null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

public final class ReactionConstants {
  public static final String[] EMOJIS =
      new String[] {
        "\u2764", // heart
        "\uD83D\uDE06", // haha
        "\uD83D\uDE2E", // wow
        "\uD83D\uDE22", // sad
        "\uD83D\uDE20", // angry
        "\uD83D\uDC4D", // thumbs up
        "\uD83D\uDC4E", // thumbs down
      };

  /**
   * Uses the _active drawables, which are separate from the drawables in the maps below.
   */
  public static final int[] ICON_IDS =
      new int[] {
        R.drawable.ufi_heart_active,
        R.drawable.ufi_haha_active,
        R.drawable.ufi_wow_active,
        R.drawable.ufi_sad_active,
        R.drawable.ufi_angry_active,
        R.drawable.ufi_like_active,
        R.drawable.ufi_thumbsdown_active,
      };

  /**
   * ImmutableMap.Builder throws at build() on a repeated key, so each emoji may appear only once
   * here.
   */
  public static final ImmutableMap<String, Integer> ICON_BY_EMOJI =
      ImmutableMap.<String, Integer>builder()
          .put(EMOJIS[0], R.drawable.reaction_heart)
          .put(EMOJIS[1], R.drawable.reaction_haha)
          .put(EMOJIS[2], R.drawable.reaction_wow)
          .put(EMOJIS[3], R.drawable.reaction_sad)
          .put(EMOJIS[4], R.drawable.reaction_angry)
          .put(EMOJIS[5], R.drawable.reaction_like)
          .put(EMOJIS[6], R.drawable.reaction_dislike)
          .put("\uD83D\uDE0D", R.drawable.reaction_love) // love
          .build();

  /**
   * Same eight keys as ICON_BY_EMOJI, mapped to the small drawable variants.
   */
  public static final ImmutableMap<String, Integer> SMALL_ICON_BY_EMOJI =
      ImmutableMap.<String, Integer>builder()
          .put(EMOJIS[0], R.drawable.reaction_heart_small)
          .put(EMOJIS[1], R.drawable.reaction_haha_small)
          .put(EMOJIS[2], R.drawable.reaction_wow_small)
          .put(EMOJIS[3], R.drawable.reaction_sad_small)
          .put(EMOJIS[4], R.drawable.reaction_angry_small)
          .put(EMOJIS[5], R.drawable.reaction_like_small)
          .put(EMOJIS[6], R.drawable.reaction_dislike_small)
          .put("\uD83D\uDE0D", R.drawable.reaction_love_small) // love
          .build();

  /**
   * Keys are written as literals rather than EMOJIS entries, so they must be kept equal to the
   * array by hand. The map has seven keys and none for the eighth icon key.
   */
  public static final ImmutableMap<String, String> NAME_BY_EMOJI =
      ImmutableMap.<String, String>builder()
          .put("\u2764", "HEART")
          .put("\uD83D\uDE06", "HAHA")
          .put("\uD83D\uDE2E", "WOW")
          .put("\uD83D\uDE22", "SAD")
          .put("\uD83D\uDE20", "ANGRY")
          .put("\uD83D\uDC4D", "THUMBSUP")
          .put("\uD83D\uDC4E", "THUMBSDOWN")
          .build();
}
