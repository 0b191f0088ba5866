package com.zenvifen.ysy_member.entity;

/**
 * Row of the account detail list; no field is read.
 */
public class StockListItemEntityNew extends BaseEntity {
}
