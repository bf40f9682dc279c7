package app.livingroom;

/**
 * A page's surface tab. Its post actions toast through toaster and show progressDialog while they
 * run.
 */
public class PageSurfaceFragment extends BaseFragment {
    public ScopeSnapshot injector;
    public Toaster toaster;
    public ProgressDialogHelper progressDialog;
}
