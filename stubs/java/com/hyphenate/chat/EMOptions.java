// Stand-in for com.hyphenate.chat.EMOptions (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

/**
 * Client options passed to {@link EMClient#init}. The local stand-in keeps them but has no server
 * to apply them to.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck;
    private boolean requireDeliveryAck;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }
}
