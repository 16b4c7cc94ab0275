/*
 * Turns language codes into display names written in Spanish, and tests whether a tag is Spanish.
 * The table holds two-letter and three-letter ISO 639 codes, including both three-letter forms
 * where they differ, such as "fre" and "fra", so either spelling resolves to the same name.
 */
package app.digest;

import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class Languages {
    private static final Map<String, String> LANGUAGE_NAMES = MapsKt.mapOf(TuplesKt.to("spa", "Español"), TuplesKt.to("es", "Español"), TuplesKt.to("eng", "Inglés"), TuplesKt.to("en", "Inglés"), TuplesKt.to("por", "Portugués"), TuplesKt.to("pt", "Portugués"), TuplesKt.to("fra", "Francés"), TuplesKt.to("fre", "Francés"), TuplesKt.to("fr", "Francés"), TuplesKt.to("jpn", "Japonés"), TuplesKt.to("ja", "Japonés"), TuplesKt.to("kor", "Coreano"), TuplesKt.to("ko", "Coreano"), TuplesKt.to("chi", "Chino"), TuplesKt.to("zho", "Chino"), TuplesKt.to("zh", "Chino"), TuplesKt.to("ita", "Italiano"), TuplesKt.to("it", "Italiano"), TuplesKt.to("deu", "Alemán"), TuplesKt.to("ger", "Alemán"), TuplesKt.to("de", "Alemán"));

    // Falls back to the first two letters of the code, then to the code in upper case.
    public static final String languageName(String code) {
        String str;
        if (code != null) {
            String lowerCase = code.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase != null) {
                String it = LANGUAGE_NAMES.get(lowerCase);
                if (it == null) {
                    // Examples: "DEU" lowercases to "deu" and is found directly. "es-mx" misses,
                    // take(2) gives "es", and "Español" is returned. "xyz" misses both lookups and
                    // comes back as "XYZ". A null code yields "" through the final null check.
                    String substring = StringsKt.take(lowerCase, 2);
                    it = LANGUAGE_NAMES.get(substring);
                    if (it == null) {
                        String upperCase = lowerCase.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        it = upperCase;
                    }
                }
                str = it;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        return str == null ? "" : str;
    }

    /**
     * Same result as languageName, including "" for null.
     */
    public static final String displayName(String code) {
        return languageName(code);
    }

    /**
     * Lowercasing makes the test ignore case, so "ES", "Spa" and "es-AR" count as Spanish. "esp"
     * and "es_AR" do not, because only an exact match or the "es-" prefix counts. Null returns
     * false.
     */
    public static final boolean isSpanish(String languageTag) {
        if (languageTag != null) {
            String lowerCase = languageTag.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase == null) {
                return false;
            }
            if (Intrinsics.areEqual(lowerCase, "spa") || Intrinsics.areEqual(lowerCase, "es") || StringsKt.startsWith(lowerCase, "es-", false)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
