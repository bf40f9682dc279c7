/*
 * Gives the FbJobServiceCompat base its ConditionalWorker, fetched once from the ServiceLocator by
 * a numeric id and then cached.
 */
package com.facebook.conditionalworker;

import app.livingroom.ConditionalWorker;
import app.livingroom.ConditionalWorkerManager2;
import app.livingroom.ContextHolder7;
import app.livingroom.ServiceLocator;

import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

public class LollipopConditionalWorkerService extends FbJobServiceCompat {
    private ConditionalWorkerManager2 conditionalWorker;

    /**
     * The locator lookup runs only while the field is null. Its result is cast to
     * ConditionalWorkerManager2, so a lookup returning another type fails here.
     */
    public final ConditionalWorker getJobWorker() {
        if (this.conditionalWorker == null) {
            this.conditionalWorker = (ConditionalWorkerManager2) ServiceLocator.getInstance(27278, new ContextHolder7(this).context);
        }
        return this.conditionalWorker;
    }
}
