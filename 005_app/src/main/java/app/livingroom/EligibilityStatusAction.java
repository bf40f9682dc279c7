/*
 * QuestionStateAction subtype that carries one eligibility status value, fixed at construction.
 */
package app.livingroom;

public final class EligibilityStatusAction extends QuestionStateAction {

    public final Integer eligibilityStatus;

    public EligibilityStatusAction(Integer eligibilityStatus) {
        this.eligibilityStatus = eligibilityStatus;
    }
}
