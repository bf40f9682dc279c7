package com.facebook.inspiration.model.pagescta;

public final class InspirationPagesStructuredCtaModel {
}
