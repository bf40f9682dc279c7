package com.facebook.user.model;

/**
 * A user phone number, as NonNullPhoneNumberPredicate casts its input; no file here reads any
 * member of it.
 */
public class UserPhoneNumber {
}
