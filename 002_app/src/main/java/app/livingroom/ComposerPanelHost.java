package app.livingroom;

public interface ComposerPanelHost {
    Object getPanelController();
}
