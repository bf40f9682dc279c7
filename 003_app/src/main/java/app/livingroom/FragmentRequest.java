/*
 * Groups a page creation flow controller, a title string and a BaseFragment, each set once in the
 * constructor.
 */
package app.livingroom;

public final class FragmentRequest {
  public final PageCreationFlowController fragment;
  public final String title;
  public final BaseFragment callback;

  public FragmentRequest(PageCreationFlowController fragment, String title, BaseFragment callback) {
    this.fragment = fragment;
    this.title = title;
    this.callback = callback;
  }
}
