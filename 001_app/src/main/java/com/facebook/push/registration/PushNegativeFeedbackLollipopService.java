/*
 * Supplies the job service's worker, a negative-feedback handler fetched from the service locator
 * by a fixed integer key on the first call and cast.
 */
package com.facebook.push.registration;

import app.livingroom.ConditionalWorker;
import app.livingroom.PushNegativeFeedbackHandler;
import app.livingroom.ContextHolder7;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class PushNegativeFeedbackLollipopService extends FbJobServiceCompat {
    private PushNegativeFeedbackHandler negativeFeedbackHandler;

    /**
     * Synchronized, so every later call returns the same cached handler.
     */
    public final synchronized ConditionalWorker getJobWorker() {
        if (this.negativeFeedbackHandler == null) {
            this.negativeFeedbackHandler = (PushNegativeFeedbackHandler) ServiceLocator.getService(27284, new ContextHolder7(this).context);
        }
        return this.negativeFeedbackHandler;
    }
}
