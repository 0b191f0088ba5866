package com.zenvifen.ysy_member.entity;

/**
 * 我的页面效益数据
 */
public class MineEntity extends BaseEntity {

}
