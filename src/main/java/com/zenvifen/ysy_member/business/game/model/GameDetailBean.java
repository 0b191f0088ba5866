package com.zenvifen.ysy_member.business.game.model;

/**
 * Answer of the game detail request; no field is read.
 */
public class GameDetailBean {
}
