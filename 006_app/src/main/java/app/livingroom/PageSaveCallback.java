/*
 * Result listener for saving a page. On success it dispatches the success kind with the page id
 * and the click event. On failure it soft-reports, dispatches the failure kind, shows an error
 * toast and sets the presenter's save state back to false.
 */
package app.livingroom;

public final class PageSaveCallback implements SuccessListener {
   public final ActionClickEvent identity;
   public final PageIdentityFailureKind failureKind;
   public final PageIdentityPresenter presenter;
   public final PageIdentitySuccessKind successKind;

   public PageSaveCallback(PageIdentityPresenter presenter, PageIdentitySuccessKind successKind, ActionClickEvent identity, PageIdentityFailureKind failureKind) {
      this.presenter = presenter;
      this.successKind = successKind;
      this.identity = identity;
      this.failureKind = failureKind;
   }

   public final void onFailure() {
      ((ErrorReporter)ServiceLocator.get(0, 16967, this.presenter.injector)).softReport("page_identity_save_fail", "page_identity_save_fail");
      PageIdentityPresenter presenter = this.presenter;
      // The page id is read from the presenter's model when the callback fires, not captured at
      // construction.
      presenter.actionListener.dispatch(this.failureKind, presenter.pageModel.A8i(231), this.identity);
      ((Toaster)ServiceLocator.get(1, 17659, this.presenter.injector)).show(new ToastMessage(2131828796));
      // Restore the unsaved state after the failed save
      PageIdentityPresenter.setSaveState(this.presenter, false);
   }

   public final void onSuccess() {
      PageIdentityPresenter presenter = this.presenter;
      presenter.actionListener.dispatch(this.successKind, presenter.pageModel.A8i(231), this.identity);
   }
}
