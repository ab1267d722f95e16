package app.core;

import android.content.Context;

public class Session {

	public ConfigStore config;

	/**
	 * Inner class that holds the
	 * singleton instance.
	 * Initialize the singleton on demand.
	 */
	public static class InstanceHolder {
		/**
		 * The holder class is initialized, and this instance created, only once, on the first
		 * getInstance call.
		 */
		public static final Session instance = new Session();

		public static Session getInstance() {
			return instance;
		}
	}

	public Session() {
	}

	/**
	 * Get the singleton instance.
	 * 
	 * @return -
	 *         the singleton instance
	 */
	public static Session getInstance() {
		return InstanceHolder.getInstance();
	}

	/**
	 * Initialize the session's configuration store.
	 */
	public void init(Context context, String dataPref) {
		// config stays null until init runs; each later call replaces the store.
		config = new ConfigStore.Default(context, dataPref);
	}
}
