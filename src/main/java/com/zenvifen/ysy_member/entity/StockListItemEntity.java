package com.zenvifen.ysy_member.entity;

/**
 * Row of the balance detail list; no field is read.
 */
public class StockListItemEntity extends BaseEntity {
}
