/*
 * Stand-in for the Xianwan game-ad SDK (com.xianwan.sdklibrary), an ad service that is not
 * rebuilt here: it keeps the configuration, notes each wall asked for and opens none.
 */
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    public final String userId;
    public final int pageType;

    XWADPageConfig(String userId, int pageType) {
        this.userId = userId;
        this.pageType = pageType;
    }

    public static class Builder {
        private final String userId;
        private int pageType;

        public Builder(String userId) {
            this.userId = userId;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String oaid) {
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(userId, pageType);
        }
    }
}
