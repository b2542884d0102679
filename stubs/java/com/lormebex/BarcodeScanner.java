// Stand-in for the Manatee-style barcode decoder behind com.lormebex, which no registry serves: decodes a
// grayscale (luminance) frame with zxing core (served), limited to the active code types. Results are the
// decoded text as raw bytes (result type 1), and the last type tells which code was found.
package com.lormebex;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanner {
    /** Type codes of the results, by index; 12 is PDF417 and 13 is QR, as the app reads them. */
    private static final BarcodeFormat[] TYPES = {null, BarcodeFormat.DATA_MATRIX, BarcodeFormat.CODE_39,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_128,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC};
    private static final int RESULT_TYPE_RAW = 1;

    private static volatile int activeCodes = -1;
    private static volatile int lastType;

    private BarcodeScanner() {
    }

    public static class MWResult {
        public byte[] bytes;
        public String text;
        public int type;
        public int bytesLength;
    }

    public static class MWResults {
        public final ArrayList<MWResult> results = new ArrayList<>();

        /** The buffer is a raw result of MWBscanGrayscaleImage. */
        public MWResults(byte[] buffer) {
            MWResult result = new MWResult();
            result.bytes = buffer;
            result.bytesLength = buffer.length;
            result.text = new String(buffer, StandardCharsets.UTF_8);
            result.type = lastType;
            results.add(result);
        }
    }

    /** A bit mask of the code types to look for: bit n stands for type n. */
    public static void MWBsetActiveCodes(int codeMask) {
        activeCodes = codeMask;
    }

    /** The decoded text of the first code found in the frame, or null. */
    public static byte[] MWBscanGrayscaleImage(byte[] gray, int width, int height) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int type = 1; type < TYPES.length; type++) {
            if ((activeCodes & (1 << type)) != 0) formats.add(TYPES[type]);
        }
        if (formats.isEmpty() || gray == null || gray.length < width * height) return null;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(gray, width, height, 0, 0, width, height, false))), hints);
            for (int type = 1; type < TYPES.length; type++) {
                if (TYPES[type] == result.getBarcodeFormat()) lastType = type;
            }
            return result.getText().getBytes(StandardCharsets.UTF_8);
        } catch (ReaderException notFound) {
            return null;
        }
    }

    public static int MWBgetResultType() {
        return RESULT_TYPE_RAW;
    }

    public static int MWBgetLastType() {
        return lastType;
    }
}
