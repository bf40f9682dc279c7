package com.facebook.delayedworker;

/**
 * Base of the scheduled temp-file workers; the subclasses only add their cleaner fields.
 */
public abstract class AbstractDelayedWorker {
}
