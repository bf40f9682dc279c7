package com.facebook.qrcode;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the QR code screen from the intent its deep link started, once its module is in place.
 */
public final class QRCodeUriMapHelper extends IntentMapper {
    public QRCodeUriMapHelper(InjectorContext injector) {
    }
}
