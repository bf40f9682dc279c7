package app.livingroom;

/** The screen that hosts the composer's panel: the panel is shown or hidden with the composer. */
public interface ComposerPanelHost {
    PanelController getPanelController();

    /** The composer's panel over the preview. */
    interface PanelController {
        void setPanelVisible(boolean visible);
    }

    /** The panel open over the composer, null while none is. */
    Object getActivePanel();
}
