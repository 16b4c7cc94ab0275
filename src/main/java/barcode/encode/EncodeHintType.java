package barcode.encode;

/**
 * <p>Encapsulates a type of hint that a caller may pass to an encoder.</p>
 */
public enum EncodeHintType {

  /**
   * Constants used as keys of the hints map given to a writer's encode.
   */
  ERROR_CORRECTION,

  CHARACTER_SET,

  DATA_MATRIX_SHAPE,

  MIN_SIZE,

  MAX_SIZE,

  MARGIN,

  PDF417_COMPACT,

  PDF417_COMPACTION,

  PDF417_DIMENSIONS,

  AZTEC_LAYERS,

  QR_VERSION

}
