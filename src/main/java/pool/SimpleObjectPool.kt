package pool

import androidx.core.util.Pools

/**
 * The SimpleObjectPool class is an implementation of the Pool interface that manages a pool of objects.
 * It provides methods for acquiring and releasing objects from the pool.
 *
 * @param maxPoolSize The maximum number of objects that can be managed by the pool.
 */
class SimpleObjectPool(maxPoolSize: Int) : Pools.Pool<Any> {
    /**
     * The array of objects that are managed by the pool.
     */
    private val items: Array<Any?>

    /**
     * The number of objects that are currently managed by the pool.
     */
    private var count = 0

    /**
     * Checks if the given instance is already in the pool.
     *
     * @param instance The instance to check.
     * @return True if the instance is already in the pool, false otherwise.
     */
    private operator fun contains(instance: Any): Boolean {
        for (i in 0 until count) if (items[i] === instance) return true
        return false
    }

    /**
     * Releases the given instance back to the pool.
     *
     * @param instance The instance to release.
     * @return True if the instance was successfully released, false otherwise.
     */
    override fun release(instance: Any): Boolean {
        // Identity check (===), not equals. Releasing an instance the pool already holds throws
        // IllegalStateException instead of storing it twice. The scan is linear in count.
        check(!contains(instance)) { "Already in the pool!" }

        // When all maxPoolSize slots are filled, the instance is not kept and false is returned,
        // so the caller still owns it.
        return if (count < items.size) {
            items[count++] = instance
            true
        } else {
            false
        }
    }

    /**
     * Acquires an object from the pool.
     *
     * @return The acquired object, or null if the pool is empty.
     */
    override fun acquire(): Any? {
        return if (count > 0) {
            --count
            val result = items[count]
            // Slots from count upward are always null. Clearing this one drops the pool's
            // reference to the object it hands out.
            items[count] = null
            result
        } else {
            null
        }
    }

    /**
     * Creates a new instance of SimpleObjectPool with the given maximum pool size.
     *
     * @param maxPoolSize The maximum number of objects that can be managed by the pool.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxPoolSize)
    }
}
