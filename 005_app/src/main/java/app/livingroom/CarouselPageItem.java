package app.livingroom;

/**
 * A page of an article carousel: bound to its page data, and told when it becomes the active
 * page.
 */
public interface CarouselPageItem {
    void bindPage(CarouselPageBinding binding);

    void onPageActivated();
}
