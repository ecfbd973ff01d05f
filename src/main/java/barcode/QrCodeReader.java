package barcode;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class QrCodeReader implements Reader {

    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    /**
     * Locates and decodes a QR code in an image.
     * If a code is detected but cannot be decoded, the detected points
     * are sent to the handler as message 1010 and a not-found exception is thrown.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
    	DecoderResult decoderResult;
        ResultPoint[] points;
        // With the pure-barcode hint the image is sampled directly without detection, so no points
        // are reported.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = NO_POINTS;
        } else {
        	com.google.zxing.qrcode.detector.Detector detector = new com.google.zxing.qrcode.detector.Detector(image.getBlackMatrix());
        	DetectorResult detectorResult = detector.detect(hints);
        	// Any decode failure is swallowed here. When a handler is set, the detected
        	// points go out as message 1010 before the not-found exception below.
        	try {
        		decoderResult = decoder.decode(detectorResult.getBits(), hints);
			} catch (Exception e) {
				decoderResult = null; 
				if(handler != null && detectorResult != null){
					Message msg = new Message();
					msg.what = 1010;
					msg.obj = detectorResult.getPoints();
					handler.sendMessage(msg);
				}
			}
        	if(decoderResult == null){
        		throw NotFoundException.getNotFoundInstance();
        	}
            points = detectorResult.getPoints();
        }
        // Metadata, when present, may adjust the points before they are stored in the result.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData)decoderResult.getOther()).applyMirroredCorrection(points);
        }

        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);

        result.putMetadata(ResultMetadataType.OTHER, decoderResult.getOther());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                    decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
                    decoderResult.getStructuredAppendParity());
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
    private static BitMatrix sampleGrid(BitMatrix image)
            throws NotFoundException {

        int[] topLeft = image.getTopLeftOnBit();
        int[] bottomRight  = image.getBottomRightOnBit();

        if (topLeft == null || bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Module size is measured from the top-left corner before the corners are checked against
        // each other.
        float moduleSize = computeModuleSize(topLeft, image);

        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        int right = bottomRight[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (bottom - top != right - left) {
            // Special case for squashed symbol
            right = left + (bottom - top);
        }

        // For example, 63 pixels across at 3.0 pixels per module gives 21 modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Only square grids are accepted.
        if (matrixHeight != matrixWidth) {
        	throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // But careful that this does not sample off the edge
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        // Shifting back by at most the nudge keeps the last sample inside the symbol; a larger
        // overshoot fails.
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                // Neither way fits; abort
                throw NotFoundException.getNotFoundInstance();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw NotFoundException.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

	/**
	 * Optional. Without it, decode failures send no message.
	 */
	private Handler handler;

    /**
     * Walks the diagonal from the top-left corner until the fifth colour change, which ends the
     * 7-module finder pattern. For example, 21 pixels gives 3.0 per module. Reaching the image
     * edge first means no code was found.
     */
    private static float computeModuleSize(int[] topLeft, BitMatrix image) throws NotFoundException{
        int height = image.getHeight();
        int width = image.getWidth();
        int x = topLeft[0];
        int y = topLeft[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (x - topLeft[0]) / 7.0f;
    }

	public void setHandler(Handler handler) {
		this.handler = handler;
	}
}
