package X;

/** A page screen that can switch to showing another page. */
public interface PageSwitchHost {
    void switchPage(Long pageId);
}
