/*
 * createNew returns a new, empty anonymous subclass instance each call.
 */
package app.format;

public abstract class PolicyBase {

	public final PolicyBase createNew() {
		return new PolicyBase() {

		};
	}

}
