package app.livingroom;

public final class BoostedPostHost2 {
}
