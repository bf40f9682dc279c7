package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the notices a boost screen asks for, each as a long toast of its title and message.
 */
public final class ComponentLoader {
    private final Context context;

    public ComponentLoader(Context context) {
        this.context = context;
    }

    public static ComponentLoader getInstance(InjectorLike injector) {
        return new ComponentLoader(ContextProvider.getApplicationContext(injector));
    }

    public final void load(ComponentRequest request) {
        NoticeComponentSpec spec = request.spec;
        String text = StringUtil.isNullOrEmpty(spec.title) ? spec.message : StringConcat.concat(spec.title, "\n", spec.message);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
