package com.facebook.cameracore.fbspecific.xplatardelivery.filedownloader;

/**
 * The native file downloader the native asset manager downloads through. Its native library is
 * not part of this build, so it holds no native side.
 */
public class TigonFileDownloaderJNI {
}
