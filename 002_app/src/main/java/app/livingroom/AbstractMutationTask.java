package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * A native-template action that runs a mutation or other background work. When it is launched the
 * subclass starts the work with mutate; once the work's future succeeds the child action under
 * getSuccessActionKey runs, and when it fails the one under getFailureActionKey.
 */
public abstract class AbstractMutationTask extends ScopedComponent {
    public final WeakReference<TemplateContext> contextProvider;
    public final WeakReference<TemplateContext> templateProvider;
    public final WeakReference<TemplateContext> contextRef;

    protected AbstractMutationTask(ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.contextProvider = this.mContextProvider;
        this.templateProvider = this.mContextProvider;
        this.contextRef = this.mContextProvider;
    }

    public abstract int getSuccessActionKey();

    public abstract int getFailureActionKey();

    /** Starts the work; onSuccess runs the success action. */
    public abstract void mutate(Runnable onSuccess);

    @Override
    public void launch(TemplateContext templateContext) {
        mutate(new Runnable() {
            @Override
            public void run() {
                runAction(getSuccessActionKey());
            }
        });
    }

    /** Runs the child action under the given prop key in this task's context, when there is one. */
    public final void runAction(int key) {
        TemplateContext templateContext = this.mContextProvider.get();
        if (templateContext == null) {
            return;
        }
        ScopedComponent action = ComponentFactoryWithData.findComponent(this.props, key, templateContext);
        if (action != null) {
            ActionExecutor.submit(new ActionCallable(action), ActionExecutor.DEFAULT_EXECUTOR, null);
        }
    }

    /** Runs onSuccess once the future succeeds, or the failure action once it fails, on the executor. */
    public final void schedule(ListenableFuture future, final Runnable onSuccess, Executor executor) {
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                onSuccess.run();
            }

            @Override
            public void onFailure(Throwable t) {
                runAction(getFailureActionKey());
            }
        }, executor);
    }
}
