package com.selveria.followtraders.bean.request;

/**
 * Body of signal/{account}/modify. Signal settings are edited in the hybrid page, so no screen fills
 * it and it carries no fields.
 */
public class UserShowModifySignalRequest {
}
