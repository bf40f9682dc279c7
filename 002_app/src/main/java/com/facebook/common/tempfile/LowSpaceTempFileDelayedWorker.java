/*
 * A delayed worker that adds only a public TempFileCreator2 field and no behavior of its own.
 */
package com.facebook.common.tempfile;

import app.livingroom.TempFileCreator2;

import com.facebook.delayedworker.AbstractDelayedWorker;

public class LowSpaceTempFileDelayedWorker extends AbstractDelayedWorker {
    public TempFileCreator2 lowSpaceCleaner;
}
