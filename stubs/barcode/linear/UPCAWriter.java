// Stands in for ZXing's com.google.zxing.oned.UPCAWriter under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class UPCAWriter extends Writer.Of {
  public UPCAWriter() {
    super(new com.google.zxing.oned.UPCAWriter());
  }
}
