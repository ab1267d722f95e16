package core;

/** NotificationEngine under its other name. */
public interface NotificationProvider extends NotificationEngine {
}
