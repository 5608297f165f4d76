/*
 * Base type for a unit of work that runs through execute.
 */
package unnamed;

public abstract class ActionTask
{
    public ActionTask() {
    }
    
    public abstract void execute();
}
