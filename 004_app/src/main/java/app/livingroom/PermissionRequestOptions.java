package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestOptions {
    public final List extraPermissions = new ArrayList();
    /** The lines of the dialog's message, one for each feature the permission serves. */
    public final List messages = new ArrayList();
    /**
     * Null until setMode is called, which keeps "unset" distinct from mode 0.
     */
    public Integer mode;
    public String rationaleMessage;
    public String rationaleTitle;
    public boolean showRationale;
    public String title;
    public String negativeButtonText;
    public boolean showCustomDialog;

    public final void setMode(int i) {
        this.mode = Integer.valueOf(i);
    }
}
