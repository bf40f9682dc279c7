package app.livingroom;

/** Told when the body of a component dialog is tapped. */
public interface DialogComponentListener {
    void onContentClicked();
}
