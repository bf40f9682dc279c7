/*
 * Turns a banner type code into a text and colour resource pair and stores the text in the shared
 * banner state. It then posts a BannerUpdateRunnable, which sets the colour, shows the banner and
 * hides it three seconds later. Only types 2, 3, 5, 6, 7 and 9 have a pair, so any other code does
 * nothing.
 */
package app.livingroom;

public final class BannerStyleApplier {
    private final GameSessionState session;

    public BannerStyleApplier(InjectorContext injectorContext) {
        this.session = GameSessionState.getInstance(injectorContext);
    }

    public final void applyBannerStyle(Integer bannerType) {
        int textResId = -1;
        int colorResId = -1;
        // The switch unboxes the Integer, so a null bannerType throws NullPointerException before
        // any case is checked.
        switch (bannerType) {
            case 2:
                textResId = 2131825692;
                colorResId = 2131099872;
                break;
            case 3:
                textResId = 2131825691;
                colorResId = 2131099872;
                break;
            case 5:
                textResId = 2131825668;
                colorResId = 2131100318;
                break;
            case 6:
                textResId = 2131825669;
                colorResId = 2131100318;
                break;
            case 7:
                textResId = 2131825648;
                colorResId = 2131100318;
                break;
            case 9:
                textResId = 2131825685;
                colorResId = 2131099872;
                break;
        }
        // -1 marks an unmapped type: for example, type 4 matches no case, leaves both values at -1
        // and returns here.
        if (textResId == -1 || colorResId == -1) {
            return;
        }
        // Nothing is shown unless the session's host fragment is an InstantGameFragment, because
        // the banner module is taken from that fragment.
        if (this.session.getHostFragment() instanceof InstantGameFragment) {
            InstantGameFragment fragment = (InstantGameFragment) this.session.getHostFragment();
            BannerModule module = fragment.getBannerModule();
            ScopedInjector bannerInjector = module.injector;
            BannerState bannerState = (BannerState) ServiceLocator.get(1, 25762, bannerInjector);
            // The text is written now, on the calling thread. The colour travels with the runnable
            // and is written to the same state object when the runnable runs.
            bannerState.textResId = textResId;
            ((MainThreadExecutor2) ServiceLocator.get(3, 17994, bannerInjector)).post(new BannerUpdateRunnable(module, colorResId));
        }
    }
}
