// Stand-in for Litho's LongClickEvent: the view that was long-pressed.
package com.facebook.litho;

import android.view.View;

public class LongClickEvent {
    public View view;
}
