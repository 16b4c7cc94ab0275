// Stands in for ZXing's com.google.zxing.oned.EAN8Writer under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class EAN8Writer extends Writer.Of {
  public EAN8Writer() {
    super(new com.google.zxing.oned.EAN8Writer());
  }
}
