package app.livingroom;

/** Decides about one tab of a pager of media sources; its observers hear when the tab changes. */
public abstract class PageDelegate extends AdapterObserverHolder {
}
