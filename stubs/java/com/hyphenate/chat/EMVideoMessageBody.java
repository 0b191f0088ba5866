// Stand-in for com.hyphenate.chat.EMVideoMessageBody (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

import java.io.File;

/**
 * Body of a video message.
 */
public class EMVideoMessageBody extends EMFileMessageBody {
    public EMVideoMessageBody(File videoFile) {
        super(videoFile);
    }
}
