/*
 * View contract the controller uses: set a model, dismiss, add listeners.
 */
package app.livingroom;

public interface ReceiptView extends ReceiptViewBase {
    void setViewModel(ViewModel viewModel);

    void dismiss();

    void addEventListener(PaymentsComponentCallback eventListener);
}
