// Stand-in for com.hyphenate.chat.EMMessageBody (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

/**
 * Base of all message bodies.
 */
public abstract class EMMessageBody {
}
