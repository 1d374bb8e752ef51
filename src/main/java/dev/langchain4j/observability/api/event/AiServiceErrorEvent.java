package dev.langchain4j.observability.api.event;

import dev.langchain4j.invocation.InvocationContext;
import lombok.Builder;

/**
 * Fired when an AI service invocation ends with an error.
 */
@Builder
public record AiServiceErrorEvent(InvocationContext invocationContext, Throwable error) {}
