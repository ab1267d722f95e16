/*
 * Indexes items by their SystemClock2 key into two insertion-ordered maps, one for PlayerApi items
 * and one for ResourceEntry2 items. Key arrays for each map are built on demand and cached, and
 * add drops the matching cache so the next getter call rebuilds it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemIndex {

    public final Map<SystemClock2, PlayerApi> firstMap =
            new LinkedHashMap<>();

    public SystemClock2[] firstKeys = null;

    public final Map<SystemClock2, ResourceEntry2> secondMap =
            new LinkedHashMap<>();

    public SystemClock2[] secondKeys = null;

    public ItemIndex() {
    }

    public void add(@NonNull IndexedItem item) {

        // Checked first, so an item that is both a PlayerApi and a ResourceEntry2 goes only into
        // the first map; items of neither type are ignored.
        if (item instanceof PlayerApi) {

            // A repeated key replaces the earlier item but keeps its original position in the
            // map's iteration order.
            this.firstMap.put(item.getKey(), (PlayerApi) item);

            this.firstKeys = null;

        } else if (item instanceof ResourceEntry2) {

            this.secondMap.put(item.getKey(), (ResourceEntry2) item);

            this.secondKeys = null;

        }
    }

    @Nullable
    public ResourceEntry2 findSecond(SystemClock2 id) {

        return this.secondMap.get(id);

    }

    public SystemClock2[] getSecondKeys() {

        if (this.secondKeys == null) {

            this.secondKeys = new SystemClock2[this.firstMap.size()];
            this.secondKeys = this.secondMap.keySet().toArray(new SystemClock2[0]);
        }

        // Returns the cached array itself, so every caller shares one array until the next add of
        // that type.
        return this.secondKeys;
    }


    @Nullable
    public PlayerApi findFirst(SystemClock2 id) {

        return this.firstMap.get(id);

    }

    public SystemClock2[] getFirstKeys() {

        if (this.firstKeys == null) {

            this.firstKeys = new SystemClock2[this.firstMap.size()];
            this.firstKeys = this.firstMap.keySet().toArray(new SystemClock2[0]);

        }

        return this.firstKeys;
    }

}
