package com.facebook.video.exoserviceclient;

public final class FbVpsController {
}
