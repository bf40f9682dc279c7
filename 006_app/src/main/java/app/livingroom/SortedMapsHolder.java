/*
 * Contract exposing four maps through fixed getters, first to fourth.
 */
package app.livingroom;

import java.util.Map;

public interface SortedMapsHolder {
    Map getFirstMap();

    Map getSecondMap();

    Map getThirdMap();

    Map getFourthMap();
}
