/*
 * Dispatches an encode request to the writer for the requested barcode format and returns that
 * writer's matrix unchanged. A new writer is created on every call, so no state carries over
 * between calls, and hints are passed through untouched for the chosen writer to read.
 */
package barcode.encode;

import barcode.aztec.AztecWriter;
import barcode.common.BitMatrix;
import barcode.datamatrix.DataMatrixWriter;
import barcode.linear.CodaBarWriter;
import barcode.linear.Code128Writer;
import barcode.linear.Code39Writer;
import barcode.linear.Code93Writer;
import barcode.linear.EAN13Writer;
import barcode.linear.EAN8Writer;
import barcode.linear.ITFWriter;
import barcode.linear.UPCAWriter;
import barcode.linear.UPCEWriter;
import barcode.pdf417.PDF417Writer;
import barcode.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * This is a factory class which finds the appropriate Writer subclass for the BarcodeFormat
 * requested and encodes the barcode with the supplied contents.
 *
 */
public final class MultiFormatWriter implements Writer {


  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {

	Writer writer;
	// Each of the thirteen listed formats maps to exactly one writer.
	switch (format) {
    case EAN_8:
      writer = new EAN8Writer();
      break;
    case UPC_E:
      writer = new UPCEWriter();
      break;
    case EAN_13:
      writer = new EAN13Writer();
      break;
    case UPC_A:
      writer = new UPCAWriter();
      break;
    case QR_CODE:
      writer = new QRCodeWriter();
      break;
    case CODE_39:
      writer = new Code39Writer();
      break;
    case CODE_93:
      writer = new Code93Writer();
      break;
    case CODE_128:
      writer = new Code128Writer();
      break;
    case ITF:
      writer = new ITFWriter();
      break;
    case PDF_417:
      writer = new PDF417Writer();
      break;
    case CODABAR:
      writer = new CodaBarWriter();
      break;
    case DATA_MATRIX:
      writer = new DataMatrixWriter();
      break;
    case AZTEC:
      writer = new AztecWriter();
      break;
    // Any format value without a case fails here with IllegalArgumentException, before any
    // encoding is attempted.
    default:
      throw new IllegalArgumentException("No encoder available for format " + format);
	}
	// The contents, width, height and hints go to the writer as given. This method validates none
	// of them.
	return writer.encode(contents, format, width, height, hints);
  }

}
