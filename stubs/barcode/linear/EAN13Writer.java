// Stands in for ZXing's com.google.zxing.oned.EAN13Writer under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class EAN13Writer extends Writer.Of {
  public EAN13Writer() {
    super(new com.google.zxing.oned.EAN13Writer());
  }
}
