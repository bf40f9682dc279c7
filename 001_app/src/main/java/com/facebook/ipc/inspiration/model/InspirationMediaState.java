package com.facebook.ipc.inspiration.model;

public final class InspirationMediaState {
}
