/*
 * Event object that carries only its source, through java.util.EventObject, with no extra fields.
 */
package app.core;

public class TaskEvent extends java.util.EventObject {
    public TaskEvent(Object source) {
        super(source);
    }
}
