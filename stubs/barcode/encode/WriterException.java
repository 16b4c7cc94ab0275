// Stands in for ZXing's com.google.zxing.WriterException under the copy's name, carrying the real one as its cause.
package barcode.encode;

public final class WriterException extends Exception {
  WriterException(com.google.zxing.WriterException cause) {
    super(cause.getMessage(), cause);
  }
}
