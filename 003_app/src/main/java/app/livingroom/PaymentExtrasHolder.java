/*
 * Mutable pair of an extras map and a label, both null until assigned.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

public final class PaymentExtrasHolder {
    public ImmutableMap extras;
    public String label;
}
