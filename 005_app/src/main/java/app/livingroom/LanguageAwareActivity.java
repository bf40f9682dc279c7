package app.livingroom;

/**
 * An activity that handles the app's language itself, so it is never sent to wait for strings.
 */
public interface LanguageAwareActivity {
}
