package com.facebook.inspiration.model.movableoverlay;

public final class InspirationTextState {
}
