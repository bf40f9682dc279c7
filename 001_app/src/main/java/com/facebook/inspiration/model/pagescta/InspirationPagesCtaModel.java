package com.facebook.inspiration.model.pagescta;

public final class InspirationPagesCtaModel {
}
