// Stand-in for ML Kit's barcode scanner options (com.google.mlkit:barcode-scanning), served but read only by
// the decoder of the stand-in BarcodeScanning: holds the formats asked for (Barcode.FORMAT_* bits).
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** The formats asked for; FORMAT_ALL_FORMATS (or none given) means every format. */
    public int getBarcodeFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) formats |= more;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
