package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * A piece of a native template that is run in the template's context, such as an action. It
 * keeps its node and holds the context weakly; run and its other names launch it in that context.
 */
public abstract class ScopedComponent {
    public final ComponentProps2 props;
    public final ComponentProps2 mProps;
    public final ComponentProps2 node;
    public final TemplateContext context;
    public final WeakReference<TemplateContext> mContextProvider;
    public final WeakReference<TemplateContext> templateContextProvider;

    protected ScopedComponent(ComponentProps2 props, TemplateContext context) {
        this.props = props;
        this.mProps = props;
        this.node = props;
        this.context = null;
        this.mContextProvider = new WeakReference<>(context);
        this.templateContextProvider = mContextProvider;
    }

    /** What running this does in the context; a piece that is not an action does nothing. */
    public void launch(TemplateContext templateContext) {
    }

    public void execute(TemplateContext templateContext) {
        launch(templateContext);
    }

    /** Runs this in its context, unless the context is gone. */
    public void run() {
        TemplateContext templateContext = mContextProvider.get();
        if (templateContext != null) {
            execute(templateContext);
        }
    }

    public void start() {
        run();
    }

    public void execute() {
        run();
    }

    public void perform() {
        run();
    }

    public void complete() {
        run();
    }

    public void activate() {
        run();
    }

    public void refresh() {
        run();
    }

    /** Lets go of the context, after which running does nothing. */
    public void release() {
        mContextProvider.clear();
    }
}
