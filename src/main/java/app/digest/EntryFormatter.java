/*
 * Formats one map entry as its key, "::" and its value; ExternalPlayer passes INSTANCE to
 * joinToString to build its header string. For example, Origin=o gives "Origin::o", and a null key
 * or value appears as "null".
 */
package app.digest;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    EntryFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Map.Entry) o);
    }

    public final CharSequence invoke(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
        return ((String) entry.getKey()) + "::" + ((String) entry.getValue());
    }
}
