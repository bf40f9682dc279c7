/*
 * Holds the CallerContext shared by image requests made through this helper and an injection scope
 * through which callers reach image fetching, bitmap pooling, screen dimensions and error
 * reporting. Instances can be created only through create, because the constructor is private.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class InspirationRichTextHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.richtext.InspirationRichTextHelper";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A08(InspirationRichTextHelper.class, "InspirationRichTextHelper");
    public InjectionScope services;

    public static final InspirationRichTextHelper create(InjectorContext injectorContext) {
        return new InspirationRichTextHelper(injectorContext);
    }

    private InspirationRichTextHelper(InjectorContext injectorContext) {
        this.services = new InjectionScope(7, injectorContext);
    }
}
