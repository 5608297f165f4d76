/*
 * Declares subscribing handlers to an event type, either directly or with an Executor given per
 * subscription.
 */
package unnamed;

import com.google.firebase.events.EventHandler;
import java.util.concurrent.Executor;

public interface EventBus2
{
    <T> void subscribe(Class<T> eventType, EventHandler<? super T> listener);
    <T> void subscribeOn(Class<T> eventType, Executor executor, EventHandler<? super T> listener);
}
