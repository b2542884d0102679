// Stand-in for the scanner SDK's result helper MWDecrypt that MWBAnalytics calls, which no registry serves.
// The BarcodeScanner stand-in never encrypts its results, so a result is handed back as its bytes.
package com.lormebex;

import java.nio.charset.StandardCharsets;

public final class MWDecrypt {
    private MWDecrypt() {
    }

    public static byte[] DecryptResult(String result, String key) {
        return result == null ? null : result.getBytes(StandardCharsets.UTF_8);
    }
}
