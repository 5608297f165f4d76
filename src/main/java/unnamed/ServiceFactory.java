/*
 * Holds a context and two sources fixed at construction, and on each create call passes them, with
 * a worker class name, to ServiceContext.create.
 */
package unnamed;

import android.content.Context;

public class ServiceFactory {

    public final Context context;

    public final Source sourceFirst;
    public final Source sourceSecond;

    public ServiceFactory(Context context, Source sourceFirst, Source sourceSecond) {
        this.context = context;
        this.sourceFirst = sourceFirst;
        this.sourceSecond = sourceSecond;
    }


    public ServiceContext create(String workerClassName) {
        return ServiceContext.create(context,
                sourceFirst,
                sourceSecond,
                workerClassName);
    }
}
