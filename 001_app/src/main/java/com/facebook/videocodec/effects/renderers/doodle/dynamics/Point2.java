package com.facebook.videocodec.effects.renderers.doodle.dynamics;

public final class Point2 {
}
