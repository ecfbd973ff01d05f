// Stand-in for the EZ OpenSDK's EZConstants (com.videogo.openapi).
package com.videogo.openapi;

public class EZConstants {
    public enum EZPlaybackRate {
        EZ_PLAYBACK_RATE_1, EZ_PLAYBACK_RATE_2, EZ_PLAYBACK_RATE_4, EZ_PLAYBACK_RATE_8, EZ_PLAYBACK_RATE_16, EZ_PLAYBACK_RATE_32,
        EZ_PLAYBACK_RATE_2_1, EZ_PLAYBACK_RATE_4_1, EZ_PLAYBACK_RATE_8_1, EZ_PLAYBACK_RATE_16_1
    }

    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0), VIDEO_LEVEL_BALANCED(1), VIDEO_LEVEL_HD(2), VIDEO_LEVEL_SUPERCLEAR(3);

        private final int level;

        EZVideoLevel(int level) {
            this.level = level;
        }

        public int getVideoLevel() {
            return level;
        }
    }
}
