package app.livingroom;

/** Hears a comm's events for the manager that connected it; CommEventDispatcher applies each. */
public final class CommEventListener {
    public final VideoDialManager manager;

    public CommEventListener(VideoDialManager manager) {
        this.manager = manager;
    }
}
