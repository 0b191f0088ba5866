package com.zenvifen.ysy_member.entity;

/**
 * Answer of the account total money; no field is read.
 */
public class StockDetailTMoneyInfo extends BaseEntity {
}
