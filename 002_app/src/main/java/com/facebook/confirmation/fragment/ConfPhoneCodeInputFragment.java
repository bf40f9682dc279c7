package com.facebook.confirmation.fragment;

/**
 * The code screen for a phone number; ConfCodeInputFragment picks the phone texts, icons and
 * steps for this class.
 */
public final class ConfPhoneCodeInputFragment extends ConfCodeInputFragment {
}
