package app.livingroom;

/** Starts a nux once the view it shows in is loaded; loading a second view before unloading replaces the first. */
public abstract class NuxStarter {
    public NuxView loadedView;
}
