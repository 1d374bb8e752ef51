package dev.langchain4j.service.decision;

import dev.langchain4j.Experimental;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method or field as the source of a value used for a decision.
 * Retained at runtime.
 */
@Experimental
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Decide {

    /**
     * Specification of the value to use for the annotated symbol.
     */
    String value();
}
