package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;

/**
 * The native-template poll section that PollSectionFactory makes: its flags come from the
 * template's int at 32 and it renders in the template's context.
 */
public final class PollSection extends Section {
    public final Context context;

    @Comparable(type = 3)
    public int flags;

    @Comparable(type = 13)
    public TemplateContext templateContext;

    public PollSection(Context context) {
        super("PollSection");
        this.context = context;
    }
}
