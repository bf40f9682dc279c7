package app.livingroom;

/** The composer's mode; its owner hears each change. */
public class ComposerModeState extends ObservableState {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
        if (this.changeListener != null) {
            this.changeListener.run();
        }
    }
}
