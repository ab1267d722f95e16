package app.core;

/**
 * Provides instances of {@link Instantiator}
 */
public interface InstantiatorFactory
{
    /**
     * Gets an Instantiator for a class
     * @param type the class for which to get an Instantiator
     * @param <T> the type of the class
     * @return an Instantiator for the specified class
     */
    public abstract <T> Instantiator<T> newInstantiatorOf(Class<T> type);
}
