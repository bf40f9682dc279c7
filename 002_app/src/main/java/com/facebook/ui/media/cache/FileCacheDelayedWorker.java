package com.facebook.ui.media.cache;

import com.facebook.delayedworker.AbstractDelayedWorker;

/**
 * The daily worker that trims the media file caches, scheduled by FileCacheScheduler.
 */
public class FileCacheDelayedWorker extends AbstractDelayedWorker {
}
