package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The footer of the live composer form: its trays (tags, formats, ...) and the primary, secondary
 * and extra controls below them. It hears the inspiration panel through visibilityListener, and
 * owns the footer view, the footer's own controller and the form dialog, which release with it.
 */
public final class FormFooterController extends ControllerBase {
    /** Index of the tags tray in trays. */
    public static final int TAGS_TRAY = 0;

    public final LiveBroadcastComposer owner;
    public final List<View> trays = new ArrayList<>();
    public VisibilityListener visibilityListener;
    public ViewBindingController footerView;
    public ControllerBase footerController;
    public FormDialogController dialogController;
    public View primaryControl;
    public View secondaryControl;
    public View extraControl;
    public boolean stopped;
    /** Whether the broadcast goes out as audio alone, the format the formats tray may pick. */
    public boolean audioOnly;
    public TorchButtonController torchButtonController;

    public FormFooterController(ControllerHost host, LiveBroadcastComposer owner) {
        super(host);
        this.owner = owner;
    }

    public final void setAudioOnly(boolean enabled) {
        this.audioOnly = enabled;
    }

    /** Stops the footer: its trays hide and its controls no longer take input. */
    public final void stop() {
        this.stopped = true;
        for (int i = 0; i < this.trays.size(); i++) {
            TrayUtil.setTrayVisibility(this.trays, i, View.GONE);
        }
        setControlsEnabled(false);
    }

    /** Shows the tags tray again and lets the controls take input. */
    public final void showTagsAndUpdate() {
        this.stopped = false;
        TrayUtil.setTrayVisibility(this.trays, TAGS_TRAY, View.VISIBLE);
        setControlsEnabled(true);
    }

    private void setControlsEnabled(boolean enabled) {
        if (this.primaryControl != null) {
            this.primaryControl.setEnabled(enabled);
        }
        if (this.secondaryControl != null) {
            this.secondaryControl.setEnabled(enabled);
        }
        if (this.extraControl != null) {
            this.extraControl.setEnabled(enabled);
        }
    }
}
