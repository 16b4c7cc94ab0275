// Stands in for AndroidX collection's SimpleArrayMap under its obfuscated name: it is the real map.
package r;

import androidx.collection.SimpleArrayMap;

public class x0_2 extends SimpleArrayMap<Object, Object> {
    public x0_2() {
    }

    public x0_2(int capacity) {
        super(capacity);
    }

    /** keyAt */
    public Object g(int index) {
        return keyAt(index);
    }

    /** valueAt */
    public Object k(int index) {
        return valueAt(index);
    }
}
