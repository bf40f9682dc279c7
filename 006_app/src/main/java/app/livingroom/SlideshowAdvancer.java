/*
 * Runnable that shows the next slide of a PlayableSlideshowView and stops a non-looping show once
 * it wraps back to the first slide.
 */
package app.livingroom;

public final class SlideshowAdvancer implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.slideshow.ui.PlayableSlideshowView$1";
    public final PlayableSlideshowView slideshowView;

    public SlideshowAdvancer(PlayableSlideshowView playableSlideshowView) {
        this.slideshowView = playableSlideshowView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayableSlideshowView playableSlideshowView = this.slideshowView;
        if (!playableSlideshowView.advancing.getAndSet(true)) {
            // Both indices wrap: with 5 slides and 3 holders, slideIndex 4 and viewIndex 1 bind
            // slide 0 into holder 2.
            int size2 = (playableSlideshowView.slideIndex + 1) % playableSlideshowView.slides.size();
            int count = (playableSlideshowView.viewIndex + 1) % playableSlideshowView.slideDispatcher.getCount();
            playableSlideshowView.slideDispatcher.getHolder(count).bind((ImageController) playableSlideshowView.slides.get(size2));
            SlideshowPager slideshowPager = playableSlideshowView.viewPager;
            // The scroll takes extraDelay, the same amount startPlayback adds to the timer
            // interval.
            slideshowPager.setScrollDuration(playableSlideshowView.timing.extraDelay);
            slideshowPager.setCurrentItem(count);
            playableSlideshowView.slideIndex = size2;
            playableSlideshowView.viewIndex = count;
            playableSlideshowView.advancing.set(false);
        }
        // Checked even when the advance was skipped; reaching slide 0 without loop stops playback
        // and rewinds.
        if (this.slideshowView.slideIndex == 0 && !this.slideshowView.timing.loop) {
            this.slideshowView.stopPlayback();
        }
    }
}
