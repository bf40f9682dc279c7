package app.livingroom;

/**
 * The fixed set of holders a slideshow's pager cycles through: each holds the slide bound to it.
 * It is started while its view is attached to a window.
 */
public final class SlideDispatcher {
    private static final int HOLDER_COUNT = 2;

    private final SlideHolder[] holders = new SlideHolder[HOLDER_COUNT];
    public boolean started;

    public SlideDispatcher() {
        for (int i = 0; i < HOLDER_COUNT; i++) {
            holders[i] = new SlideHolder();
        }
    }

    public int getCount() {
        return HOLDER_COUNT;
    }

    public SlideHolder getHolder(int position) {
        return holders[position];
    }

    public void start() {
        this.started = true;
    }

    public void stop() {
        this.started = false;
    }

    /** One place in the pager and the slide bound to it. */
    public static final class SlideHolder {
        public ImageController slide;

        public void bind(ImageController slide) {
            this.slide = slide;
        }
    }
}
