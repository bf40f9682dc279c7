/*
 * Receives the composer configuration built for sharing a call-to-action and opens the composer
 * from the given fragment with requestCode. The progress dialog passed in is dismissed on both
 * success and failure. A null configuration or a failure shows a toast instead of opening the
 * composer. Toaster and launcher are looked up in the holder's lazily resolved scope.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

public final class CtaMutationCallback implements ResultCallback6 {
    public final CtaServiceHolder dependencies;
    public final Fragment fragment;
    public final int requestCode;
    public final ProgressDialogHelper progressDialog;

    public CtaMutationCallback(CtaServiceHolder dependencies, ProgressDialogHelper progressDialog, int requestCode, Fragment fragment) {
        this.dependencies = dependencies;
        this.progressDialog = progressDialog;
        this.requestCode = requestCode;
        this.fragment = fragment;
    }


    @Override
    public final void onSuccess(Object arg) {
        ComposerConfigBuilder targetBuilder = (ComposerConfigBuilder) arg;
        this.progressDialog.dismiss();
        if (targetBuilder == null) {
            ((Toaster) ServiceLocator.getService(1, 17659, this.dependencies.lazyServices)).show(new ToastMessage(2131821423));
            return;
        }
        ((ComposerLauncher) ServiceLocator.getService(0, 25975, this.dependencies.lazyServices)).startComposerFromFragment(null, targetBuilder.build(), this.requestCode, this.fragment);
    }

    @Override
    public final void onFailure(Throwable e) {
        this.progressDialog.dismiss();
        ((Toaster) ServiceLocator.getService(1, 17659, this.dependencies.lazyServices)).show(new ToastMessage(2131820993));
    }

}
