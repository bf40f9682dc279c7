// Stand-in for Litho's ComponentHost: the view group that holds the views and drawables of mounted components.
package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ComponentHost extends ViewGroup {
    public ComponentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
