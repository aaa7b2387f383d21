package com.selveria.followtraders.bean.response;

/**
 * Answer of finance/balance/record. No screen reads it yet, so it carries no fields.
 */
public class UserShowFollowBalanceResponse {
}
