/*
 * Holds the state shared by an EditText, its suggestion view and the PredictiveTextWatcher
 * attached to it. That state covers the word waiting for replacement, the last accepted suggestion
 * and whether logging goes to the dictionary or the predictor. The watcher reads and writes these
 * public fields on every edit, and the static helpers set its language or reattach it.
 */
package app.livingroom;

import android.text.TextWatcher;
import android.widget.EditText;

public final class PredictiveTextController {
  public final PredictionEngine predictor;
  public final LanguageSettings localeSettings;
  public InjectionScope injectionScope;
  public EditText editText;
  public SuggestionView suggestionView;
  public TextWatcher watcher;
  /**
   * When set, the watcher's next onTextChanged places the cursor at the end of the text and clears
   * this flag.
   */
  public boolean skipNextUpdate;
  public WordRange pendingWord;
  public WordRange lastSuggestion;
  public boolean usingDictionary;
  public SuggestionListener listener;

  public PredictiveTextController(
      InjectorContext ic,
      EditText inputText,
      SuggestionView suggestions,
      SuggestionListener controllerListener) {
    injectionScope = new InjectionScope(0, ic);
    predictor = PredictionEngine.getInstance(ic);
    localeSettings = LanguageSettings.getInstance(ic);
    editText = inputText;
    suggestionView = suggestions;
    watcher = new PredictiveTextWatcher(this);
    listener = controllerListener;
    pendingWord = new WordRange(null, 0, 0);
    lastSuggestion = new WordRange(null, 0, 0);
  }

  /**
   * The selected language is used only when the suggestion view has a dictionary enabled.
   * Otherwise English is used and usingDictionary goes false, which sends acceptance logging to
   * the predictor.
   */
  public static void updateWatcherLanguage(PredictiveTextController controller) {
    final TextWatcher watcher = controller.watcher;
    if (watcher instanceof PredictiveTextWatcher) {
      if (controller.suggestionView.isDictionaryEnabled()) {
        ((PredictiveTextWatcher) watcher).languageId = controller.localeSettings.language.id;
        controller.usingDictionary = true;
      } else {
        ((PredictiveTextWatcher) watcher).languageId = Language.ENGLISH.id;
        controller.usingDictionary = false;
      }
    }
  }

  /**
   * Removing the watcher before adding it keeps it registered once. pendingWord becomes null while
   * lastSuggestion is reset to an empty range.
   */
  public final static void resetWatcher(PredictiveTextController controller) {
    controller.editText.removeTextChangedListener(controller.watcher);
    controller.editText.addTextChangedListener(controller.watcher);
    controller.pendingWord = null;
    controller.lastSuggestion = new WordRange(null, 0, 0);
  }
}
