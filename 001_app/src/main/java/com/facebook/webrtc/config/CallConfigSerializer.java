package com.facebook.webrtc.config;

import app.livingroom.ProtocolWriter;

import java.io.ByteArrayOutputStream;

/** Writes a call config in the wire format the call engine reads. */
public final class CallConfigSerializer {
    public static byte[] serialize(CallConfig callConfig) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        callConfig.write(new ProtocolWriter(out));
        return out.toByteArray();
    }
}
