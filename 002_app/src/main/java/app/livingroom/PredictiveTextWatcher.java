/*
 * onTextChanged finds the word around the cursor and marks whether it should be replaced, and
 * afterTextChanged acts on that result. Blank text clears the suggestions, an unmarked word
 * requests suggestions, and a marked word is replaced by the view's default suggestion. Around its
 * own replace, the watcher unregisters itself so the edit does not call back into it. It records
 * the replacement in lastSuggestion, whose text is then passed to the view as context.
 */
package app.livingroom;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.google.common.base.Preconditions;

/**
 * A {@link TextWatcher} that looks up suggestions for the word being edited and can replace it
 * with the default suggestion.
 */
public final class PredictiveTextWatcher
    implements TextWatcher {
  private final PredictiveTextController owner;

  // Whether the current word should be replaced by the default suggestion
  private boolean suppressed;

  public int languageId = Language.ENGLISH.id;
  /**
   * Set by onTextChanged to the range of the word at or before the cursor, or to null when there
   * is none.
   */
  public WordRange currentWord;

  public PredictiveTextWatcher(PredictiveTextController owner) {
    this.owner = owner;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Checks only the word's last character. For a word spanning 4 to 9, spans over 8 to 9 are
    // examined, and any PredictionSpan there ends the method before any lookup or replacement.
    if (s instanceof SpannableStringBuilder) {
      SpannableStringBuilder span = (SpannableStringBuilder) s;
      if (currentWord != null) {
        int end = currentWord.end - 1;
        Object[] spans = span.getSpans(end, end + 1, PredictionSpan.class);
        if (spans != null && spans.length > 0) {
          // Editing a spanned character, do not look up suggestions for it.
          return;
        }
      }
    }

    final PredictiveTextController controller = owner;
    final WordRange word = currentWord;
    final boolean replaceWord = suppressed;

    // The text is blank when it holds no character above a space
    final CharSequence text = controller.editText.getText();
    // Text such as two spaces and a newline counts as blank, because no character is above a
    // space.
    boolean blank = true;
    final int length = text.length();
    for (int index = 0; index < length; index++) {
      if (text.charAt(index) > ' ') {
        blank = false;
        break;
      }
    }
    if (blank) {
      controller.suggestionView.clear();
      controller.pendingWord = null;
      controller.suggestionView.showEmptyState();
      return;
    }

    // Set before the branches, so a marked word that has no default suggestion stays pending with
    // nothing cleared.
    controller.pendingWord = word;
    if (word != null) {
      if (!replaceWord) {
        controller.suggestionView.requestSuggestions(word.text);
        return;
      }
      final SuggestionView suggestionView = controller.suggestionView;
      if (suggestionView.hasDefaultSuggestion()) {
        final String defaultSuggestion = suggestionView.getDefaultSuggestion();
        if (defaultSuggestion != null) {
          Preconditions.checkState(controller.pendingWord != null);
          // The replace below would otherwise trigger this watcher again with the suggestion text.
          controller.editText.removeTextChangedListener(controller.watcher);
          final WordRange pending = controller.pendingWord;
          Preconditions.checkNotNull(pending);
          s.replace(pending.start, pending.end, defaultSuggestion);
          if (controller.usingDictionary) {
            controller.predictor.logDictionarySuggestionAccepted(controller.pendingWord.text,
                defaultSuggestion, 0, controller.suggestionView.getDictionaryVersion());
          } else {
            controller.predictor.logPredictorSuggestionAccepted(controller.pendingWord.text,
                defaultSuggestion, 0, controller.suggestionView.getPredictorModelVersion());
          }
          controller.editText.addTextChangedListener(controller.watcher);
          final WordRange replaced = controller.pendingWord;
          // The new range keeps the start and end of the replaced word.
          controller.lastSuggestion = new WordRange(defaultSuggestion, replaced.start, replaced.end);
        }
        controller.suggestionView.clear();
        controller.pendingWord = null;
      }
    } else {
      controller.suggestionView.clear();
      controller.pendingWord = null;
    }
    // Reached after a replacement, after a cleared null word, and when there was no default
    // suggestion. A plain suggestion request returns before this point.
    controller.suggestionView.updateContext(controller.lastSuggestion.text);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // getSelectionStart gives -1 when there is no selection, which becomes 0 here.
    int cursorPos = Math.max(owner.editText.getSelectionStart(), 0); // 0 if selection is -1
    String str = s.toString();
    suppressed = false;
    final int inputLength = TextLengthUtil.length(str);

    if (owner.skipNextUpdate) {
      owner.skipNextUpdate = false;
      cursorPos = inputLength;
    }

    // Keep the cursor inside the text.
    if (cursorPos > inputLength) {
      // With a length of 5 and a cursor at 7, the cursor moves to 4; with a length of 0 it stays
      // at 0.
      cursorPos = inputLength - 1;
      if (inputLength == 0) cursorPos = 0;
    }

    // A space just before the cursor ends a word. A pure deletion only looks up the word after the
    // cursor and marks nothing. Any insertion marks the word before the space for replacement.
    if (cursorPos > 0 && s.charAt(cursorPos - 1) == ' ') {
      // End of word.
      if (count == 0) {
        currentWord = null;
        if (cursorPos != inputLength && s.charAt(cursorPos) != ' ') {
          currentWord = WordBoundaryFinder.findWordAt(str, cursorPos, languageId);
        }
        return;
      }
      // When "hello world" is typed with the cursor at 6 before the "w", the lookup runs on
      // "helloworld" at 5 and finds 0 to 10. Because 10 is past 5, the range becomes 0 to 11 in
      // the real text.
      boolean spaceRemoved = false;
      if (cursorPos < inputLength && s.charAt(cursorPos) != ' ') {
        // Cursor in middle of word, remove the space
        str = str.substring(0, cursorPos - 1) + str.substring(cursorPos);
        spaceRemoved = true;
      }
      suppressed = true;
      currentWord = WordBoundaryFinder.findWordAt(str, cursorPos - 1, languageId);
      if (spaceRemoved && currentWord != null && currentWord.end > cursorPos - 1) {
        // Map the range back onto the real text, which still holds the space.
        currentWord = new WordRange(currentWord.text, currentWord.start, currentWord.end + 1);
      }
    } else if (cursorPos > 0 && (s.charAt(cursorPos - 1) == '.'
            || s.charAt(cursorPos - 1) == ','
            || s.charAt(cursorPos - 1) == '!'
            || s.charAt(cursorPos - 1) == '?'
            || s.charAt(cursorPos - 1) == ';'
            || s.charAt(cursorPos - 1) == ':')) {
      // Sentence punctuation before the cursor also marks the word in front of it for replacement.
      suppressed = true;
      currentWord = WordBoundaryFinder.findWordAt(str, cursorPos - 1, languageId);
    } else {
      // Inside a word, replacement is marked only when the edit removed as many characters as it
      // added, such as one character replaced by one.
      currentWord = WordBoundaryFinder.findWordAt(str, cursorPos, languageId);
      if (count == before) {
        suppressed = true;
      }
    }
  }
}
