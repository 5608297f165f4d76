package unnamed;

import java.util.List;

/**
 * The {@code silent} function: invoking it returns the function itself
 */
public final class SilentFunction extends Function {
  /**
   * internalLogger and name are ignored; the function is always named "silent".
   */
  public SilentFunction(InternalLoggerModule internalLogger, String name) {
    super("silent");
  }

  @Override
  public final Value invoke(EvaluationContext ctx, List<Value> args) {
    return this;
  }
}
