/*
 * Holds four maps fixed at construction and returns each one by its position, with no copying,
 * sorting or null checks, so a caller that changes a returned map changes the stored one.
 */
package app.livingroom;

import java.util.Map;

/**
 * Keeps four maps in the order given and hands each back by position.
 */
public class SortedMapsBase implements SortedMapsHolder {
    private final Map firstMap;
    private final Map secondMap;
    private final Map thirdMap;
    private final Map fourthMap;

    /**
     * The argument order sets the positions: the first argument is what getFirstMap returns.
     */
    public SortedMapsBase(Map firstMap, Map secondMap, Map thirdMap, Map fourthMap) {
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
        this.fourthMap = fourthMap;
    }

    @Override
    public Map getFirstMap() {
        return this.firstMap;
    }

    @Override
    public Map getSecondMap() {
        return this.secondMap;
    }

    @Override
    public Map getThirdMap() {
        return this.thirdMap;
    }

    @Override
    public Map getFourthMap() {
        return this.fourthMap;
    }
}
