package com.zenvifen.ysy_member.business.balance.model;

/**
 * Answer of a balance recharge; no field is read.
 */
public class BalanceRechargeResponse {
}
