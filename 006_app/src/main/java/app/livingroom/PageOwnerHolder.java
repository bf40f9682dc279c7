package app.livingroom;

/** Holds the progress dialog shown while a page owner's action runs, if one is shown. */
public final class PageOwnerHolder {
    public ProgressDialogHelper progressHelper;
}
