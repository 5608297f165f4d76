// Stands in for what unnamed.ServiceFactory builds for a worker class name, from an unidentified
// library: it keeps the context, the two sources and the name.
package unnamed;

import android.content.Context;

public class ServiceContext {
    public final Context context;
    public final Source sourceFirst;
    public final Source sourceSecond;
    public final String workerClassName;

    public ServiceContext(Context context, Source sourceFirst, Source sourceSecond, String workerClassName) {
        this.context = context;
        this.sourceFirst = sourceFirst;
        this.sourceSecond = sourceSecond;
        this.workerClassName = workerClassName;
    }

    public static ServiceContext create(Context context, Source sourceFirst, Source sourceSecond, String workerClassName) {
        return new ServiceContext(context, sourceFirst, sourceSecond, workerClassName);
    }
}
