package app.livingroom;

/** How a timestamp is written out. The order is the ordinal that RelativeTimeFormatter's cases read. */
public enum DateFormatStyle {
    HOUR_MINUTE_STYLE,
    DATE,
    EVENTS_RELATIVE_DATE_STYLE,
    TIME,
    MONTH_DAY_YEAR_STYLE,
    STORY_TIMESTAMP,
    DAY_HOUR_FUTURE_STYLE,
    FUZZY_RELATIVE_PAST_STYLE
}
