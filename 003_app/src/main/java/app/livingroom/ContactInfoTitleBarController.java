package app.livingroom;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * Holds the contact info form's title bar, its toolbar and the callback its clicks go to.
 */
public final class ContactInfoTitleBarController {
    public ContactInfoTitleBarCallback callback;
    public PaymentsDecoratorParams decoratorParams;
    public PaymentsTitleBarView titleBar;
    public ActionBarContainer toolbar;
}
