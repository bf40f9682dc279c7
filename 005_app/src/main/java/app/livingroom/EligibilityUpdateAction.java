/*
 * QuestionStateAction subtype that carries an eligibility status together with an eligibility info
 * object, both fixed at construction.
 */
package app.livingroom;

public final class EligibilityUpdateAction extends QuestionStateAction {

    public final Integer eligibilityStatus;
    public final EligibilityInfo eligibilityInfo;

    public EligibilityUpdateAction(Integer eligibilityStatus, EligibilityInfo eligibilityInfo) {
        this.eligibilityStatus = eligibilityStatus;
        this.eligibilityInfo = eligibilityInfo;
    }
}
