package com.facebook.photos.base.tagging;

public final class FaceBox {
}
