/*
 * ReactNativeFragment subclass whose only change is reporting a fixed TTI event id.
 */
package app.livingroom;

public final class StorefrontReactNativeFragmentHost extends ReactNativeFragment {
    public static final String __redex_internal_original_name = "com.facebook.commerce.storefront.fragments.CommerceReactFragment";

    public final int getTtiEventId() {
        return 7077892;
    }
}
