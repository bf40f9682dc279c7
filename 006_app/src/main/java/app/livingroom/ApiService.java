package app.livingroom;

/** A named API call: its method, submitted with the caller's input to the runner the provider gives. */
public abstract class ApiService {
    public final String name;
    public final ApiMethodRunnerProvider runnerProvider;
    public final ApiMethod method;

    protected ApiService(String name, ApiMethodRunnerProvider runnerProvider, ApiMethod method) {
        this.name = name;
        this.runnerProvider = runnerProvider;
        this.method = method;
    }

    public Object call(Object input) throws Exception {
        return this.runnerProvider.get().submit(this.method, input);
    }
}
