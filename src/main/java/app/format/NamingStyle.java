/*
 * Five naming styles, each constant with an empty body.
 */
package app.format;

public enum NamingStyle implements NamingStrategy {

	IDENTITY {

	},
	UPPER_CAMEL_CASE {

	},
	UPPER_CAMEL_CASE_WITH_SPACES {

	},
	LOWER_CASE_WITH_UNDERSCORES {

	},
	LOWER_CASE_WITH_DASHES {

	};
}
