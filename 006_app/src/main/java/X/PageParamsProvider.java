package X;

import java.util.Map;

/** A page screen that gives the params naming its page to what it hosts. */
public interface PageParamsProvider {
    Map buildPageParams();
}
