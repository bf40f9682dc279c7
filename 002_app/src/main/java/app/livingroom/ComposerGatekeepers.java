package app.livingroom;

public class ComposerGatekeepers {
    public ScopeSnapshot injector;

}
