package com.facebook.ipc.media.data;

public final class OriginalMediaData {
}
