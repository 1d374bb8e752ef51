package dev.langchain4j.observability.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Holds the listeners of AI service events and hands each event to them in order.
 */
public class AiServiceListenerRegistrar {

    /**
     * Copy-on-write lets fireEvent iterate while other threads register listeners.
     */
    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public void register(Consumer<Object> listener) {
        listeners.add(listener);
    }

    /**
     * Hands the event to each registered listener; a listener's exception goes out to the caller.
     */
    public void fireEvent(Object event) {
        // A throwing listener skips every listener after it.
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }
}
