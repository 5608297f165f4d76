package unnamed;

/** Stand-in for Play services' state task that hands a sign-in response to the connecting state. */
public final class StateListener2 extends AbstractTask {
    public final WeakDelegateCallback callback;
    public final StateHolder2 holder;
    public final SignInResponse result;

    public StateListener2(WeakDelegateCallback callback, ConnectionState state, StateHolder2 holder, SignInResponse result) {
        super(state);
        this.callback = callback;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void execute() {
        if (!result.getPrimary().isSuccess()) {
            StateHolder2.handleFailure(holder, result.getPrimary());
        }
    }
}
