/*
 * Lets callers obtain Random instances without fixing how those instances are made or shared.
 */
package randomsource;

import java.util.Random;

/**
 * A source of Random instances; each subclass decides which instance a caller gets.
 */
public abstract class RandomSource {
    public abstract Random createRandom();
}
