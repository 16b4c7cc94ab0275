// Stands in for ZXing's com.google.zxing.oned.Code128Writer under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class Code128Writer extends Writer.Of {
  public Code128Writer() {
    super(new com.google.zxing.oned.Code128Writer());
  }
}
