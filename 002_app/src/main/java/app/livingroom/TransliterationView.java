/*
 * Shows transliteration suggestions as a horizontal row of text entries, keeping them in a list
 * whose first entry is the default suggestion. Each showSuggestions call clears the row first, so
 * only the latest set is shown. requestSuggestions shows the typed word as its only suggestion,
 * showEmptyState shows the initial suggestions for an empty query, and reset also forgets the
 * context string set by updateContext.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of suggestions under the transliteration text: one entry per suggestion, the first the
 * default that a word break takes. Without a downloaded model or dictionary the word typed stands
 * as its own suggestion.
 */
public class TransliterationView extends LinearLayout implements SuggestionView {
    private final List<String> suggestions = new ArrayList<>();
    /**
     * Got with a null injector; its language decides the code getCurrentLanguageCode reports.
     */
    private final LanguageSettings languageSettings = LanguageSettings.getInstance(null);
    public String query;
    public String context;
    public boolean scriptKeyboard;

    public TransliterationView(Context context) {
        this(context, null);
    }

    public TransliterationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The suggestions an empty query shows: none until a model gives some. */
    public List<String> getInitialSuggestions() {
        return ImmutableList.of();
    }

    public void showSuggestions(String query, ImmutableList<String> suggestions) {
        // Clearing first drops the previous views and list, so entries never pile up across calls.
        clear();
        this.query = query;
        this.suggestions.addAll(suggestions);
        for (String suggestion : suggestions) {
            TextView entry = new TextView(getContext());
            entry.setText(suggestion);
            // Raw pixels, not dp: 24 left and right, 12 top and bottom.
            entry.setPadding(24, 12, 24, 12);
            addView(entry);
        }
    }

    public void setScriptKeyboard(boolean scriptKeyboard) {
        this.scriptKeyboard = scriptKeyboard;
    }

    @Override
    public boolean isDictionaryEnabled() {
        return false;
    }

    @Override
    public void clear() {
        this.suggestions.clear();
        this.query = null;
        removeAllViews();
    }

    @Override
    public void reset() {
        clear();
        this.context = null;
    }

    @Override
    public void showEmptyState() {
        // getInitialSuggestions gives an empty list, so the empty state shows no entries and
        // hasDefaultSuggestion turns false.
        showSuggestions("", ImmutableList.copyOf(getInitialSuggestions()));
    }

    @Override
    public void requestSuggestions(String word) {
        // Typing "namaste" shows one entry, "namaste", which also becomes the default suggestion.
        showSuggestions(word, ImmutableList.of(word));
    }

    @Override
    public void updateContext(String context) {
        this.context = context;
    }

    @Override
    public boolean hasDefaultSuggestion() {
        return !this.suggestions.isEmpty();
    }

    @Override
    public String getDefaultSuggestion() {
        // Null on an empty row; hasDefaultSuggestion tells the two cases apart.
        return this.suggestions.isEmpty() ? null : this.suggestions.get(0);
    }

    @Override
    public int getDictionaryVersion() {
        return 0;
    }

    @Override
    public int getPredictorModelVersion() {
        return 0;
    }

    @Override
    public String getCurrentLanguageCode() {
        // Any language other than Hindi reports "en".
        return this.languageSettings.language == Language.HINDI ? "hi" : "en";
    }
}
