package app.livingroom;

/**
 * The payments callbacks of a receipt screen, in the dispatcher's form (see ReceiptEventListener).
 */
public final class ReceiptDispatcher extends PaymentsCallbackDispatcher {
    public final ReceiptController target;

    public ReceiptDispatcher(ReceiptController target) {
        this.target = target;
    }
}
