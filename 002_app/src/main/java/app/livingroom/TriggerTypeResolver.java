package app.livingroom;

/** The product a thread view's product type opens the send sheet for: the same name, as "FB_STORIES". */
public final class TriggerTypeResolver {
    private TriggerTypeResolver() {
    }

    public static String resolve(String productType) {
        return productType;
    }
}
