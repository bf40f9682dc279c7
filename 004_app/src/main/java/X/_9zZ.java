package X;

import app.livingroom.SectionBuilderFactory2;

import com.facebook.litho.sections.SectionContext;

/** A one-row section under the merged name the discover units use; A00 makes its builder. */
public class _9zZ extends SectionBuilderFactory2 {
    public static _1E5 A00(SectionContext c) {
        return new _1E5(c, new _9zZ());
    }
}
