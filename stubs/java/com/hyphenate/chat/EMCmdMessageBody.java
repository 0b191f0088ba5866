// Stand-in for com.hyphenate.chat.EMCmdMessageBody (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

/**
 * Body of a command message, which carries only an action name.
 */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
