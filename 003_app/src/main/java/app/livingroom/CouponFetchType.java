/*
 * Two coupon fetch kinds: a plain fetch and an asynchronous one.
 */
package app.livingroom;

public enum CouponFetchType {
    COUPON_FETCH,
    COUPON_FETCH_ASYNC
}
