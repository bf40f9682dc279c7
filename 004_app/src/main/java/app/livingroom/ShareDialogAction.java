package app.livingroom;

/** What one button of the share dialog does when it is pressed. */
public interface ShareDialogAction {
    void execute();
}
