package app.livingroom;

/** A dialog container as the content inside it holds it. */
public interface DialogContainerHandle {
}
