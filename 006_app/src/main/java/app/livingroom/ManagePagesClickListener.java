/*
 * In PAGES mode a click runs a session tagged "pages" on an injected executor, and
 * CtaTaskResultCallback then calls onCtaAction only after the task succeeds. In every other mode
 * onCtaAction runs at once and its result is ignored.
 */
package app.livingroom;

import android.view.View;

import java.util.concurrent.ExecutorService;

public final class ManagePagesClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public ManagePagesClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.shareMode == ActivityStatus.PAGES) {

            ServiceContainer session = (ServiceContainer) ServiceLocator.getSingleton(34032, this.fragment.injector);
            SessionBuilder taskSession = session.newSession(0);
            taskSession.setTag("pages");
            Session task = taskSession.build();
            task.execute((ExecutorService) ServiceLocator.getService(8, 33937, this.fragment.injector), new CtaTaskResultCallback(this.fragment));
        } else {
            ConfigureCtaFragment.onCtaAction(this.fragment);
        }
    }
}
