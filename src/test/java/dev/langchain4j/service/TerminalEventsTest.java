/*
 * Checks that each invocation gets at most one terminal event: the first completed, error or
 * cancelled fire returns true and reaches the listeners, while any later fire on that invocation
 * returns false and adds nothing. It also checks that a listener's exception reaches the caller
 * without leaving the invocation open.
 */
package dev.langchain4j.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.langchain4j.invocation.InvocationContext;
import dev.langchain4j.observability.api.AiServiceListenerRegistrar;
import dev.langchain4j.observability.api.event.AiServiceCancelledEvent;
import dev.langchain4j.observability.api.event.AiServiceCompletedEvent;
import dev.langchain4j.observability.api.event.AiServiceErrorEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TerminalEventsTest {

    @Test
    public void firesOneTerminalEventPerInvocation() {
        AiServiceListenerRegistrar registrar = new AiServiceListenerRegistrar();
        List<Object> events = new ArrayList<>();
        // The list records events in delivery order, so the final comparison also proves that the
        // rejected fires added nothing.
        registrar.register(events::add);
        InvocationContext completed = new InvocationContext();
        InvocationContext failed = new InvocationContext();
        InvocationContext cancelled = new InvocationContext();
        RuntimeException error = new RuntimeException("boom");

        assertTrue(TerminalEvents.fireCompleted(registrar, completed, "done"));
        assertTrue(TerminalEvents.fireError(registrar, failed, error));
        assertTrue(TerminalEvents.fireCancelled(registrar, cancelled));
        // Each ended invocation is now fired with a different kind, so a terminal event of one
        // kind also blocks the other kinds.
        assertFalse(TerminalEvents.fireError(registrar, completed, error));
        assertFalse(TerminalEvents.fireCancelled(registrar, failed));
        assertFalse(TerminalEvents.fireCompleted(registrar, cancelled, "late"));

        // Records compare by component, so these match only for the same contexts, result and
        // error, in this order.
        assertEquals(
                List.of(
                        new AiServiceCompletedEvent(completed, "done"),
                        new AiServiceErrorEvent(failed, error),
                        new AiServiceCancelledEvent(cancelled)),
                events);
    }

    @Test
    public void listenerExceptionReachesCallerAndInvocationStaysEnded() {
        AiServiceListenerRegistrar registrar = new AiServiceListenerRegistrar();
        IllegalStateException failure = new IllegalStateException("listener failed");
        registrar.register(event -> {
            throw failure;
        });
        InvocationContext invocation = new InvocationContext();

        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> TerminalEvents.fireCompleted(registrar, invocation, "done")));
        // False here shows that the listener's exception did not undo the ending recorded by
        // fireCompleted.
        assertFalse(TerminalEvents.fireCancelled(registrar, invocation));
    }
}
