package dev.langchain4j.invocation;

/**
 * Marks AI service invocations as ended.
 */
public final class InvocationEnd {

    private InvocationEnd() {}

    /**
     * Marks the invocation as ended.
     *
     * @return true only for the call that ended it
     */
    public static boolean markEnded(InvocationContext invocationContext) {
        // compareAndSet lets only one of several racing callers see true.
        return invocationContext.ended.compareAndSet(false, true);
    }
}
