package app.livingroom;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * The transliteration screen's fragment: the text being written, the suggestions for it, and the
 * logger of what the writer does with them.
 */
public class SuggestionListener extends Fragment {
    public PredictionEngine logger;
    public SuggestionView suggestionView;
    public EditText editText;
    public final SuggestionTimer timer = new SuggestionTimer(Clock.SYSTEM);
    public final TransliterationTextState textState = new TransliterationTextState();
}
