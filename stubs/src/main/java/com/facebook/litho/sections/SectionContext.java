// Stand-in for Litho's SectionContext: the context that sections of a list are built in.
package com.facebook.litho.sections;

import android.content.Context;

import com.facebook.litho.ComponentContext;

public class SectionContext extends ComponentContext {
    public SectionContext(Context context) {
        super(context);
    }

    public SectionContext(ComponentContext context) {
        super(context);
    }
}
