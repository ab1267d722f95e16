/*
 * Lets one Object field hold none, one or many items without always allocating a list. Every
 * method reads the field through of(), and add and addAll return the value that must be stored
 * back.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list kept as an Object: null (empty), one item, or a List. */
@SuppressWarnings("unchecked")
public final class ListUtil {
    static List<Object> of(Object list) {
        // A List passed in is used and changed in place. A single item is put into a new
        // ArrayList, so add("a", "b") returns [a, b], and the caller must keep that result.
        return list == null ? new ArrayList<>() : list instanceof List ? (List<Object>) list : new ArrayList<>(Collections.singletonList(list));
    }

    public static Object add(Object list, Object item) {
        List<Object> l = of(list);
        l.add(item);
        return l;
    }

    public static Object addAll(Object list, Box[] items) {
        List<Object> l = of(list);
        if (items != null) Collections.addAll(l, items);
        return l;
    }

    public static int size(Object list) {
        return list == null ? 0 : list instanceof List ? ((List<?>) list).size() : 1;
    }

    public static Object get(Object list, int i) {
        return of(list).get(i);
    }

    public static Object toArray(Object list, Class<?> type) {
        List<Object> l = of(list);
        // A null type gives an Object array; the array length always equals the item count.
        return l.toArray((Object[]) Array.newInstance(type == null ? Object.class : type, l.size()));
    }
}
