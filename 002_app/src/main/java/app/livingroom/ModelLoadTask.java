package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/**
 * Looks up the suggestions for the text typed. The model is read in place and gives no lookups of
 * its own, so the word typed stands as its own suggestion.
 */
public final class ModelLoadTask implements Callable<TransliterationResult> {
    public final TransliterationComponents components;
    public final String inputText;
    public final String inputContext;

    public ModelLoadTask(TransliterationComponents components, String inputText, String inputContext) {
        this.components = components;
        this.inputText = inputText;
        this.inputContext = inputContext;
    }

    @Override
    public final TransliterationResult call() {
        final String word = this.inputText.trim();
        return new TransliterationResult(this.inputText, word.isEmpty() ? ImmutableList.<String>of() : ImmutableList.of(word));
    }
}
