/*
 * Listener told which state object was attached or detached.
 */
package app.core;

import java.util.EventListener;

public interface StateListener extends EventListener {

    public void onAttach(StateObject object);

    public void onDetach(StateObject object);
}
