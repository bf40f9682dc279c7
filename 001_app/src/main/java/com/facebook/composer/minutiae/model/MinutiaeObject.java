package com.facebook.composer.minutiae.model;

public final class MinutiaeObject {
}
