package app.livingroom;

public final class AnimationClock {
}
