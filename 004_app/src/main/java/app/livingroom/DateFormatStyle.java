package app.livingroom;

/** How a timestamp is written out. */
public enum DateFormatStyle {
    DATE,
    DAY_HOUR_FUTURE_STYLE,
    EVENTS_RELATIVE_DATE_STYLE,
    HOUR_MINUTE_STYLE,
    MONTH_DAY_YEAR_STYLE,
    STORY_TIMESTAMP,
    TIME,
    FUZZY_RELATIVE_PAST_STYLE
}
