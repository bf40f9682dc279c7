/*
 * Context-scoped part definition whose only override, unbind, calls setTextAppearance on the
 * TextView with the view's own context and resource id 0.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class TextAppearanceBinder extends PartDefinition {
    public static ContextScopedInjection scopeHolder;

    /**
     * Same scoped-instance pattern as PagesResources.get: under the class lock a new instance is
     * stored only when enter returns true, and the holder is released in finally; the binder's
     * constructor takes no dependencies.
     */
    public static final TextAppearanceBinder get(InjectorLike injector) {
        synchronized (TextAppearanceBinder.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (scopeHolder.enter((InjectorContext) injector)) {
                    scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new TextAppearanceBinder();
                }
                ContextScopedInjection contextScopedInjection = scopeHolder;
                TextAppearanceBinder textAppearanceBinder = (TextAppearanceBinder) contextScopedInjection.value;
                return textAppearanceBinder;
            } finally {
                scopeHolder.release();
            }
        }
    }

    @Override
    public final void unbind(Object obj, Object obj2, ComponentContext3 componentContext, View view) {
        TextView textView = (TextView) view;
        textView.setTextAppearance(textView.getContext(), 0);
    }
}
