package app.livingroom;

/**
 * A page's surface tab: its reaction surface. Its post actions toast through toaster and show progressDialog while they
 * run.
 */
public class PageSurfaceFragment extends BaseReactionFragment {
    public Toaster toaster;
    public ProgressDialogHelper progressDialog;
}
