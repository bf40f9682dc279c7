package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Keeps the checkout orders of this session by their token; one order per token. */
public final class OrderHelper {
    private static volatile OrderHelper sInstance;

    private final Map<String, CheckoutOrder> orders = new HashMap<>();

    public static OrderHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (OrderHelper.class) {
                if (sInstance == null) {
                    sInstance = new OrderHelper();
                }
            }
        }
        return sInstance;
    }

    /** The order of token, made on first ask; null for a null token. */
    public final synchronized CheckoutOrder getOrder(String token) {
        if (token == null) {
            return null;
        }
        CheckoutOrder order = this.orders.get(token);
        if (order == null) {
            order = new CheckoutOrder(token);
            this.orders.put(token, order);
        }
        return order;
    }
}
