/*
 * Supplies RandomSource randomness from the calling thread's ThreadLocalRandom rather than
 * constructing a new Random.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randomsource.RandomSource;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override
    public Random createRandom() {
        return ThreadLocalRandom.current();
    }
}
