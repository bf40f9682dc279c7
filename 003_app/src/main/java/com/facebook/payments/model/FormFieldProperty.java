package com.facebook.payments.model;

/**
 * Whether a payments form field must be filled in.
 */
public enum FormFieldProperty {
    REQUIRED,
    OPTIONAL
}
