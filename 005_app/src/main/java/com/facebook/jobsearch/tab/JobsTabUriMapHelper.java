package com.facebook.jobsearch.tab;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the jobs tab from the intent its deep link started, once its module is in place.
 */
public final class JobsTabUriMapHelper extends IntentMapper {
    public JobsTabUriMapHelper(InjectorContext injector) {
    }
}
