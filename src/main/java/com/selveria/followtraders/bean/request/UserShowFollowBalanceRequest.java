package com.selveria.followtraders.bean.request;

/**
 * Body of finance/balance/record. No screen fills it yet, so it carries no fields.
 */
public class UserShowFollowBalanceRequest {
}
