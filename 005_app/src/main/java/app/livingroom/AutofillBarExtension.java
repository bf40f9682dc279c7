package app.livingroom;

/** Shows autofill suggestions in a bar over the keyboard. */
public class AutofillBarExtension extends BrowserExtension {
    public AutofillSuggestionBar autofillBar;
}
