package com.facebook.payments.decorator;

/**
 * How a payments screen enters and leaves: slid in from the side, or raised from the bottom as a
 * modal.
 */
public enum PaymentsDecoratorAnimation {
    PUSH,
    MODAL_BOTTOM
}
