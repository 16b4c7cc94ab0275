package hg;

/** Stand-in for kotlin.ResultKt under its obfuscated package: createFailure, the real one. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
