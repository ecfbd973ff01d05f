package barcode;

import android.os.Handler;
import android.os.Message;

import com.dcloud.zxing2.a_2;
import com.dcloud.zxing2.c_2;
import com.dcloud.zxing2.d_2;
import com.dcloud.zxing2.e_2;
import com.dcloud.zxing2.f_2;
import com.dcloud.zxing2.j_2;
import com.dcloud.zxing2.k_2;
import com.dcloud.zxing2.m_2;
import com.dcloud.zxing2.n_2;
import com.dcloud.zxing2.o_2;

import common.BitGrid;
import common.DecodedResult;
import common.DetectionResult;

import qrdecoder.QrDecoder;
import qrdecoder.QrDecoderMetaData;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class QrCodeReader implements k_2 {

    private static final o_2[] NO_POINTS = new o_2[0];

    private final QrDecoder decoder = new QrDecoder();

    /**
     * Locates and decodes a QR code in an image.
     * If a code is detected but cannot be decoded, the detection's extra data
     * is sent to the handler as message 1010 and a not-found exception is thrown.
     */
    @Override
    public final m_2 a(c_2 image, Map<e_2,?> hints)
            throws j_2, d_2, f_2 {
    	DecodedResult decoderResult;
        o_2[] points;
        // With the pure-barcode hint the image is sampled directly without detection, so no points
        // are reported.
        if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
            BitGrid bits = sampleGrid(image.a());
            decoderResult = decoder.decode(bits, hints);
            points = NO_POINTS;
        } else {
        	com.dcloud.zxing2.qrcode.detector.c_2 detector = new com.dcloud.zxing2.qrcode.detector.c_2(image.a());
        	DetectionResult detectorResult = detector.e(hints);
        	// Any decode failure is swallowed here. When a handler is set, the detector's extra
        	// data goes out as message 1010 before the not-found exception below.
        	try {
        		decoderResult = decoder.decode(detectorResult.getBits(), hints);
			} catch (Exception e) {
				decoderResult = null; 
				if(handler != null && detectorResult != null){
					Message msg = new Message();
					msg.what = 1010;
					msg.obj = detectorResult.extraData;
					handler.sendMessage(msg);
				}
			}
        	if(decoderResult == null){
        		throw j_2.getNotFoundInstance();
        	}
            points = detectorResult.getPoints();
        }
        // Metadata, when present, may adjust the points before they are stored in the result.
        if (decoderResult.getMetaData() instanceof QrDecoderMetaData) {
            ((QrDecoderMetaData)decoderResult.getMetaData()).applyToPoints(points);
        }

        m_2 result = new m_2(decoderResult.getText(), decoderResult.getRawBytes(), points, a_2.QR_CODE);

        result.g = decoderResult.extraInfo;
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.h(n_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getEcLevel();
        if (ecLevel != null) {
            result.h(n_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.h(n_2.STRUCTURED_APPEND_SEQUENCE,
                    decoderResult.getStructuredAppendSequence());
            result.h(n_2.STRUCTURED_APPEND_PARITY,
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
    private static BitGrid sampleGrid(BitGrid image)
            throws j_2 {

        int[] topLeft = image.getTopLeftCorner();
        int[] bottomRight  = image.getBottomRightCorner();

        if (topLeft == null || bottomRight == null) {
            throw j_2.getNotFoundInstance();
        }

        // Module size is measured from the top-left corner before the corners are checked against
        // each other.
        float moduleSize = computeModuleSize(topLeft, image);

        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        int right = bottomRight[0];
        if (left >= right || top >= bottom) {
            throw j_2.getNotFoundInstance();
        }
        if (bottom - top != right - left) {
            // Special case for squashed symbol
            right = left + (bottom - top);
        }

        // For example, 63 pixels across at 3.0 pixels per module gives 21 modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw j_2.getNotFoundInstance();
        }
        // Only square grids are accepted.
        if (matrixHeight != matrixWidth) {
        	throw j_2.getNotFoundInstance();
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
                throw j_2.getNotFoundInstance();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw j_2.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        BitGrid bits = new BitGrid(matrixWidth, matrixHeight);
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
    private static float computeModuleSize(int[] topLeft, BitGrid image) throws j_2{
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
            throw j_2.getNotFoundInstance();
        }
        return (x - topLeft[0]) / 7.0f;
    }

	public void setHandler(Handler handler) {
		this.handler = handler;
	}
}
