package app.digest;

import hg.x_2;

import ig.m0_2;

import java.util.Locale;
import java.util.Map;

import eh.m_2;

import vg.t_2;

public abstract class Languages {
    /**
     * Keys are lowercase and include both two-letter and three-letter codes, plus alternate
     * three-letter forms such as fra/fre, chi/zho and deu/ger. Lookups must therefore lowercase
     * their input first.
     */
    private static final Map<String, String> LANGUAGE_NAMES = m0_2.j(x_2.a("spa", "Español"), x_2.a("es", "Español"), x_2.a("eng", "Inglés"), x_2.a("en", "Inglés"), x_2.a("por", "Portugués"), x_2.a("pt", "Portugués"), x_2.a("fra", "Francés"), x_2.a("fre", "Francés"), x_2.a("fr", "Francés"), x_2.a("jpn", "Japonés"), x_2.a("ja", "Japonés"), x_2.a("kor", "Coreano"), x_2.a("ko", "Coreano"), x_2.a("chi", "Chino"), x_2.a("zho", "Chino"), x_2.a("zh", "Chino"), x_2.a("ita", "Italiano"), x_2.a("it", "Italiano"), x_2.a("deu", "Alemán"), x_2.a("ger", "Alemán"), x_2.a("de", "Alemán"));

    // Falls back to the first two letters of the code, then to the code in upper case.
    public static final String languageName(String languageName) {
        String str;
        String str2;
        // A null code yields an empty string, never null.
        if (languageName != null) {
            String lowerCase = languageName.toLowerCase(Locale.ROOT);
            t_2.f(lowerCase, "toLowerCase(...)");
            if (lowerCase != null) {
                String it = LANGUAGE_NAMES.get(lowerCase);
                if (it == null) {
                    String substring = m_2.S0(lowerCase, 2);
                    it = LANGUAGE_NAMES.get(substring);
                    if (it == null) {
                        // Unknown codes come back upper-cased. For example, "nld" becomes "NLD".
                        String upperCase = lowerCase.toUpperCase(Locale.ROOT);
                        t_2.f(upperCase, "toUpperCase(...)");
                        it = upperCase;
                    }
                }
                str2 = it;
                str = str2;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        return str == null ? "" : str;
    }

    public static final String displayName(String code) {
        return languageName(code);
    }

    public static final boolean isSpanish(String languaTag) {
        if (languaTag != null) {
            String lowerCase = languaTag.toLowerCase(Locale.ROOT);
            t_2.f(lowerCase, "toLowerCase(...)");
            if (lowerCase == null) {
                return false;
            }
            // The tag is lowercased first, so matching ignores case. "spa" and "es" match exactly.
            if (t_2.b(lowerCase, "spa") || t_2.b(lowerCase, "es") || m_2.C(lowerCase, "es-", false, 2, null)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
