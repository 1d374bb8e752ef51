/*
 * Checks that a Decide annotation on a field keeps its condition text and can be read back through
 * reflection.
 */
package dev.langchain4j.service.decision;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecisionTest {

    @Decide("score > 0.5")
    double score;

    @Test
    public void decideIsReadBackAtRunTime() throws Exception {
        Decide decide = DecisionTest.class.getDeclaredField("score").getAnnotation(Decide.class);

        assertEquals("score > 0.5", decide.value());
    }
}
