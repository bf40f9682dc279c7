package com.facebook.graphql.querybuilder.common;

/** The pixel ratio a query asks images to be scaled for; its string is the value sent. */
public enum ScaleInputPixelRatio {
    NUMBER_1("1"),
    NUMBER_1_5("1.5"),
    NUMBER_2("2"),
    NUMBER_3("3"),
    NUMBER_4("4");

    public static final ScaleInputPixelRatio DEFAULT = NUMBER_1;

    public final String serverValue;

    ScaleInputPixelRatio(String serverValue) {
        this.serverValue = serverValue;
    }

    @Override
    public String toString() {
        return serverValue;
    }
}
