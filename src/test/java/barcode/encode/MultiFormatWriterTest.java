/*
 * Round-trips a QR code: encodes a text at 200×200 with error correction level H, paints the
 * matrix into ARGB pixels (set bits black, clear bits white) and decodes them with the ZXing
 * reader, expecting the same text back.
 */
package barcode.encode;

import static org.junit.Assert.assertEquals;

import barcode.common.BitMatrix;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;

public class MultiFormatWriterTest {
    @Test
    public void aQrCodeMatrixReadsBackAsItsText() throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode("https://example.org/canal/7", BarcodeFormat.QR_CODE, 200, 200,
                Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, "H"));
        assertEquals(200, matrix.getWidth());
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Row-major order, y*200+x, which is the layout RGBLuminanceSource reads.
                pixels[y * 200 + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
        assertEquals("https://example.org/canal/7", new QRCodeReader().decode(image).getText());
    }
}
