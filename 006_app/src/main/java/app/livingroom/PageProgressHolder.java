package app.livingroom;

/** Holds the progress dialog shown while a page action runs, if one is shown. */
public final class PageProgressHolder {
    public ProgressDialogHelper progressHelper;
}
