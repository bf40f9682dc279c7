package com.facebook.payments.ui.titlebar.model;

/** How a payments screen draws its title bar: the default bar, or the modal one (A03). */
public enum PaymentsTitleBarStyle {
    DEFAULT,
    A03
}
