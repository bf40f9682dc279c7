package com.facebook.ipc.inspiration.config;

public final class InspirationConfiguration {
}
