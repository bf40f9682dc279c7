package com.facebook.mediastreaming.opt.source.video;

/** A video source a live streaming client takes its frames from (a renderer drawing into the encoder's surface). */
public interface AndroidVideoInput {
}
