/*
 * Payload type for replies whose body the app does not read; it has no fields to fill.
 */
package com.zenvifen.ysy_member.business.login.model;

public class EmptyResponse {
}
