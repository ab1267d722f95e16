/*
 * A DIDL-Lite object that also carries a list of items.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A DIDL-Lite container with its items. */
public class DidlContainer extends DidlObject {
    public List<DidlItem> items = new ArrayList<>();

    public DidlContainer(DidlContainer source) {
        super(source);
        // The copy shares the source's item list, so adding an item to one shows in both.
        items = source.items;
    }

    public List<DidlItem> getItems() {
        return items;
    }

    public void setItems(List<DidlItem> items) {
        this.items = items;
    }
}
