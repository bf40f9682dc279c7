/*
 * The layout variants a shipping screen can use, parcelled through Java serialization.
 */
package com.facebook.payments.shipping.model;

public enum ShippingStyle {
    SIMPLE,
    SIMPLE_V2
}
