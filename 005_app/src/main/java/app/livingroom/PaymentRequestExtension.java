package app.livingroom;

/** Lets pages make payment requests through the app. */
public class PaymentRequestExtension extends BrowserExtension {
    public final PaymentRequestBridge paymentBridge = new PaymentRequestBridge();
    /** Takes the page's payment requests. */
    public final PaymentJSHandler requestHandler = new PaymentJSHandler("FbPaymentRequestInterface");
    /** Takes the page's answers to what the app asked of it. */
    public final PaymentJSHandler responseHandler = new PaymentJSHandler("FbPaymentResponseInterface");
    public BrowserWebView webView;
}
