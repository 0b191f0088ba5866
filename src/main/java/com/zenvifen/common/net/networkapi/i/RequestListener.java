/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package com.zenvifen.common.net.networkapi.i;

public interface RequestListener {
}
