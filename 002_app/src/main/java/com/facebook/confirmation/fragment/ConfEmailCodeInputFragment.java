package com.facebook.confirmation.fragment;

/** The code screen for an email; ConfCodeInputFragment gives it the non-phone texts, icons and steps. */
public final class ConfEmailCodeInputFragment extends ConfCodeInputFragment {
}
