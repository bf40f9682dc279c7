package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

/** The context a section is built in, under the name the feed sections use for it. */
public class SectionBuildContext extends SectionContext {
    public SectionBuildContext(Context context) {
        super(context);
    }

    public SectionBuildContext(ComponentContext context) {
        super(context);
    }
}
