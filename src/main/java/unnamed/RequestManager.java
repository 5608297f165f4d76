/*
 * Creates and tracks load requests that are bound to a component lifecycle. Construction wires up
 * a RequestTracker, an ImageLoader taken from the context, a listener hub and a connectivity
 * monitor. It also registers this manager with the LoaderRegistry, so onStart, onStop and
 * onDestroy resume, pause or clear the tracker's requests. Builders from buildRequestForClass and
 * ModelProvider share the same context, loader, tracker, registry and hub. Each builder passes
 * through RequestListenerHub, so the optional RequestCreatedListener sees it before it is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RequestManager implements LifecycleListener {
    public final Context context;
    public final LoaderRegistry loaderRegistry;
    public final ImageLoader registry;
    public final RequestTracker requestTracker;
    public final RequestListenerHub targetTracker;
    /**
     * Optional and mutable; while it is null, new requests are returned without any callback.
     */
    public RequestCreatedListener requestListener;

    public interface RequestCreatedListener {
        <T> void onRequestCreated(Request<T, ?, ?, ?> request);
    }

    public class RequestListenerHub {
        /**
         * Returns its argument unchanged, so a caller can wrap a constructor call and keep the
         * typed result.
         */
        public <A, X extends Request<A, ?, ?, ?>> X notifyRequestCreated(X request) {
            if (requestListener != null) {
                requestListener.onRequestCreated(request);
            }
            return request;
        }
    }

    public final class ModelProvider<A, T> {
        public final ModelLoader<A, T> modelLoader;
        public final Class<T> dataClass;

        public ModelProvider(ModelLoader<A, T> modelLoader, Class<T> cls) {
            this.modelLoader = modelLoader;
            this.dataClass = cls;
        }

        public ModelLoadRequest loadModel(A model) {
            return new ModelLoadRequest(model);
        }

        /**
         * The only constructor sets hasModel to true, so asTranscodeType always applies the stored
         * model.
         */
        public final class ModelLoadRequest {

            public final boolean hasModel;
            public final Object model;
            public final Class<A> modelClass;

            public ModelLoadRequest(A model) {
                this.hasModel = true;
                this.model = model;
                // A null model gives a null modelClass, through getClassOfValue.
                this.modelClass = RequestManager.getObjectClass(model);
            }

            /**
             * The hub's listener is notified before setModel is called on the request.
             */
            public <Z> ModelRequest<A, T, Z> asTranscodeType(Class<Z> resourceClass) {
                RequestListenerHub targetTracker2 = RequestManager.this.targetTracker;
                ModelRequest modelRequest = new ModelRequest(RequestManager.this.context, RequestManager.this.registry, this.modelClass, modelLoader, dataClass, resourceClass, RequestManager.this.requestTracker, RequestManager.this.loaderRegistry, targetTracker2);
                ModelRequest<A, T, Z> request = (ModelRequest) targetTracker2.notifyRequestCreated(modelRequest);
                if (this.hasModel) {
                    request.setModel(this.model);
                }
                return request;
            }
        }
    }

    public static class ConnectivityMonitorListener implements ConnectivityMonitor.ConnectivityListener {
        public final RequestTracker requestTracker;

        public ConnectivityMonitorListener(RequestTracker requestTracker2) {
            this.requestTracker = requestTracker2;
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            // Only a change to connected restarts requests; a loss of connection leaves them as
            // they are.
            if (isConnected) {
                this.requestTracker.restartRequests();
            }
        }
    }

    public RequestManager(Context context2, LoaderRegistry loaderRegistry2, RequestManagerTreeNode treeNode) {
        // Uses a fresh RequestTracker and a default ConnectivityMonitorFactory.
        this(context2, loaderRegistry2, treeNode, new RequestTracker(), new ConnectivityMonitorFactory());
    }

    public RequestManager(Context context2, final LoaderRegistry loaderRegistry2, RequestManagerTreeNode treeNode, RequestTracker requestTracker2, ConnectivityMonitorFactory factory) {
        ConnectivityMonitor connectivityMonitor;
        // Only the application context is kept; context2 itself goes to ImageLoader.get and to the
        // factory.
        this.context = context2.getApplicationContext();
        this.loaderRegistry = loaderRegistry2;
        this.requestTracker = requestTracker2;
        this.registry = ImageLoader.get(context2);
        this.targetTracker = new RequestListenerHub();
        connectivityMonitor = factory.build(context2, new ConnectivityMonitorListener(requestTracker2));
        // On the main thread, registering this manager is posted to the main looper and runs on a
        // later pass, after the connectivity monitor below has been added. Off the main thread,
        // this manager is added first.
        if (Util.isOnMainThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaderRegistry2.addListener(RequestManager.this);
                }
            });
        } else {
            loaderRegistry2.addListener(this);
        }
        loaderRegistry2.addListener(connectivityMonitor);
    }

    public void clearMemory() {
        this.registry.clearMemory();
    }

    public void trimMemory(int level) {
        this.registry.trimMemory(level);
    }

    public void pauseAllRequests() {
        // Asserts the main thread before touching the tracker; resumeRequests does the same.
        Util.assertMainThread();
        this.requestTracker.pauseRequests();
    }

    public void resumeRequests() {
        Util.assertMainThread();
        this.requestTracker.resumeRequests();
    }

    /**
     * Lifecycle mapping: destroy clears the tracked requests, start resumes them and stop pauses
     * them.
     */
    @Override
    public void onDestroy() {
        this.requestTracker.clearRequests();
    }

    @Override
    public void onStart() {
        resumeRequests();
    }

    @Override
    public void onStop() {
        pauseAllRequests();
    }

    public <A, T> ModelProvider<A, T> buildModelProvider(ModelLoader<A, T> modelLoader, Class<T> cls) {
        return new ModelProvider<>(modelLoader, cls);
    }

    public TypedRequestBuilder<String> loadString(String string) {
        // The builder is created and the hub notified before the string model is set.
        TypedRequestBuilder<String> request = asString();
        request.setModel(string);
        return request;
    }

    public TypedRequestBuilder<String> asString() {
        return buildRequestForClass(String.class);
    }

    public final <T> TypedRequestBuilder<T> buildRequestForClass(Class<T> clazz) {
        ModelLoader streamModelLoader = ImageLoader.getModelLoader(clazz, this.context);
        ModelLoader fileDescriptorModelLoader = ImageLoader.getFallbackModelLoader(clazz, this.context);
        // A null class skips the check. Otherwise at least one of the two loaders must be
        // non-null, or IllegalArgumentException is thrown. For example, a class with no stream
        // loader but with a fallback loader still gets a request builder.
        if (clazz == null || streamModelLoader != null || fileDescriptorModelLoader != null) {
            RequestListenerHub targetTracker2 = this.targetTracker;
            TypedRequestBuilder request2 = new TypedRequestBuilder<>(clazz, streamModelLoader, fileDescriptorModelLoader, this.context, this.registry, this.requestTracker, this.loaderRegistry, targetTracker2);
            targetTracker2.notifyRequestCreated(request2);
            return request2;
        }
        throw new IllegalArgumentException("Unknown type " + clazz + ". You must provide a Model of a type for which there is a registered ModelLoader, if you are using a custom model, you must first call Glide#register with a ModelLoaderFactory for your custom model class");
    }

    public static Class getObjectClass(Object object) {
        return getClassOfValue(object);
    }

    /**
     * Returns the runtime class of value, or null when value is null. The cast is unchecked, so a
     * subclass instance yields the subclass.
     */
    public static <T> Class<T> getClassOfValue(T value) {
        if (value != null) {
            return (Class<T>) value.getClass();
        }
        return null;
    }
}
