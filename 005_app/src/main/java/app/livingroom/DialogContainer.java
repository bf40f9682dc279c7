package app.livingroom;

/** The container that the app's full-screen dialogs are shown in, while one is open. */
public interface DialogContainer extends DialogContainerHandle {
}
