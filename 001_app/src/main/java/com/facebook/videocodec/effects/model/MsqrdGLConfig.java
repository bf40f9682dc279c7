package com.facebook.videocodec.effects.model;

public final class MsqrdGLConfig {
}
