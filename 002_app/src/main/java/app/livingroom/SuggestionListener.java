/*
 * onCreateView builds the screen in code: a vertical layout with a comment text field above a
 * transliteration view, both full width. It keeps both views in fields and wires them together
 * through a PredictiveTextController, which also receives this fragment. The timer and text state
 * exist from construction, but the logger, views and controller stay null until onCreateView runs.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * The transliteration screen's fragment: the text being written, the suggestions for it, and the
 * logger of what the writer does with them.
 */
public class SuggestionListener extends Fragment {
    public PredictionEngine logger;
    public SuggestionView suggestionView;
    public EditText editText;
    public PredictiveTextController predictiveTextController;
    public final SuggestionTimer timer = new SuggestionTimer(Clock.SYSTEM);
    public final TransliterationTextState textState = new TransliterationTextState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The one locator taken from the context supplies both the logger and the controller.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.logger = PredictionEngine.getInstance(serviceLocator);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        CommentEditText commentEditText = new CommentEditText(getContext());
        commentEditText.setHint(R.string.transliteration_hint);
        TransliterationView transliterationView = new TransliterationView(getContext());
        layout.addView(commentEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(transliterationView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.editText = commentEditText;
        this.suggestionView = transliterationView;
        // Created only after both views exist, since the controller takes them as arguments.
        this.predictiveTextController = new PredictiveTextController(serviceLocator, commentEditText, transliterationView, this);
        // The new controller is brought up to date before the layout is returned: first its
        // watcher's language is set, then the watcher is reset.
        PredictiveTextController.updateWatcherLanguage(this.predictiveTextController);
        PredictiveTextController.resetWatcher(this.predictiveTextController);
        return layout;
    }
}
