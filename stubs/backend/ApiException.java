package backend;

/** A request the server refuses: the HTTP status and a Spanish message for the answer's row. */
public final class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }
}
