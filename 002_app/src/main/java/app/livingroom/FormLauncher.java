package app.livingroom;

/** Opens a form of the live broadcast composer (title, tags, schedule ...) over the composer. */
public interface FormLauncher {
    void launch(int formType);
}
