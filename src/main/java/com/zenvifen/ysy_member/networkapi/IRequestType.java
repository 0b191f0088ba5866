/*
 * An empty interface: it declares no methods or constants of its own.
 */
package com.zenvifen.ysy_member.networkapi;

public interface IRequestType {
}
