package com.facebook.inspiration.model.fonts;

public final class InspirationFont {
}
