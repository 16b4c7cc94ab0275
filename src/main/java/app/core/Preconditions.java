package app.core;

/**
 * Static checks for arguments and null values.
 */
public abstract class Preconditions {

	/**
	 * Ensures a true expression between method arguments.
	 */
	public static void checkArgument(boolean expression) {
		// Throws with no message, so the exception does not say which argument failed.
		if (!expression)
			throw new IllegalArgumentException();
	}

	/**
	 * Ensures a non null object.
	 */
	public static Object requireNonNull(Object obj) {
		// getClass() throws a NullPointerException when obj is null
		return obj.getClass() != null ? obj : obj;
	}

}
