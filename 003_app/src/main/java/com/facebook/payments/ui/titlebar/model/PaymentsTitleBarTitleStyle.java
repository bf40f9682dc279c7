/*
 * Two ways the payments title bar can place its title: default or centered.
 */
package com.facebook.payments.ui.titlebar.model;

public enum PaymentsTitleBarTitleStyle {
    DEFAULT,
    CENTER_ALIGNED
}
