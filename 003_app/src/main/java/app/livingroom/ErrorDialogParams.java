package app.livingroom;

/** What an instant game's error dialog shows: its title, message and the title of its button. */
public final class ErrorDialogParams {
    public String title;
    public String message;
    public String ctaTitle;
}
