/*
 * A delayed worker that adds only a public TempFileCreator2 field, named cleaner, and no behavior.
 */
package com.facebook.common.tempfile;

import app.livingroom.TempFileCreator2;

import com.facebook.delayedworker.AbstractDelayedWorker;

public class TempFileDelayedWorker extends AbstractDelayedWorker {
    public TempFileCreator2 cleaner;
}
