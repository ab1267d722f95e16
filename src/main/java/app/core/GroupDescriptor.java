/*
 * Holds a named list of items and converts it into a Spec carrying one item spec per item, in list
 * order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class GroupDescriptor {
    public String name;

    public List<Item> items = new ArrayList<Item>();

    public Spec toSpec() {
        return new Spec<>(name, toItemSpecs());
    }

    public ItemSpec[] toItemSpecs() {
        ItemSpec[] itemSpecs = new ItemSpec[items.size()];

        int i = 0;
        for (Item item : items) {
            itemSpecs[i] = item.toItemSpec();
            i++;
        }
        return itemSpecs;
    }
}
