package app.livingroom;

/** An action of the composer's interface, logged under its name. */
public final class InterfaceActionPlugin {
    public final String name;
    public final ComposerActionLogger actionLogger;

    public InterfaceActionPlugin(String name, ComposerActionLogger actionLogger) {
        this.name = name;
        this.actionLogger = actionLogger;
    }
}
