/*
 * Names the stages a question can be in; the pill code branches on QUESTION.
 */
package app.livingroom;

public enum GameStage
{
    UNSET, 
    QUESTION, 
    ANSWER, 
    FREE_LIFE,
    CLOSED
}
