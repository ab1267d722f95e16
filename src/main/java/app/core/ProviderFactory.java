/*
 * A factory interface that declares no members.
 */
package app.core;

public interface ProviderFactory {
}
