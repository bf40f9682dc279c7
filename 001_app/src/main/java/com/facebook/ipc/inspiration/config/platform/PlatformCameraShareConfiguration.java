package com.facebook.ipc.inspiration.config.platform;

public final class PlatformCameraShareConfiguration {
}
