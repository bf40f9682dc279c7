package app.livingroom;

/** The mutation that asks friends a fun fact prompt: its "input" carries the prompt and the friends' ids. */
public final class FunFactRequest extends GraphQLQuery2 {

  public FunFactRequest() {
    super(FunFactRequest.class, "fun_fact_prompt_ask_friends", "FunFactPromptAskFriendsMutation");
  }
}
