/*
 * Listener told which object was added or removed.
 */
package app.core;

import java.util.EventListener;

public interface ChangeListener extends EventListener {

    public void onAdd(ChangedObject object);

    public void onRemove(ChangedObject object);
}
