package dev.langchain4j.invocation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands for one AI service invocation.
 */
public class InvocationContext {

    /**
     * Starts false; InvocationEnd.markEnded flips it to true exactly once.
     */
    final AtomicBoolean ended = new AtomicBoolean();
}
