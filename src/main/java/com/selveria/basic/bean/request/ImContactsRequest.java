package com.selveria.basic.bean.request;

/**
 * Body of the IM contacts request: the server answers the signed-in user's whole contact list.
 */
public class ImContactsRequest {
}
