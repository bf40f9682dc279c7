// Stand-in for Litho's ClickEvent: the view that was clicked.
package com.facebook.litho;

import android.view.View;

public class ClickEvent {
    public View view;
}
