package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortUtils extends CollectionsBase {

    /**
     * Sort list.
     *
     * @param <T>        the generic type
     * @param comparator the comparator
     */
    public static final <T> void sortList(List<T> list, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // Lists of zero or one element are left alone. Collections.sort is stable, so equal
        // elements keep their order.
        if(list.size()> 1){
            Collections.sort(list, comparator);
        }

    }
}
