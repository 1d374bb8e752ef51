package dev.langchain4j.observability.api.event;

import dev.langchain4j.invocation.InvocationContext;
import lombok.Builder;

/**
 * Fired when an AI service invocation completes with a result.
 */
@Builder
public record AiServiceCompletedEvent(InvocationContext invocationContext, Object result) {}
