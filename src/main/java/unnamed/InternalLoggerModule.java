/*
 * Builds a script-callable module named internal.logger. It exposes log plus two sub-objects,
 * silent and unmonitored, and each sub-object carries its own log member. The three log entries
 * differ only in LogFunction's two boolean flags. Calling the module itself does nothing.
 */
package unnamed;

import java.util.List;

public final class InternalLoggerModule extends Function {
    public final LoggerHost host;

    public InternalLoggerModule(LoggerHost host) {
        super("internal.logger");
        this.host = host;
        this.members.put("log", new LogFunction(this, false, true));
        // This must be registered before the following line reads it back from members to attach
        // its log variant, with flags true and true; otherwise that lookup finds nothing to cast.
        this.members.put("silent", new SilentFunction(this, "silent"));
        ((Function) this.members.get("silent")).setMember("log", new LogFunction(this, true, true));
        // This follows the same ordering rule as silent, and its log variant has both flags false.
        this.members.put("unmonitored", new UnmonitoredFunction(this, "unmonitored"));
        ((Function) this.members.get("unmonitored")).setMember("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue execute(ExecutionContext context, List<ScriptValue> args) {
        // Invoking the module object directly always yields the empty value; only its members do
        // work.
        return ScriptValue.EMPTY;
    }
}
