package dev.langchain4j.service;

import dev.langchain4j.invocation.InvocationContext;
import dev.langchain4j.invocation.InvocationEnd;
import dev.langchain4j.observability.api.AiServiceListenerRegistrar;
import dev.langchain4j.observability.api.event.AiServiceCancelledEvent;
import dev.langchain4j.observability.api.event.AiServiceCompletedEvent;
import dev.langchain4j.observability.api.event.AiServiceErrorEvent;

/**
 * Internal utility that emits AI service terminal events.
 * Each call to one of the fire* methods first tries to mark the invocation
 * as ended via {@link InvocationEnd#markEnded(InvocationContext)}.
 * The event is fired only when that marking succeeds.
 */
final class TerminalEvents {

    private TerminalEvents() {}

    /**
     * Marks the invocation as ended and, only if it was not already ended,
     * fires AiServiceCompletedEvent.
     *
     * @return true if the event was fired, false if the invocation was already ended
     */
    static boolean fireCompleted(
            AiServiceListenerRegistrar registrar, InvocationContext invocationContext, Object result) {
        // Marking comes before firing, so a later or competing terminal call for the same
        // invocation returns false here and no second terminal event is sent.
        if (!InvocationEnd.markEnded(invocationContext)) return false;
        // If fireEvent throws, the invocation is already marked ended, so no other terminal event
        // can follow for it.
        registrar.fireEvent(AiServiceCompletedEvent.builder()
                .invocationContext(invocationContext)
                .result(result)
                .build());
        return true;
    }

    /**
     * Marks the invocation as ended and, only if it was not already ended,
     * fires AiServiceErrorEvent.
     *
     * @return true if the event was fired, false if the invocation was already ended
     */
    static boolean fireError(
            AiServiceListenerRegistrar registrar, InvocationContext invocationContext, Throwable error) {
        // An error arriving after completion or cancellation was recorded is dropped here; the
        // caller sees this as false.
        if (!InvocationEnd.markEnded(invocationContext)) return false;
        registrar.fireEvent(AiServiceErrorEvent.builder()
                .invocationContext(invocationContext)
                .error(error)
                .build());
        return true;
    }

    /**
     * Marks the invocation as ended and, only if it was not already ended,
     * fires AiServiceCancelledEvent.
     *
     * @return true if the event was fired, false if the invocation was already ended
     */
    static boolean fireCancelled(AiServiceListenerRegistrar registrar, InvocationContext invocationContext) {
        // Whichever of completed, error or cancelled marks the invocation first is the only
        // terminal event fired.
        if (!InvocationEnd.markEnded(invocationContext)) return false;
        registrar.fireEvent(AiServiceCancelledEvent.builder()
                .invocationContext(invocationContext)
                .build());
        return true;
    }
}
