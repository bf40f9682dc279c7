package com.facebook.smartcapture.diagnostic;

/**
 * Per-frame diagnostics a selfie capture view may receive; the presenter sends none yet (null).
 */
public final class DiagnosticInfo {
}
