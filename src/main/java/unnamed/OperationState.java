/*
 * Models an operation's outcome as one of three State subclasses: Failure carrying its Throwable,
 * InProgress or Success. The two argument-free states are shared through the SUCCESS and
 * IN_PROGRESS constants, which as interface fields are public, static and final.
 */
package unnamed;

public interface OperationState {

    abstract class State {

        public static final class Failure extends State {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            public Throwable getCause() {
                return cause;
            }

            @Override
            public String toString() {
                // Prints FAILURE (null) when the cause has no message.
                return String.format("FAILURE (%s)", cause.getMessage());
            }
        }

        public static final class InProgress extends State {
            public InProgress() {

            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }

        }

        public static final class Success extends State {
            public Success() {

            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

    }

    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();

}
