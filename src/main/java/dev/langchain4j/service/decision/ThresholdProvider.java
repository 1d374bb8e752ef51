package dev.langchain4j.service.decision;

import dev.langchain4j.Experimental;

/**
 * Supplies a threshold for a given context.
 */
@Experimental
@FunctionalInterface
public interface ThresholdProvider {

    /**
     * Returns the threshold value applicable to the supplied context.
     *
     * @param ctx the threshold context
     * @return the threshold value
     */
    Double threshold(ThresholdContext ctx);
}
