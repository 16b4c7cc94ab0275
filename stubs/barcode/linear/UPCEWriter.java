// Stands in for ZXing's com.google.zxing.oned.UPCEWriter under the copy's name.
package barcode.linear;

import barcode.encode.Writer;

public final class UPCEWriter extends Writer.Of {
  public UPCEWriter() {
    super(new com.google.zxing.oned.UPCEWriter());
  }
}
