package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The translation of one story as its see-translation line shows it, shared by every copy of the
 * line: the fetched translation (null until fetched), whether a fetch is running and whether the
 * last one failed, with the status and rating every story translation has.
 */
public final class StoryTranslationState extends TranslationState {
    public GSTModelShape1S0000000 translationModel;
    public boolean isLoading;
    public boolean hasError;
}
