/*
 * Declares no methods, so it serves only as a type that classes can implement.
 */
package com.zenvifen.ysy_member.callback;

public interface MarkerCallback {
}
