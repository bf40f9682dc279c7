package com.facebook.wem.ui;

import android.content.Intent;

/** Tells the guard flow's host that the screen of the given state is done. */
public final class PPSSStepFinishIntent extends Intent {
    public static final String EXTRA_CURRENT_STATE = "com.facebook.wem.ui.CURRENT_STATE";

    public PPSSStepFinishIntent(int currentState) {
        putExtra(EXTRA_CURRENT_STATE, currentState);
    }
}
