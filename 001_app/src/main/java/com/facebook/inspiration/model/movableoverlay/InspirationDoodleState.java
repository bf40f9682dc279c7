package com.facebook.inspiration.model.movableoverlay;

public final class InspirationDoodleState {
}
