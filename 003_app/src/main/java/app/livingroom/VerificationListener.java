package app.livingroom;

/**
 * Hears the server's verification of purchases: the purchases sent and those it confirmed, or why
 * it could not answer.
 */
public interface VerificationListener {
    void onPurchasesVerified(DiscountList purchases, DiscountList verifiedPurchases);

    void onFailure(Throwable throwable);
}
