package app.livingroom;

/**
 * Ends an admin's service delete, as DeleteCallback does.
 */
public final class AdminDeleteCallback extends DeleteCallback {

  public AdminDeleteCallback(ServiceMenuFragment fragment, ProgressDialogHelper progressDialog, int position) {
    super(fragment, progressDialog, position);
  }
}
