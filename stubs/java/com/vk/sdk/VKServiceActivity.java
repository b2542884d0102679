// Stand-in for the old VK SDK 1.x (com.vk.sdk), not served by the registry: the request code of VK's
// authorization result.
package com.vk.sdk;

public class VKServiceActivity {
    public enum VKServiceType {
        Authorization(28101);

        private final int outerCode;

        VKServiceType(int outerCode) {
            this.outerCode = outerCode;
        }

        public int getOuterCode() {
            return outerCode;
        }
    }
}
