package app.core;

import java.util.Map;

/**
 * Holds a map and prints it as its own text form.
 */
public final class MapHolder {

	/**
	 * The held map
	 */
	private final Map map;

	/**
	 * Wraps the given map
	 */
	public MapHolder(Map map) {
		this.map = map;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// Throws NullPointerException if the map given to the constructor was null.
		return map.toString();

	}

}
