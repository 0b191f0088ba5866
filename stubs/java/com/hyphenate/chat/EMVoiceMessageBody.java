// Stand-in for com.hyphenate.chat.EMVoiceMessageBody (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

import java.io.File;

/**
 * Body of a voice message: the recording file and its length in seconds.
 */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
