/*
 * Declares a game model class with no fields or methods of its own.
 */
package com.zenvifen.ysy_member.business.game.model;

public class EmptyBean {
}
