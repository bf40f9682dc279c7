package app.livingroom;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * Collects the look of a picker screen before PickerScreenStyleParams fixes it.
 */
public final class PickerScreenStyleBuilder {
    public PaymentsDecoratorParams decoratorParams;
}
