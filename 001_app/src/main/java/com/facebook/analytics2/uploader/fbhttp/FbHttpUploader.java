package com.facebook.analytics2.uploader.fbhttp;

/**
 * The uploader class the analytics setup names for sending its batches over the app's HTTP stack.
 */
public final class FbHttpUploader {
}
