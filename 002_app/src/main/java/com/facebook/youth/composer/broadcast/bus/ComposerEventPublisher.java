package com.facebook.youth.composer.broadcast.bus;

import app.livingroom.ComposerEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Publishes a composer session's events to the screen listeners subscribed to it (service 25594). */
public final class ComposerEventPublisher {
    public final List<ComposerEventListener> A00 = new CopyOnWriteArrayList<>();
}
