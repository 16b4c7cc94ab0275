/*
 * Checks a fixed-capacity object pool: acquire returns a released object or null when empty,
 * release refuses objects once full and throws on an object already in the pool.
 */
package pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleObjectPoolTest {
    @Test
    public void aReleasedObjectIsAcquiredAgainUntilThePoolIsFull() {
        // Capacity 1: the empty pool gives null, the first release is kept, a second release is
        // refused, and the kept object comes back once.
        SimpleObjectPool pool = new SimpleObjectPool(1);
        Object first = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(first));
        assertFalse(pool.release(new Object()));
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test(expected = IllegalStateException.class)
    public void releasingTwiceFails() {
        // The second release of the same object throws IllegalStateException even though the pool
        // still has free room.
        SimpleObjectPool pool = new SimpleObjectPool(2);
        Object item = new Object();
        pool.release(item);
        pool.release(item);
    }
}
