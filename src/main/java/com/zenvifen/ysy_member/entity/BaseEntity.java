package com.zenvifen.ysy_member.entity;

import java.io.Serializable;

/**
 * Base of the entities filled by EntityJsonUtil and by the network layer. Serializable so that
 * entities (and the lists they hold) can travel in an Intent or a Bundle.
 */
public class BaseEntity implements Serializable {
}
