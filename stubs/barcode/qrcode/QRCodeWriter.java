// Stands in for ZXing's com.google.zxing.qrcode.QRCodeWriter under the copy's name.
package barcode.qrcode;

import barcode.encode.Writer;

public final class QRCodeWriter extends Writer.Of {
  public QRCodeWriter() {
    super(new com.google.zxing.qrcode.QRCodeWriter());
  }
}
