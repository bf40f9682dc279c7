/*
 * Runs a command on an executor when the host props set a deadline; the props also name a fetch
 * policy, which is matched against the FetchPolicy values before the work is scheduled. Success
 * and failure are reported under fixed action keys.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class ExecutorTaskHost extends AbstractMutationTask {
    private ScopeSnapshot executorProvider;
    private final ExecutorFactory executorFactory;
    private final ComponentProps2 hostConfig;

    public final int getSuccessActionKey() {
        return 40;
    }

    public final int getFailureActionKey() {
        return 35;
    }

    public final void mutate(Runnable command) {
        // Key 41 defaults to 0, and a zero deadline skips everything below, so the command is
        // never scheduled and nothing is returned or thrown.
        long deadline = hostConfig.getLong(41, 0L);
        if (deadline != 0) {
            FetchPolicy policy = FetchPolicy.DEFAULT;
            String policyName = hostConfig.getString(36);
            FetchPolicy[] values = FetchPolicy.values();
            int length = values.length;
            int i = 0;
            // Falls back to the default policy when no value matches the configured name
            while (true) {
                if (i >= length) {
                    break;
                }
                FetchPolicy fetchPolicy = values[i];
                if (fetchPolicy.value.equals(policyName)) {
                    policy = fetchPolicy;
                    break;
                }
                i++;
            }
            // The executor is looked up through executorProvider on every call, then the fetch
            // result, the command and that executor go together to schedule.
            schedule(executorFactory.fetch(deadline, policy), command, (ExecutorService) ServiceLocator.get(0, 33958, this.executorProvider));
            return;
        }
    }

    public ExecutorTaskHost(InjectorContext injector, ComponentProps2 config, TemplateContext node) {
        super(config, node);
        this.executorProvider = new ScopeSnapshot(1, injector);
        this.executorFactory = ExecutorFactory.getInstance(injector);
        this.hostConfig = config;
    }
}
