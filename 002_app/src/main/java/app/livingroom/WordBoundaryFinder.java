/*
 * Finds the word at or just before a position in Hindi or English text and returns its text and
 * range. The text is split into chunks by a lookaround pattern for the language, so letter runs
 * and single non-letter characters come out as separate chunks. findWordAt walks the chunks while
 * adding up their offsets and tests each candidate against that language's word pattern. A
 * language without a split pattern yields null.
 */
package app.livingroom;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Find boundaries of a word / token at a position in a string.
 */
public final class WordBoundaryFinder {

  private static SparseArray wordPatterns; // 2 items
  private static SparseArray splitPatterns; // 2 items

  static {
    final SparseArray sparseArray = new SparseArray();
    wordPatterns = sparseArray;
    // A Hindi word is a run of characters from U+0900 to U+097F; an English word is a run of ASCII
    // letters.
    sparseArray.put(Language.HINDI.id, Pattern.compile("[" + '\u0900' + '-' + '\u097f' + "]+"));
    wordPatterns.put(Language.ENGLISH.id, Pattern.compile("[a-zA-Z]+"));
    final SparseArray sparseArray2 = new SparseArray();
    splitPatterns = sparseArray2;
    // Both split patterns are zero-width and cut before and after every non-letter. For example,
    // "hi, yo" splits into "hi", ",", " " and "yo".
    sparseArray2.put(
        Language.HINDI.id,
        Pattern.compile(
            "("
                + ("(?<=[^" + '\u0900' + '-' + '\u097f' + "])")
                + "|"
                + ("(?=[^" + '\u0900' + '-' + '\u097f' + "])")
                + ")"));
    splitPatterns.put(
        Language.ENGLISH.id,
        Pattern.compile("((?<=[^a-zA-Z])|(?=[^a-zA-Z]))"));
  }

  public static WordRange findWordAt(String text, int index, int languageId)
      throws IndexOutOfBoundsException, IllegalStateException {
    final int length = TextLengthUtil.length(text);
    if (length == 0) {
      return null;
    }

    // Preconditions:
    // 0 <= index <= text.length()
    if (index > length) {
      throw new IndexOutOfBoundsException();
    }

    final Pattern pattern = (Pattern) splitPatterns.get(languageId);
    if (pattern == null) {
      return null;
    }

    final String[] parts = pattern.split(text);
    final List<WordRange> regions = new ArrayList<WordRange>(parts.length);
    int strStart = 0;
    int strEnd = 0;
    for (int i = 0, length2 = parts.length; i < length2; i++) {
      final String str = parts[i];
      strEnd += str.length();
      final WordRange wr = new WordRange(str, strStart, strEnd);
      regions.add(wr);

      // For "hi yo" at 2, the chunk is " ", which is not a word. The chunk before it, "hi", is a
      // word, so the range 0 to 2 is returned. At 3, the result is "yo" from 3 to 5.
      if (index >= strStart && index < strEnd) {
        // mid-word?
        if (matcherFor(str, languageId).matches()) {
          return wr;
        }
        // at the start of a word?
        if (i > 0 && matcherFor(parts[i - 1], languageId).matches()) {
          return regions.get(regions.size() - 2);
        }
        // we're not in a word.
        return null;
      }

      strStart = strEnd;
    }

    // unexpected, case was handled above in the loop.
    if (index != length) {
      // Only an index equal to the length gets here. For "hi yo" at 5, the last chunk "yo" is
      // returned as 3 to 5.
      throw new IllegalStateException();
    }
    // in the case of no space character, return the last word, which must yield the same match.
    if (!matcherFor(parts[parts.length - 1], languageId).matches()) {
      return null;
    }
    return regions.get(regions.size() - 1);
  }

  private static Matcher matcherFor(String str, int languageId) {
    final Pattern p = (Pattern) wordPatterns.get(languageId);
    if (p == null) {
      throw new IllegalStateException();
    }
    return p.matcher(str);
  }
}
