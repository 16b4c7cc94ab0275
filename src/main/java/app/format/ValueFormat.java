/*
 * Two value formats, DEFAULT and STRING, each with an empty body.
 */
package app.format;

public enum ValueFormat {

	DEFAULT {

	},
	STRING {

	}
	;

}
