package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Renders the native templates that a model holds, one below the other, or the content component
 * it was handed as is. The templates come from the model itself (a template or a list of them),
 * else from the pending future kept under the model's native template id.
 */
public final class ComponentWrapper extends Component {

    public final Context androidContext;

    @Comparable(type = 13)
    public Object model;

    // The model under the name the feed components hand it in.
    @Comparable(type = 13)
    public Object data;

    @Comparable(type = 13)
    public Component content;

    @Comparable(type = 3)
    public boolean shouldRender;

    @Comparable(type = 13)
    public TemplateContext templateContext;

    public String parentKey;

    public NtParseListener ntListener;

    public FutureProvider futures;

    public ComponentWrapper(Context androidContext) {
        super("ComponentWrapper");
        this.androidContext = androidContext;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (content != null) {
            return content;
        }
        Object source = model != null ? model : data;
        if (source == null) {
            return null;
        }
        if (ntListener != null) {
            ntListener.onParseStarted();
        }
        List templates = templatesOf(source);
        if (templates.isEmpty() || templateContext == null) {
            if (ntListener != null) {
                ntListener.onParseFailed();
            }
            return null;
        }
        Column.Builder column = Column.create(c);
        for (Object template : templates) {
            // Each template is made into a component by the spec its context registers for its type.
            Object made = templateContext.getFactory((ComponentProps2) template).create((ComponentProps2) template, templateContext);
            if (made instanceof Component) {
                column.child((Component) made);
            } else if (made instanceof Component.Builder) {
                column.child((Component.Builder<?>) made);
            }
        }
        if (ntListener != null) {
            ntListener.onParseEnded();
        }
        return column.build();
    }

    private List templatesOf(Object source) {
        Object value = source;
        if (!(value instanceof ComponentProps2) && !(value instanceof List) && futures != null) {
            String templateId = GSTModelShape1S0000000.A2y(source);
            Future future = templateId == null ? null : futures.getFuture(templateId);
            // Only a finished future is read, so layout never blocks on a fetch.
            if (future != null && future.isDone()) {
                try {
                    value = future.get();
                } catch (Exception e) {
                    return Collections.emptyList();
                }
            }
        }
        if (value instanceof ComponentProps2) {
            return Collections.singletonList(value);
        }
        List templates = new ArrayList();
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (item instanceof ComponentProps2) {
                    templates.add(item);
                }
            }
        }
        return templates;
    }
}
