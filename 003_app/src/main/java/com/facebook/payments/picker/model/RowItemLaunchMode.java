package com.facebook.payments.picker.model;

/**
 * What selecting a picker row does: post a result event to the picker's navigator, or start the
 * row's intent for a result. Row views switch on the ordinal, so the order matters.
 */
public enum RowItemLaunchMode {
    EVENT,
    FOR_RESULT
}
