package app.digest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ug.l_2;

import vg.u_2;

final class EntryFormatter extends u_2 implements l_2 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    EntryFormatter() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        return invoke((Map.Entry) o);
    }

    /**
     * Formats one header as key::value. launch has already dropped any entry whose key or value
     * contains "::" or ",,".
     */
    public final CharSequence invoke(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
        return ((String) entry.getKey()) + "::" + ((String) entry.getValue());
    }
}
