package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

/**
 * Breaks a search query or a name into words (binding 26114), the way the bootstrap index stores
 * them: split at whitespace and punctuation, then lower-cased.
 */
public final class WordBreaker {
    public WordBreaker(InjectorLike injector) {
    }

    /** The words of text, split only at whitespace and punctuation so that no word is cut. */
    public final ImmutableList<String> conservativelyBreakWords(String text) {
        ImmutableList.Builder<String> words = ImmutableList.builder();
        if (text != null) {
            for (String word : text.split("[\\s\\p{Punct}]+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words.build();
    }

    /** The words lower-cased, as the index holds them; empty words are dropped. */
    public static ImmutableList<String> normalizeTokens(WordBreaker wordBreaker, List<String> words) {
        ImmutableList.Builder<String> tokens = ImmutableList.builder();
        for (String word : words) {
            if (word != null && !word.isEmpty()) {
                tokens.add(word.toLowerCase(Locale.ROOT));
            }
        }
        return tokens.build();
    }
}
