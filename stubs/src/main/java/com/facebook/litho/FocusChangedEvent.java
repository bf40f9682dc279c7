// Stand-in for Litho's FocusChangedEvent: a component's view gained or lost focus.
package com.facebook.litho;

import android.view.View;

public class FocusChangedEvent {
    public View view;
    public boolean hasFocus;
}
