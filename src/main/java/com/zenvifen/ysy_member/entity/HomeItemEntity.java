/*
 * Empty BaseEntity subclass that adds no fields or methods of its own.
 */
package com.zenvifen.ysy_member.entity;

public class HomeItemEntity extends BaseEntity {

}
