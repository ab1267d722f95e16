/*
 * Empty marker interface for the subscription registry; it declares no methods.
 */
package app.core;

public interface SubscriptionRegistry {
}
