/*
 * Checks that ThreadLocalRandomProvider returns the calling thread's own ThreadLocalRandom, both
 * on the main test thread and from a second thread.
 */
package app.random;

import static org.junit.Assert.assertSame;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import randomsource.RandomSource;

public class ThreadLocalRandomProviderTest {
    @Test
    public void eachThreadGetsItsOwnThreadLocalRandomOnEveryCall() throws Exception {
        RandomSource source = new ThreadLocalRandomProvider();
        // ThreadLocalRandom.current returns the same object on the same thread, so repeated calls
        // must also match.
        assertSame(ThreadLocalRandom.current(), source.createRandom());
        assertSame(source.createRandom(), source.createRandom());

        AtomicReference<Random> fromOther = new AtomicReference<>();
        AtomicReference<Random> otherOwn = new AtomicReference<>();
        Thread other = new Thread(() -> {
            fromOther.set(source.createRandom());
            otherOwn.set(ThreadLocalRandom.current());
        });
        other.start();
        // join makes the other thread's writes to the AtomicReferences visible before the
        // assertion reads them.
        other.join();
        // The comparison uses the other thread's own current instance, since that thread's
        // instance is not the test thread's.
        assertSame(otherOwn.get(), fromOther.get());
    }
}
