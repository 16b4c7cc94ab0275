package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (the SDK is not served by the registry),
 * under the obfuscated name the app calls: one node of the JSON tree, as org.json parses it
 * (JSONObject, JSONArray, String, Boolean or a Number), or no node. Children come in the JSON's
 * order; an array's children are named "0", "1", and so on.
 */
public final class a_2 {
    private final Object value;

    a_2(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** Stands for child(String): the node at the path under this one ("a/b" names a child of a). */
    public a_2 b(String path) {
        return new a_2(find(value, path));
    }

    /** Stands for exists(). */
    public boolean c() {
        return value != null;
    }

    /** Stands for getChildren(). */
    public Iterable<a_2> d() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof JSONObject object) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                addIfPresent(children, object.opt(keys.next()));
            }
        } else if (value instanceof JSONArray array) {
            for (int i = 0; i < array.length(); i++) {
                addIfPresent(children, array.opt(i));
            }
        }
        return children;
    }

    /** Stands for getValue(): a String, Boolean, Long or Double, or a Map or List of them. */
    public Object g() {
        return plain(value);
    }

    /**
     * Stands for getValue(Class): the value as a Boolean, String, Integer, Long or Double, or null
     * when there is no node. A number converts to any of the number types (to an Integer only
     * within its range, dropping any fraction, as Firebase does); any other mismatch throws a
     * ClassCastException.
     */
    public <T> T h(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number number) {
            if (type == Integer.class && number.longValue() == number.intValue()) {
                return type.cast(number.intValue());
            } else if (type == Long.class) {
                return type.cast(number.longValue());
            } else if (type == Double.class) {
                return type.cast(number.doubleValue());
            }
        } else if (type.isInstance(value)) {
            return type.cast(value);
        }
        throw new ClassCastException("Cannot convert " + value + " to " + type.getName());
    }

    /** The node at the path under node, or null. */
    static Object find(Object node, String path) {
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node instanceof JSONObject object) {
                node = object.opt(key);
            } else if (node instanceof JSONArray array && key.matches("\\d+")) {
                node = array.opt(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return node == JSONObject.NULL ? null : node;
    }

    private static void addIfPresent(List<a_2> children, Object child) {
        if (child != null && child != JSONObject.NULL) {
            children.add(new a_2(child));
        }
    }

    private static Object plain(Object node) {
        if (node instanceof JSONObject object) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.opt(key)));
            }
            return map;
        } else if (node instanceof JSONArray array) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        } else if (node instanceof Integer number) {
            return number.longValue();
        }
        return node == JSONObject.NULL ? null : node;
    }
}
