// Stand-in for the scanner SDK's string helper that MWBAnalytics calls, which no registry serves. It decodes
// nothing: each string is handed back as it is.
package com.lormebex;

public final class MWDecrypt$MWBAnalytics$1 {
    private MWDecrypt$MWBAnalytics$1() {
    }

    public static String U(String s) {
        return s;
    }
}
