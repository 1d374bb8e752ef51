package dev.langchain4j.service.decision;

import dev.langchain4j.Experimental;

/**
 * The context for which a {@link ThresholdProvider} gives a threshold.
 */
@Experimental
public class ThresholdContext {}
