package X;

/** Scrolls the admin tab bar to its selected tab once it has laid out. */
public final class TabBarScrollRunnable implements Runnable {
    private final AdminTabBar tabBar;

    public TabBarScrollRunnable(AdminTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public final void run() {
        this.tabBar.scrollToSelected();
    }
}
