/*
 * Row model holding one text value and always reporting the LABEL row type.
 */
package app.livingroom;

public final class PaymentsLabelModel implements PaymentsModel {
    public final String mText;

    public PaymentsLabelModel(String str) {
        this.mText = str;
    }

    @Override
    public final PaymentsRowType getState() {
        return PaymentsRowType.LABEL;
    }
}
