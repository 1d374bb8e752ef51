package dev.langchain4j;

/**
 * Marks an API as experimental: it may change in a later version.
 */
public @interface Experimental {}
