package com.facebook.privacy.audience;

import app.livingroom.PrivacyOptionModel;

/**
 * The inline privacy survey the composer shows: the audience that triggers it and the two
 * audiences it offers instead.
 */
public final class InlinePrivacySurveyConfig {
    public final PrivacyOptionModel mTriggerPrivacyOption;
    public final PrivacyOptionModel mFirstSurveyOption;
    public final PrivacyOptionModel mSecondSurveyOption;

    public InlinePrivacySurveyConfig(PrivacyOptionModel triggerPrivacyOption, PrivacyOptionModel firstSurveyOption, PrivacyOptionModel secondSurveyOption) {
        this.mTriggerPrivacyOption = triggerPrivacyOption;
        this.mFirstSurveyOption = firstSurveyOption;
        this.mSecondSurveyOption = secondSurveyOption;
    }
}
