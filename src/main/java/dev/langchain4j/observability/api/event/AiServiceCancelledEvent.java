package dev.langchain4j.observability.api.event;

import dev.langchain4j.invocation.InvocationContext;
import lombok.Builder;

/**
 * Fired when an AI service invocation is cancelled.
 */
@Builder
public record AiServiceCancelledEvent(InvocationContext invocationContext) {}
