/*
 * Binds a PaymentsLabelModel to a PaymentsTitleView by formatting the model's text into a string
 * resource and setting it on the view's text field; setCallback ignores its listener.
 */
package app.livingroom;

public final class PaymentsLabelController extends PaymentsViewController {
    public PaymentsLabelController(PaymentsTitleView paymentsTitleView) {
        super(paymentsTitleView);
    }

    public final void setCallback(PaymentsEventListener eventListener) {
    }

    public final void bindModel(PaymentsRowModel model) {
        PaymentsLabelModel paymentsLabelModel = (PaymentsLabelModel) model;
        PaymentsTitleView paymentsTitleView = (PaymentsTitleView) ((BaseViewHolder) this).itemView;
        paymentsTitleView.mTextView.setText(paymentsTitleView.getResources().getString(2131825425, paymentsLabelModel.mText));
    }
}
